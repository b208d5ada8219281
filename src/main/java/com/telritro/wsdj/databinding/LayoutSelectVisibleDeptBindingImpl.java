/*
 * Concrete binding for layout_select_visible_dept that maps a four-slot array: the root
 * LinearLayoutCompat, the included plain toolbar binding and the two lists. A long dirty mask,
 * guarded by synchronized(this), records pending work. Flag 0 is set when the toolbar reports a
 * change, and flag 1 is set by invalidateAll. executeBindings clears the mask and runs the
 * toolbar's pending bindings, which is its only binding work.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSelectVisibleDeptBindingImpl extends LayoutSelectVisibleDeptBinding {

    /**
     * Slot 0 includes layout_toolbar, and that binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, one include and two lists with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.telritro.wsdj.R.layout.layout_toolbar});
        // For example, the rv_content view lands in bindings[3] and becomes rvContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telritro.wsdj.R.id.rv_catalog, 2);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rv_content, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutSelectVisibleDeptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array from the root tree before the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSelectVisibleDeptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, watched as local field id 0.
        super(bindingComponent, root, 1
            , (com.ralverex.base.customview.RecyclerViewAtViewPager2) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.telritro.wsdj.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root container's tag so only the binding marker from setRootTag remains.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), replacing the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation into the included toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending if the toolbar alone still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here; any id is accepted without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included toolbar.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0 (0x1) and asks for a rebind by returning true.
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
            // Clears before running, so changes reported during the run set a fresh flag.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
