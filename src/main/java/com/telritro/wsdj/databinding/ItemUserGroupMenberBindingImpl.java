/*
 * The concrete binding for item_user_group_menber. mapBindings collects the root and six id-listed
 * views into an array, and the constructor hands those slots to the superclass. The layout
 * declares no variables, so invalidateAll only sets the dirty flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ItemUserGroupMenberBindingImpl extends ItemUserGroupMenberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 1);
        // Two of these ids come from com.zx.dmxd.R; their slots still follow the order listed.
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_portrait, 2);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_leader, 4);
        sViewsWithIds.put(R.id.rv_post, 5);
        sViewsWithIds.put(R.id.ll_arrow, 6);
    }

    public ItemUserGroupMenberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserGroupMenberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes llLayout, so llLayout and getRoot are the same view.
        // The other slots follow the table; for example, bindings[4] is iv_leader and goes to
        // ivLeader.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.llLayout.setTag(null);
        // Tags the root with this binding, so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since no variables exist.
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
        // No variables exist; any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view updates exist, so a pass only clears the flag, and hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
