/*
 * Connects the views of a six-slot data-binding layout to fields of its base binding. It keeps a
 * dirty-flag word whose work is forwarded to an included toolbar binding. The public constructor
 * has mapBindings fill a six-element array from the static include and id tables, and the private
 * constructor hands chosen slots to the base class. invalidateAll and onChangeToolBarl set bits in
 * mDirtyFlags while holding the lock on this. executeBindings clears those bits and runs the
 * toolbar's bindings, and hasPendingBindings reports either the flags or the toolbar's own pending
 * work.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeptPostListsBindingImpl extends ActivityDeptPostListsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 is the included toolbar, and 2 to 5 are the id
        // views listed below. setIncludes on index 0 says the include sits inside the root view
        // and that its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {com.telritro.wsdj.R.layout.layout_toolbar_white_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_dept_name, 2);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_total, 3);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_add, 4);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rv_post, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeptPostListsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeptPostListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Only field 0, the toolbar, is handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any earlier bits and leaves only flag 1.
                // hasPendingBindings stays true until executeBindings runs.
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
                return onChangeToolBarl((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarl(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding ToolBarl, int fieldId) {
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
            // Flags are cleared before the toolbar runs. A change reported during that run sets a
            // fresh bit and gets its own later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBarl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarl
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
