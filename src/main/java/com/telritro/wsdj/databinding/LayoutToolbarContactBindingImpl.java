/*
 * Fills the contact toolbar binding's fields in one pass over the inflated view tree and tracks a
 * dirty flag for the data binding framework. The id table gives fourteen views slots 1 to 14.
 * mapBindings collects them into a 15-slot array whose slot 0 is the root, and the private
 * constructor casts each slot to its field type in the order the base constructor expects. With no
 * variables or observed fields, a rebind only clears the flag.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutToolbarContactBindingImpl extends LayoutToolbarContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay distinct and below the 15 given to mapBindings; the casts below
        // read the same numbers, so rl_name_and_ent at slot 5 becomes rlNameAndEnt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.dmxd.R.id.ll_back, 1);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_back, 2);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_icon_header, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_title2, 4);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_name_and_ent, 5);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_name_and_num, 6);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_title, 7);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_message_count, 8);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_enterprise_name, 9);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_search, 10);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_add, 11);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_scan, 12);
        sViewsWithIds.put(com.telritro.wsdj.R.id.fl_menu, 13);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_menu, 14);
    }

    public LayoutToolbarContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: flMenu comes
        // first from slot 13, and rlToolbar takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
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
                // Any nonzero value makes hasPendingBindings report true until the scheduled
                // executeBindings clears it.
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
        // Nothing is bound, so the pass only zeroes the flag, and hasPendingBindings stays false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
