/*
 * Concrete binding for fragment_user_register. A static table maps each referenced view id to a
 * slot, and mapBindings walks the view tree into a 17-slot array whose entries are handed by
 * position to the parent constructor. Rebinding is driven by a long of dirty flags guarded by this
 * object's monitor. Invalidation and toolbar changes set bits, and executeBindings clears them and
 * forwards to the included toolbar binding.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUserRegisterBindingImpl extends FragmentUserRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 17 slots: index 0 is the RelativeLayout root, 1 is the included toolbar,
        // and 2 to 16 are the views listed below. The include entry records that slot 0 contains
        // the layout_account_toolbar include, bound at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_account_toolbar"},
            new int[] {1},
            new int[] {com.telritro.wsdj.R.layout.layout_account_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telritro.wsdj.R.id.lb, 2);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_login_tip, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_name, 4);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_name_tip, 5);
        sViewsWithIds.put(com.telritro.wsdj.R.id.et_name, 6);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_phone, 7);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_phone_tip, 8);
        sViewsWithIds.put(com.telritro.wsdj.R.id.et_phone, 9);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_yzm, 10);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_yzm_tip, 11);
        sViewsWithIds.put(com.telritro.wsdj.R.id.et_code, 12);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_getCode, 13);
        sViewsWithIds.put(com.telritro.wsdj.R.id.cb_check, 14);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_agreement, 15);
        sViewsWithIds.put(com.telritro.wsdj.R.id.btn_register, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentUserRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from root using the include and id tables. The private
        // constructor then casts each slot to its field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUserRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It matches the single observed field, the toolbar, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.telritro.wsdj.databinding.LayoutAccountToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the mapping below marks as having no variable, so a
                // rebind is still requested. The toolbar is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit, or if the included toolbar
            // reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.telritro.wsdj.databinding.LayoutAccountToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.telritro.wsdj.databinding.LayoutAccountToolbarBinding ToolBar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty, with bit 0x1. Other field ids leave the flags
        // untouched and report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the toolbar is bound, so changes that arrive
            // during executeBindingsOn set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
