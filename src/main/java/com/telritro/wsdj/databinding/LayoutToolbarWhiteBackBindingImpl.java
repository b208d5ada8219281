/*
 * Concrete binding for the white-back toolbar layout. The public constructor lets
 * ViewDataBinding.mapBindings walk the root and fill a 13-slot array, indexed by the numbers in
 * the sViewsWithIds table. The private constructor then passes those slots to the parent's fields
 * in its parameter order. No variables or observed fields exist, so a single dirty flag only
 * records whether a binding pass is pending, and executeBindings just clears it.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.dmxd.R;

public class LayoutToolbarWhiteBackBindingImpl extends LayoutToolbarWhiteBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 has no entry because
        // mapBindings places the root there, which is why rlToolbar reads bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_title_left, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.ln_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_title, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_setting, 8);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_home_white, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_more, 11);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_add_title, 12);
    }

    public LayoutToolbarWhiteBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root slot plus the twelve ids listed above. Adding a view
        // needs a new table entry, a larger count and a matching slot in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarWhiteBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view. This lets
        // a later lookup of the binding from that view return this instance.
        this.rlToolbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. It marks that a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so a rebind leaves every view as the layout inflated it.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
