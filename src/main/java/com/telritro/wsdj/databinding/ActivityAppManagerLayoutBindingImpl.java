/*
 * Connects the app-manager layout's views to ActivityAppManagerLayoutBinding through a 3-slot
 * mapping: slot 0 is the root LinearLayout, slot 1 the included toolbar and slot 2 the
 * RecyclerView. There are no expressions of its own, so it tracks only a toolbar-change bit and a
 * full-invalidation bit. Each rebind just runs the toolbar's pending bindings.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritro.wsdj.R;

public class ActivityAppManagerLayoutBindingImpl extends ActivityAppManagerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots. This count must equal the 3 passed to mapBindings, because the constructor
        // reads slots 1 and 2 by number.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"layout_workbench_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.layout_workbench_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled Object[3] that the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAppManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the toolbar, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the flags rather than ORing into them, so any pending
            // toolbar bit is folded into the full-invalidation state 0x2.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, even when this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding Toolbar
            , int fieldId) {
        // Only field id 0 raises bit 0x1, and returning true requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar is bound, so changes that arrive meanwhile set new bits
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/
}
