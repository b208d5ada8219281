/*
 * Concrete binding for ItemResourceTypeBinding. mapBindings fills a seven-slot array from the
 * static id table, with the root in slot 0 and six child views in slots 1 to 6. The constructor
 * casts those slots into the superclass's six view fields. Its dirty flag tracks only whether a
 * rebind is pending, because nothing is bound from variables.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ItemResourceTypeBindingImpl extends ItemResourceTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each entry maps an id to a slot. For example, iv_edit_type goes to slot 6, which the
        // constructor casts to ImageView and passes as ivEditType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_resource_type, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.tv_resource_type_name, 3);
        sViewsWithIds.put(R.id.tv_resource_type_code, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.iv_edit_type, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemResourceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemResourceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: ivDelete from slot 5, ivEditType from 6,
        // ivSelect from 2, rlResourceType from 1, tvResourceTypeCode from 4 and tvResourceTypeName
        // from 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a LinearLayout, while rlResourceType is a separate RelativeLayout child in
        // slot 1.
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

    /**
     * Only resets the flags under the lock, because this binding has no expressions to run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll call then replaces the value
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
