/*
 * Concrete binding for activity_edit_info. It maps the inflated tree into an array of five slots
 * and passes them to the parent's typed fields. The class holds no variables or expressions of its
 * own, so its bind cycle only keeps a dirty-flag word. Invalidation, pending checks, the lifecycle
 * owner and execution are forwarded to the included toolbar binding. invalidateAll marks the
 * binding dirty and requests a rebind; executeBindings then clears the flags and runs the
 * toolbar's bindings.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telritro.wsdj.R;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds an include of layout_toolbar_white_back whose binding goes to
        // slot 1. The 5 is the total slot count, which mapBindings also receives.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_white_back"}, new int[]{1}, new int[]{R.layout.layout_toolbar_white_back});
        sViewsWithIds = new SparseIntArray();
        // Ids are mapped to slots 2 to 4, and the constructor casts each slot to the type its
        // field expects. The tv_title id is read from com.zx.dmxd.R.
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ed_content, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the layout root. Its tag, which mapBindings read to locate it, is cleared, and
        // setRootTag lets the binding be recovered from the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them; 0x2 is the catch-all flag in the mapping
            // below.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so nothing is stored; the call returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the toolbar lets its observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId 0 is the only observed slot, matching the count of 1 passed to the
                // parent constructor.
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding Toolbar, int fieldId) {
        // 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before any work, so a change that arrives
            // during execution sets new flags and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll resets it to 0x2 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
