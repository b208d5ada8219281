/*
 * Concrete binding for layout_wk_post that maps views to slots and passes them to the superclass.
 * mapBindings walks the view tree and fills an array, using sViewsWithIds to give each id-bearing
 * view a slot. The private constructor casts each slot into the matching superclass field and
 * keeps slot 0, the root LinearLayout, in mboundView0. No variables or observable fields exist, so
 * mDirtyFlags only records that a rebind was requested, and executeBindings just clears it.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritro.wsdj.R;

public class LayoutWkPostBindingImpl extends LayoutWkPostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor; for example,
        // R.id.rv_post maps to 7, and bindings[7] is cast to SwipeRecyclerView, so changing one
        // side alone casts the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_dept_navigation, 1);
        sViewsWithIds.put(R.id.ll_dept_and_post, 2);
        sViewsWithIds.put(R.id.rl_dept, 3);
        // iv_portrait resolves through com.zx.dmxd.R rather than this package's R, so that class
        // must define the id.
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_portrait, 4);
        sViewsWithIds.put(R.id.tv_dept_name, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.rv_post, 7);
        sViewsWithIds.put(R.id.rl_sub_dept, 8);
        sViewsWithIds.put(R.id.tv_tip_2, 9);
        sViewsWithIds.put(R.id.rv_dept, 10);
    }
    /**
     * Root view of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutWkPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutWkPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since no observable is ever watched; this is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been mapped; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, meaning a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later call to executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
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
            // Resets the flag under the same lock as invalidateAll; with no views to update, this
            // is the whole bind pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
