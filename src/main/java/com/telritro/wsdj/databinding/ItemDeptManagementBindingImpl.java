/*
 * Concrete binding for item_dept_management. The constructor maps the layout once: mapBindings
 * walks the view tree, putting the root at index 0 and each view listed in sViewsWithIds at its
 * index. The resulting array feeds the superclass fields. The layout declares no variables or
 * observables, so the dirty-flag cycle is minimal. invalidateAll sets bit 0x1 and requests a
 * rebind, executeBindings clears the flags, and hasPendingBindings reports true only between the
 * two.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ItemDeptManagementBindingImpl extends ItemDeptManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the array from mapBindings; for example,
        // iv_more maps to 6, which the constructor casts to ImageView for ivMore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.ln_select_and_portrait, 2);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_portrait, 3);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_line_and_more, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDeptManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six IDs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeptManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag on the next line then stores this binding on the root
        // so the view can be resolved back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
