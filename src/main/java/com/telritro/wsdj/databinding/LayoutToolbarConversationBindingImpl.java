/*
 * Fills the conversation toolbar binding's fields in one pass over the inflated tree and tracks a
 * dirty flag for the data binding framework. The id table gives ten views slots 1 to 10.
 * mapBindings collects them into an 11-slot array with the root in slot 0, and the private
 * constructor casts the slots in the base constructor's parameter order. No variables are bound,
 * so a rebind only clears the flag.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutToolbarConversationBindingImpl extends LayoutToolbarConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids come from two R classes; slot 0 stays free for the root, which is why 11 is passed
        // to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.dmxd.R.id.ll_back, 1);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_back, 2);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_icon_header, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_name_and_num, 4);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_title, 5);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_message_count, 6);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_enterprise_name, 7);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_group, 8);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_search, 9);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_add, 10);
    }

    public LayoutToolbarConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: ivAdd comes from slot 10, ivGroup from slot 8,
        // and slot 0, the root, becomes rlToolbar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's layout tag after mapping, links this binding to the root view, then
        // marks it dirty so the first frame runs executeBindings.
        this.rlToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to a single pending bit, and requestRebind then asks the framework to
                // schedule executeBindings.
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
        // Only clears the flag; after this, hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
