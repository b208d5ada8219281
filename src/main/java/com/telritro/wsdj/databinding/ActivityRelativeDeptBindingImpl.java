/*
 * Fills the abstract ActivityRelativeDeptBinding fields from a 13-slot array that mapBindings
 * builds. Slot 0 is the root, slot 1 the included toolbar binding, and slots 2 through 12 are
 * views found by id. The constructor casts each slot to the field type and passes it to the base
 * constructor, which also makes this binding the toolbar binding's container. Refresh state lives
 * in mDirtyFlags. invalidateAll and toolbar changes set bits, and executeBindings clears them and
 * forwards to the toolbar binding.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityRelativeDeptBindingImpl extends ActivityRelativeDeptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root, one include and eleven id-only views. This must equal the 13
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include with tag layout_toolbar_white_back inside the root view (index 0) goes to
        // slot 1 and is inflated from that layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        sViewsWithIds = new SparseIntArray();
        // Each put assigns an id to a fixed slot. The private constructor reads the slots by these
        // numbers, so the id and the index must stay in step.
        sViewsWithIds.put(R.id.rl_ss_dept_tip, 2);
        sViewsWithIds.put(R.id.iv_ss_dept, 3);
        sViewsWithIds.put(R.id.tv_ss_dept_tip, 4);
        sViewsWithIds.put(R.id.rl_ss_dept, 5);
        sViewsWithIds.put(R.id.tv_ss_dept, 6);
        sViewsWithIds.put(R.id.iv_tip_8, 7);
        sViewsWithIds.put(R.id.rl_gl_dept, 8);
        sViewsWithIds.put(R.id.iv_gl_dept, 9);
        sViewsWithIds.put(R.id.tv_gl_dept_tip, 10);
        // These two ids come from com.zx.dmxd.R; the others come from com.telritro.wsdj.R.
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_add, 11);
        sViewsWithIds.put(com.zx.dmxd.R.id.rv_gl_dept, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRelativeDeptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRelativeDeptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example, iv_add
        // sits in slot 11 yet is the first view argument, ivAdd, and rv_gl_dept in slot 12 becomes
        // rvGlDept.
        super(bindingComponent, root, 1
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (SwipeRecyclerView) bindings[12]
            , (LayoutToolbarWhiteBackBinding) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any earlier bits and marks only the flag with no
                // variable. The toolbar receives its own invalidateAll right after.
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
        // Work pending in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true to schedule a rebind. Other field ids return
     * false and change nothing.
     */
    private boolean onChangeToolbar(LayoutToolbarWhiteBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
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
            // The flags are cleared under the lock before the toolbar is rebound. A change
            // arriving during executeBindingsOn(toolbar) sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
