/*
 * Concrete binding for activity_select_relative_post: it unpacks the views found by mapBindings
 * into the abstract parent and tracks pending work in one dirty-flag word. The layout has no
 * binding expressions of its own, so each binding pass only clears the flags and forwards
 * execution to the included toolbar binding. A change reported by the toolbar sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings resets both. hasPendingBindings stays true while
 * either this binding or the toolbar has work outstanding.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ActivitySelectRelativePostBindingImpl extends ActivitySelectRelativePostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots hold the root (0), the included toolbar (1) and the six id-mapped views (2
        // to 7); the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Root index 0 includes layout_toolbar_white_back, whose binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        // Maps each view id to its slot in the bindings array, and the constructor reads the views
        // back from exactly these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.dmxd.R.id.rv_gl_dept, 2);
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_bottom, 5);
        sViewsWithIds.put(R.id.tv_clear_select, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectRelativePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectRelativePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the toolbar, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then associates this binding with the root
        // so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending toolbar bit, but the toolbar is
                // invalidated on the next line and executeBindings always forwards to it, so no
                // work is lost.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, then the toolbar is asked, so outstanding work in
            // either one counts.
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
        // The included binding keeps its own lifecycle owner, so it is updated alongside this one.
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
                    // Records the toolbar change; executeBindings clears this bit without reading
                    // it because it forwards to the toolbar every time.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before forwarding, so a change reported during
            // executeBindingsOn sets a fresh bit instead of being wiped.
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
