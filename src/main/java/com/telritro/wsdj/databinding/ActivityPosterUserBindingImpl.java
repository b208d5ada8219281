/*
 * Implements the activity_poster_user binding. Static tables tell mapBindings which slot of a
 * six-entry array each view goes into, and the constructor passes those slots to the parent's
 * fields. The layout has no variables, so its only binding work is keeping the included toolbar up
 * to date. A long bit mask, mDirtyFlags, records what needs rebinding: toolbar changes set one bit
 * and invalidateAll sets another. executeBindings clears the mask and then runs the toolbar's
 * pending bindings. Access to the mask is synchronized on the instance.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityPosterUserBindingImpl extends ActivityPosterUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included toolbar, and 2 to 5 the views found by id.
        sIncludes = new IncludedLayouts(6);
        // Under the root in slot 0, the include tagged layout_toolbar_white_back is bound into
        // slot 1 as a layout_toolbar_white_back binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        // Maps the ids of the remaining views to slots 2 to 5; these indices must match the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_post_name, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_add, 4);
        sViewsWithIds.put(R.id.rv_member, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPosterUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the six-entry array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPosterUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, the toolbar, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (SwipeRecyclerView) bindings[5]
            , (LayoutToolbarWhiteBackBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag, which the layout may use only to mark it for binding.
        this.mboundView0.setTag(null);
        // Ties this binding to the root so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty so the first frame or executePendingBindings runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only flag 1, then invalidates the
                // child too so both rebind.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending work is checked first; otherwise the toolbar's state decides the answer.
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
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarWhiteBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: after invalidateAll the mask is 0x2; a toolbar change with
                        // fieldId 0 makes it 0x3, and executeBindings resets it to 0.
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
            // Cleared under the lock before work starts, so changes made during the rebind set new
            // flags instead of being lost.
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
