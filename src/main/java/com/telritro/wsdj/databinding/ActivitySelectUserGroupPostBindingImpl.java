/*
 * Concrete binding for activity_select_user_group_post. It unpacks the views found by mapBindings
 * into the abstract parent and tracks pending work in a single dirty-flag word. There are no
 * binding expressions of its own, so a binding pass clears the flags and forwards execution to the
 * included toolbar. Toolbar change notifications set bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings resets both. Pending work is reported while either this binding or the toolbar
 * is dirty.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ActivitySelectUserGroupPostBindingImpl extends ActivitySelectUserGroupPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots hold the root (0), the toolbar (1) and the three id-mapped views (2 to 4);
        // mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Root index 0 includes layout_toolbar_white_back, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        // Maps view ids to slots, and the constructor reads those slots back at the same indices,
        // for example rv_member from slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_group_name, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.rv_member, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectUserGroupPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectUserGroupPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room only for the toolbar as local field 0, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop bit 0x1, but the toolbar is invalidated right after
                // and executeBindings forwards to it unconditionally.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then defers to the toolbar's own pending
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding needs the same lifecycle owner as its container.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding Toolbar, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the toolbar change; it is cleared in executeBindings without
                    // being read.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before forwarding means a change raised during executeBindingsOn leaves a
            // fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
