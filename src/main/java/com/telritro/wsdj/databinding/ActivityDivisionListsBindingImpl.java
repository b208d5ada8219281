/*
 * Maps the six slots of the division-lists layout into its base binding: a root LinearLayout, an
 * included toolbar and four id views. The public constructor runs mapBindings with the static
 * tables, and the private constructor reorders the slots for the base class and then invalidates
 * everything. The toolbar is the only observed child. Its changes set bit 0 of mDirtyFlags, a full
 * invalidate sets bit 1, and executeBindings clears both before forwarding to the toolbar.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDivisionListsBindingImpl extends ActivityDivisionListsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the toolbar included inside it. Slots 2 to 5 are taken
        // from the id table that follows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {com.telritro.wsdj.R.layout.layout_toolbar_white_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_myManageUnit, 2);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rv_myManageUnit, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_myManageGroup, 4);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rv_myManageGroup, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDivisionListsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDivisionListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-parameter order, not numeric order. Per the id table,
        // rvMyManageGroup is slot 5, rvMyManageUnit is slot 3, the toolbar is slot 1,
        // tvMyManageGroup is slot 4 and tvMyManageUnit is slot 2.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so both arguments are ignored and true is returned
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar uses the same owner as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding ToolBar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bit 1 when a full invalidate is already pending; for example, 0x2 |
                    // 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
