/*
 * Supplies the concrete binding for activity_layout_visible_index. A static table maps the
 * included toolbar to slot 1 and the four row ids to slots 2 to 5; mapBindings fills a six-slot
 * array from the root, and the private constructor unpacks it into the parent's fields. One long
 * of dirty flags tracks pending work: 0x1 for a change reported by the toolbar and 0x2 for a full
 * invalidation. The layout binds no variables of its own, so executeBindings only clears the flags
 * and runs the toolbar's pending bindings.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ActivityLayoutVisibleIndexBindingImpl extends ActivityLayoutVisibleIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 for the root, 1 for the included toolbar, and 2 to 5 for the rows
        // with ids. The include is registered on slot 0 because the root is its container.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_workbench_toolbar"},
            new int[] {1},
            new int[] {com.telritro.wsdj.R.layout.layout_workbench_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_man, 2);
        sViewsWithIds.put(R.id.ll_dept, 3);
        sViewsWithIds.put(R.id.ll_post, 4);
        sViewsWithIds.put(R.id.ll_user_group, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLayoutVisibleIndexBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutVisibleIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the toolbar, which reaches onFieldChange
        // as local id 0. Slot 3 goes to llDept and slot 2 to llMan to match the parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag and then calling setRootTag marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending toolbar bit 0x1 with the full-invalidation
                // bit 0x2.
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
        // Work pending in the included toolbar counts as pending here too, even when this
        // binding's own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its lifecycle-aware observers follow this
        // binding's owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding Toolbar, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps earlier bits; for example, 0x2 from invalidateAll becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change reported during
            // executeBindingsOn sets fresh bits and is handled on a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
