/*
 * The concrete binding for item_user_group. The constructor has mapBindings walk the inflated tree
 * and collect the views whose ids are listed in sViewsWithIds into an array. It then passes slots
 * of that array to the superclass constructor. The layout has no variables or expressions, so the
 * dirty-flag cycle only sets and clears mDirtyFlags. invalidateAll marks it and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ItemUserGroupBindingImpl extends ItemUserGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 stays free for the root,
        // which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_group, 1);
        sViewsWithIds.put(R.id.tv_user_group_type, 2);
        sViewsWithIds.put(R.id.ln_user_group_info, 3);
        sViewsWithIds.put(R.id.tv_user_group_name, 4);
        sViewsWithIds.put(R.id.ln_user_group, 5);
        sViewsWithIds.put(R.id.iv_user_group_creater, 6);
        sViewsWithIds.put(R.id.tv_user_group_creater, 7);
        sViewsWithIds.put(R.id.iv_user_group_menber, 8);
        sViewsWithIds.put(R.id.tv_user_group_menber, 9);
        sViewsWithIds.put(R.id.iv_user_group_dept, 10);
        sViewsWithIds.put(R.id.tv_user_group_dept, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemUserGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the 11 ids above, in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemUserGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by number from the table above. For example, bindings[6] holds
        // iv_user_group_creater and goes to ivUserGroupCreater. The arguments follow the
        // superclass parameter order, not slot order. The local field count is 0, so no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root RelativeLayout, kept in a private field since no public field covers
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil can later find the binding from the
        // view.
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to store; any id gets true and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so a pass only resets the dirty state; hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
