/*
 * Implements the activity_search_chat_group binding. Static tables tell mapBindings where each of
 * the 21 view slots comes from, and the constructor passes the resulting array to the abstract
 * parent. The layout binds no variables, so its only dirty state concerns the included toolbar.
 * invalidateAll marks this binding and the toolbar dirty, onFieldChange sets bit 0x1 when the
 * toolbar reports a change, and executeBindings clears the flags and rebinds only the toolbar.
 * mDirtyFlags is read and written under the object lock, while the toolbar's own pending work is
 * checked outside it.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchChatGroupBindingImpl extends ActivitySearchChatGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count and matches the 21 given to mapBindings. Slot 0 is the root
        // LinearLayout and slot 1 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root view, slot 0, holds one include tagged layout_toolbar_white_back, and its
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {com.telritro.wsdj.R.layout.layout_toolbar_white_back});
        // Views with ids but no binding expressions; each id maps to its slot in the bindings
        // array, running from 2 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_type, 2);
        sViewsWithIds.put(com.telritro.wsdj.R.id.ln_type, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_type, 4);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_type, 5);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rv_type, 6);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_create_time, 7);
        sViewsWithIds.put(com.telritro.wsdj.R.id.ln_create_time, 8);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_create_time, 9);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_create_time, 10);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_start_time, 11);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_end_time, 12);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_creater, 13);
        sViewsWithIds.put(com.telritro.wsdj.R.id.ln_creater, 14);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_creater, 15);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_creater, 16);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_select_crreater, 17);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rv_creater, 18);
        sViewsWithIds.put(com.telritro.wsdj.R.id.et_input, 19);
        sViewsWithIds.put(com.telritro.wsdj.R.id.btn_search, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchChatGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns an array of 21 entries indexed by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySearchChatGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar, watched as local field 0. Each slot is cast
        // to its view type in the parent constructor's parameter order. For example, slot 20
        // becomes btnSearch and slot 5 becomes tvType.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has run, the root's layout tag is no longer needed and is cleared.
        // setRootTag then stores this binding on the root, so a later bind over the same view
        // finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for this layout itself. Assigning rather than OR-ing drops a
                // pending toolbar bit 0x1, since the toolbar is invalidated on its own just below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, so this reports true while either binding still
        // needs a rebind.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable fields, so every id is answered with true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included toolbar's observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, as set by the count of 1 in the constructor; any other id
        // is not watched and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding Toolbar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the toolbar. Returning true tells the runtime the change
                    // matters and a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change made during the toolbar's rebind sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no bindings of its own, so the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
