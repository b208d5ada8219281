/*
 * Wires the app-details layout to the fields of ActivityAppDetailsLayoutBinding. The static tables
 * tell mapBindings where each view and the included toolbar go in a 25-slot array, and the private
 * constructor casts those slots into the parent's typed fields. This binding has no expressions of
 * its own, so it tracks only one dirty bit for toolbar changes and one for full invalidation, and
 * it hands the real binding work to the included toolbar binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach the toolbar as well as this
 * binding.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritro.wsdj.R;

public class ActivityAppDetailsLayoutBindingImpl extends ActivityAppDetailsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 25 covers slot 0 for the root, slot 1 for the toolbar include and slots 2 to 24
        // for the views listed below. It must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Under the root view (index 0), the include tagged layout_workbench_toolbar is bound into
        // slot 1. The constructor later casts that slot to LayoutWorkbenchToolbarBinding.
        sIncludes.setIncludes(0
                , new String[]{"layout_workbench_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.layout_workbench_toolbar});
        // Maps each view id to its slot in the bindings array. The constructor reads these slots
        // by number, so changing a number here without changing the matching cast there puts the
        // wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.iv_type, 4);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_industry, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.ll_provider, 8);
        sViewsWithIds.put(R.id.tv_provider, 9);
        sViewsWithIds.put(R.id.tv_creator_name, 10);
        sViewsWithIds.put(R.id.ll_contact, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.tv_contact, 13);
        sViewsWithIds.put(R.id.ll_start_user, 14);
        sViewsWithIds.put(R.id.sb_start_use, 15);
        sViewsWithIds.put(R.id.tv_remark, 16);
        sViewsWithIds.put(R.id.rv_image, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.rl_admin, 19);
        sViewsWithIds.put(R.id.iv_add_admin, 20);
        sViewsWithIds.put(R.id.rv_admin, 21);
        sViewsWithIds.put(R.id.rl_select_range, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.btn_save, 24);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAppDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an Object[25] filled from
        // sIncludes and sViewsWithIds. That array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityAppDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar, handled as local field 0
        // in onFieldChange. The casts follow the parent constructor's parameter order, not slot
        // order; for example, the first argument, btn_save, comes from slot 24.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[24]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.kyleduo.switchbutton.SwitchButton) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation state and schedules the first rebind, so the toolbar gets
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, kept apart from bit 0x1, which marks toolbar
            // changes. Any non-zero value makes hasPendingBindings report true.
            mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately before a rebind
        // of this binding is requested.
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
        // Checked outside this binding's lock. Returns true while the toolbar still has work
        // pending, even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included toolbar uses the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id is not observed and returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding Toolbar
            , int fieldId) {
        // Only field id 0 on the toolbar sets bit 0x1 and returns true, which leads to a rebind.
        // Other field ids are ignored.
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
            // The flags are cleared under the lock before binding. A change that arrives during
            // executeBindingsOn therefore sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // No expression here reads the flags, so binding consists only of running the toolbar's
        // pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/
}
