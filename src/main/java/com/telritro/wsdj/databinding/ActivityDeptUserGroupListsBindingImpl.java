/*
 * Maps a six-slot layout into the user-group list binding: a root LinearLayout, an included
 * toolbar binding, two text views, an image view and a SwipeRecyclerView. The public constructor
 * lets mapBindings fill the slots from the static tables. The private constructor then passes them
 * to the base class, clears the root tag and triggers a first full invalidate. mDirtyFlags is
 * guarded by synchronized(this): invalidateAll and onChangeToolBarl set bits in it, and
 * executeBindings resets it and delegates to the toolbar.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritro.wsdj.R;

public class ActivityDeptUserGroupListsBindingImpl extends ActivityDeptUserGroupListsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, slot 1 is the toolbar included inside it, and slots 2 to
        // 5 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dept_name, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_add, 4);
        sViewsWithIds.put(R.id.rv_user_group, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeptUserGroupListsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeptUserGroupListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects ivAdd, rvUserGroup, toolBarl, tvDeptName and tvTotal. So
        // slots 4, 5, 1, 2 and 3 are passed in that order, matching the table where iv_add is 4
        // and rv_user_group is 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the first requestRebind schedules a pass with only flag 1 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolBarl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings here only forwards to
        // it.
        if (toolBarl.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarl((LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarl(LayoutToolbarWhiteBackBinding ToolBarl, int fieldId) {
        // 0 is the "all fields" id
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's own pending bindings as part of this pass.
        executeBindingsOn(toolBarl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarl
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
