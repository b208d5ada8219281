/*
 * Concrete binding for activity_post_info with no variables or expressions, so its work reduces to
 * mapping the inflated tree and keeping the included toolbar in step. The static tables tell
 * mapBindings where to put each view in an array of eleven slots. Slot 0 is the root LinearLayout,
 * slot 1 the included toolbar binding, and slots 2 to 10 the views found by ID. The constructor
 * hands those slots to the superclass fields and marks everything dirty; executeBindings later
 * clears the flags and only runs the toolbar's bindings. Reads and writes of mDirtyFlags are
 * synchronized on this instance.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPostInfoBindingImpl extends ActivityPostInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one per entry in the bindings array. setIncludes at index 0 records that
        // the root contains the layout_toolbar_white_back include, which mapBindings places at
        // slot 1 as a binding object rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {com.telritro.wsdj.R.layout.layout_toolbar_white_back});
        // Maps each view ID to its slot. For example, rv_gl_post goes to slot 10, which the
        // private constructor casts to SwipeRecyclerView for rvGlPost.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_ss_post_tip, 2);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_ss_post, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_ss_post_tip, 4);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_ss_post, 5);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_ss_post, 6);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_gl_post, 7);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_gl_post, 8);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_gl_post_tip, 9);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rv_gl_post, 10);
    }
    // bit 0x1: toolbar changed; bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPostInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array. The private constructor then only
        // casts slots, so slot numbers here and in the static tables must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPostInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order; for example, ivGlPost
        // is slot 8 while ivSsPost is slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so it can be
        // retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending so the first execution runs even though nothing has
        // changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags, so a pending toolbar-change bit is replaced by the
        // full-rebind state. The toolbar is invalidated too so its own bindings rerun.
        synchronized(this) {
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included toolbar so its observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            // 0 means any field of the included binding changed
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
            // Flags are cleared inside the lock before any binding work, so a change arriving
            // during execution sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing reduces to running the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
