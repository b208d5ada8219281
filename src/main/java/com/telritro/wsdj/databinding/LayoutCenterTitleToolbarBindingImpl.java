/*
 * Concrete binding for the centre-title toolbar. mapBindings fills a 7-slot array, with slot 0 the
 * root RelativeLayout and slots 1–6 taken from the id table. Each slot is passed to the base
 * fields in the base constructor's order. No variables or observed fields exist, so the dirty flag
 * only marks the first pass, which just clears it.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.dmxd.R;

public class LayoutCenterTitleToolbarBindingImpl extends LayoutCenterTitleToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ll_back and iv_back resolve through the imported com.zx.dmxd.R, and the rest through
        // com.telritro.wsdj.R. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_title_left, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_close, 4);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_wk_title, 5);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_more, 6);
    }

    public LayoutCenterTitleToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCenterTitleToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot numbers: ivBack is slot 2, ivMore 6, llBack
        // 1, the root 0, then tvClose 4, tvTitleLeft 3, tvWkTitle 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // rlToolbar is the root here, so this clears the root's binding tag.
        this.rlToolbar.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flag to 0x1 and schedules executeBindings.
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
        // Stores nothing and reports true for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply; clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
