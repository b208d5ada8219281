/*
 * Concrete binding for ItemRelativePostSelectBinding. A static id table places five child views
 * into slots 1 to 5 of the array built by mapBindings, with the root in slot 0. The private
 * constructor casts those slots and passes them to the superclass in its parameter order. The
 * dirty flag only records whether a rebind is pending, since no variables are stored and no field
 * changes are watched.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ItemRelativePostSelectBindingImpl extends ItemRelativePostSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each value is a slot number. For example, rv_relative_post goes to slot 5 and
        // iv_portrait, whose id comes from com.zx.dmxd.R, goes to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dept, 1);
        sViewsWithIds.put(R.id.ln_select_and_portrait, 2);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_portrait, 3);
        sViewsWithIds.put(R.id.tv_dept_name, 4);
        sViewsWithIds.put(R.id.rv_relative_post, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRelativePostSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRelativePostSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order ivPortrait, llDept, lnSelectAndPortrait,
        // rvRelativePost, tvDeptName, which means slots 3, 1, 2, 5, 4. Changing a slot in the
        // table without changing the matching index here would pass the wrong view or throw a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root's tag is cleared and the root is then tagged with this binding, before
        // invalidateAll schedules the first rebind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll call narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
