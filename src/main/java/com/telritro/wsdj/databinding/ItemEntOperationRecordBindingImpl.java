/*
 * Concrete binding for item_ent_operation_record that has no variables or expressions. mapBindings
 * walks the view tree once into a 13-slot array, the constructor hands those slots to the
 * superclass fields, and the dirty flag only records whether a rebind is still pending.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritro.wsdj.R;

public class ItemEntOperationRecordBindingImpl extends ItemEntOperationRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // twelve ids take slots 1 to 12, matching the size 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_team_logo, 1);
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.tv_team_name, 3);
        sViewsWithIds.put(R.id.tv_operation_time, 4);
        sViewsWithIds.put(R.id.ln_transfer_info, 5);
        sViewsWithIds.put(R.id.tv_transfer_process_info, 6);
        sViewsWithIds.put(R.id.tv_transfer_accpeter, 7);
        sViewsWithIds.put(R.id.ln_transfer_operation, 8);
        sViewsWithIds.put(R.id.btn_cancel_transfer, 9);
        sViewsWithIds.put(R.id.btn_re_transfer, 10);
        sViewsWithIds.put(R.id.btn_re_apply, 11);
        sViewsWithIds.put(R.id.iv_operation_type, 12);
    }

    public ItemEntOperationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemEntOperationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: btn_cancel_transfer was stored at 9, so bindings[9] becomes
        // btnCancelTransfer, while bindings[0] is the root and becomes rlItem; the local field
        // count is 0 and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rlItem.setTag(null);
        // setRootTag records this binding on the root view, then invalidateAll marks it dirty and
        // requests the first rebind.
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
            // Returns true for every variableId, whatever value is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, so hasPendingBindings is false until the
            // next invalidateAll; the field starts as all ones, so it reports pending before any
            // call.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
