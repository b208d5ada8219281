/*
 * Builds the data-binding object for a list-item view. A static id table sends nine child views to
 * slots 1 to 9 of the array that mapBindings fills, and the root takes slot 0. The private
 * constructor passes those slots to the superclass in its own argument order. No variables are
 * stored and no field changes are watched, so the dirty flag only records whether a rebind has
 * been asked for since the last executeBindings.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ItemPostSelectBindingImpl extends ItemPostSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each key is a view id and each value is its slot in the bindings array; for example,
        // iv_select goes to slot 7, and the constructor casts slot 7 to ImageView. The iv_portrait
        // id is taken from com.zx.dmxd.R, not from the app's own R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dept, 1);
        sViewsWithIds.put(R.id.ln_select_and_portrait, 2);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_portrait, 3);
        sViewsWithIds.put(R.id.tv_dept_name, 4);
        sViewsWithIds.put(R.id.ll_post, 5);
        sViewsWithIds.put(R.id.ln_select_and_post, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
        sViewsWithIds.put(R.id.iv_post, 8);
        sViewsWithIds.put(R.id.tv_post_name, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPostSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sets the array size: one slot for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPostSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root. Its tag is cleared, the root is then tagged with this binding,
        // and invalidateAll schedules the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under this object's lock and then asks for a rebind;
     * executeBindings clears the bit later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from an invalidateAll call until executeBindings sets the flags back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor returns and before the constructor
     * body, so invalidateAll then sets the flags to 0x1. Any nonzero value counts as a pending
     * rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
