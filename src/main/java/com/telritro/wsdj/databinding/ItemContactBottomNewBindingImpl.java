/*
 * Implements the contact bottom item binding. The public constructor has mapBindings collect the
 * root and three id-tagged children into a four-slot array, and the private constructor casts each
 * slot to its view type for the superclass. The class has no variables and no observed fields, so
 * the dirty-flag cycle only affects hasPendingBindings: invalidateAll sets the flag, and
 * executeBindings clears it without touching any view.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.dmxd.R;

public class ItemContactBottomNewBindingImpl extends ItemContactBottomNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_portrait, 1);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_delete_user, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    public ItemContactBottomNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContactBottomNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, and each slot follows the id table above, so slot 2
        // (delete image) is passed before slot 1 (portrait).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.rlLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so hasPendingBindings reports true until
        // executeBindings clears it.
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
        // Reports success for every id, although no variable is stored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
