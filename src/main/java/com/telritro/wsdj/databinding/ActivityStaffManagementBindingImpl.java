/*
 * Implements the staff management binding, which has no variables or observed fields to update.
 * The constructor maps the view tree into a two-slot array, keeps the LinearLayout root and passes
 * the nav host FrameLayout to the base class, then marks everything dirty. Dirty state lives in
 * mDirtyFlags, guarded by the instance lock. invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings only clears it, since there is nothing to bind.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ActivityStaffManagementBindingImpl extends ActivityStaffManagementBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps nav_host_fragment to slot 1 of the bindings array; slot 0 holds the root, read by
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStaffManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 for the root LinearLayout and slot 1 for the nav host.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityStaffManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-bits value with 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because invalidateAll is the only place that marks this
                // binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that binding does, leaving hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // All bits set: every binding starts out dirty.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
