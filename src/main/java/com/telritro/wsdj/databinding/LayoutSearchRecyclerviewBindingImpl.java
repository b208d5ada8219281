/*
 * Concrete binding for layout_search_recyclerview that finds its views in the inflated tree and
 * tracks when a rebind is needed. Construction maps a six-slot array: slot 0 is the root
 * LinearLayoutCompat, slot 1 the included toolbar binding, and slots 2 to 5 the views with ids. A
 * long bit mask records pending work; flag 0 is set when the toolbar reports a change and flag 1
 * by invalidateAll. executeBindings clears the mask and then runs the toolbar's pending bindings.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSearchRecyclerviewBindingImpl extends LayoutSearchRecyclerviewBinding {

    /**
     * Says that the view in slot 0 includes layout_workbench_toolbar, whose binding goes into slot
     * 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, one include and four views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_workbench_toolbar"},
            new int[] {1},
            new int[] {com.telritro.wsdj.R.layout.layout_workbench_toolbar});
        // Maps each id to its slot. For example, a view found with id btn_search is stored at
        // bindings[4] and passed on as btnSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telritro.wsdj.R.id.fl_search, 2);
        sViewsWithIds.put(com.telritro.wsdj.R.id.et_input, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.btn_search, 4);
        sViewsWithIds.put(com.telritro.wsdj.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutSearchRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills the six-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSearchRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, whose local field id is 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag so the binding marker set by setRootTag is the only one used.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with just flag 1. A toolbar change would add
                // 0x1, making the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Also marks the included toolbar dirty, so executeBindings has work to pass down to it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means this binding still has work pending; the check is made under
            // the same lock used by the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending if only the included toolbar still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variables, so it stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0 and returns true so a rebind follows; any other field id is
            // ignored.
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
            // The mask is cleared first, so a change reported while bindings run sets a fresh flag
            // and is not lost.
            mDirtyFlags = 0;
        }
        // The only binding work is to run the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
