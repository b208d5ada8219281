/*
 * Fills the fields declared in ActivityPrivacySettingBinding from a slot array that mapBindings
 * builds out of the include table and the id table below. Slot 0 is the root LinearLayout, slot 1
 * the included white-back toolbar binding, and slots 2 and 3 the tip text and the switch.
 * Rebinding is driven by mDirtyFlags. invalidateAll and toolbar changes set bits, and
 * executeBindings clears them and then forwards to the toolbar binding, so the included layout
 * refreshes together with the outer one.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telritro.wsdj.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the root, one include and two id-only views. This count must match
        // the 4 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include found in the view at index 0 (the root) with tag layout_toolbar_white_back
        // goes to slot 1 and is inflated from that layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id get the slots after the include: the tip text lands in 2 and
        // the switch in 3, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_hide_phone_tip, 2);
        sViewsWithIds.put(R.id.sb_block_phone, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The toolbar binding is local field 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (SwitchButton) bindings[3]
            , (LayoutToolbarWhiteBackBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing replaces any earlier bits, which makes a full
                // refresh pending without marking the toolbar field. The toolbar is refreshed by
                // its own invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, so callers that wait on
        // this binding also wait on the toolbar.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the toolbar sets bit 0x1 and returns true so a rebind gets scheduled. Any
     * other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeToolBar(LayoutToolbarWhiteBackBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs. A change that arrives
            // during executeBindingsOn(toolBar) therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
