/*
 * Binds the authority screen layout, which has no variables and no expressions of its own. Its
 * work is to unpack the nine-slot bindings array into the fields its parent declares. It relays
 * invalidation, pending-state checks, the lifecycle owner and rebind passes to the two included
 * bindings, the workbench toolbar and the catalog item. A change inside either include sets a bit
 * in mDirtyFlags through onFieldChange, which leads to a pass that just runs both includes.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ActivityAuthorityLayoutBindingImpl extends ActivityAuthorityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes the toolbar into slot 2, and the catalog container, slot 1,
        // includes the catalog item into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_workbench_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_workbench_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"item_rv_catalog_layout"},
            new int[] {3},
            new int[] {R.layout.item_rv_catalog_layout});
        // Slots 4 to 8 are found by resource id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_search, 4);
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.rv_catalog, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityAuthorityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two contained includes handled in onFieldChange: 0 for toolbar
        // and 1 for llStart.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.telritro.wsdj.databinding.ItemRvCatalogLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) bindings[2]
            );
        // Only the catalog container and the root have their binding tags cleared.
        this.llCatalog.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No branch in executeBindings tests 0x4, but any non-zero value makes
                // hasPendingBindings report pending work.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // Each include keeps its own flags, so both must be invalidated for a full rebind.
        llStart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (llStart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored, and the method returns true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the owner, so they observe alongside this binding.
        this.llStart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 is llStart. Any other slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLlStart((com.telritro.wsdj.databinding.ItemRvCatalogLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStart(com.telritro.wsdj.databinding.ItemRvCatalogLayoutBinding LlStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared together, because the pass does not branch on which include
            // changed. Both includes are run every time.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(llStart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): llStart
        flag 2 (0x4L): null
    flag mapping end*/
}
