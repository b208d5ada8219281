/*
 * Concrete binding for the item_contact row. It fills the base class's view fields from slot
 * indexes and tracks a dirty flag. The public constructor runs mapBindings over the inflated tree,
 * using the static ID-to-slot table. It then passes each slot, cast to its view type, into the
 * base constructor. invalidateAll marks the binding dirty and asks for a rebind. executeBindings
 * only clears the flag, because no variable or field feeds any view here.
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
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ItemContactBindingImpl extends ItemContactBinding  {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child ID to its slot in the bindings array. Slot 0 is left for the root, which
        // is why slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_portrait, 2);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_online, 4);
        sViewsWithIds.put(R.id.iv_leader, 5);
        sViewsWithIds.put(R.id.tv_position, 6);
        sViewsWithIds.put(R.id.ll_arrow, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
    }

    public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root at index 0 plus the eight IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not in index order. For
        // example, iv_leader sits in slot 5 but is passed first as ivLeader, and slot 0, the root,
        // becomes llLayout. The 0 is the local field count, meaning nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // This clears the root's tag once mapping has finished, and setRootTag then ties this
        // binding to root.
        this.llLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones;
        // invalidateAll narrows it to the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. The read happens under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any variableId, yet every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
