/*
 * Binds the views of the toolbar layout into the fields of its base binding class and keeps a
 * dirty flag for the data binding framework. The static table gives ten view ids their slots. The
 * constructor has mapBindings walk the inflated tree once into an 11-slot array whose slot 0 is
 * the root, then casts each slot into the super constructor. No variables or observed fields are
 * bound, so a rebind only clears the flag.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id, drawn from two different R classes, with its slot in the
        // bindings array; slot 0 is left for the root, so the values run 1 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.dmxd.R.id.ll_back, 1);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_back, 2);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_title, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_add, 4);
        sViewsWithIds.put(com.telritro.wsdj.R.id.fl_menu, 5);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_menu, 6);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_search, 7);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_right_title, 8);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_add, 9);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_scan, 10);
    }

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed here must be the largest slot plus one, or a lookup of slot 10 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag once mapping has read it, links this binding to the root
        // view, then marks everything dirty so the first frame runs executeBindings.
        this.rlToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 makes hasPendingBindings report true until executeBindings runs;
        // requestRebind schedules that run.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // Nothing is bound, so the pass only resets the flag to 0, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
