/*
 * Concrete binding that maps the inflated activity_staff_setting tree onto the fields declared by
 * its superclass and keeps the toolbar include in step with it. A static table gives each view a
 * slot in a 58-element array that mapBindings fills, and the private constructor casts those slots
 * into typed fields: slot 0 is the root SwipeRefreshLayout, slot 1 the container of the include,
 * slot 2 the toolbar binding. mDirtyFlags, read and written under synchronized(this), records
 * pending work. invalidateAll sets it, onFieldChange adds the toolbar bit, and executeBindings
 * clears it before rebinding the toolbar. setViewModel only stores the model for getViewModel and
 * does not request a rebind.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;

public class ActivityStaffSettingBindingImpl extends ActivityStaffSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count 58 equals the bindings array length passed to mapBindings; setIncludes says
        // the view in slot 1 holds one include of layout_toolbar_white_back whose binding goes to
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {2},
            new int[] {com.telritro.wsdj.R.layout.layout_toolbar_white_back});
        // Views that carry an id but no binding expression are located through this id-to-slot
        // map; slots 3 to 57 are each filled exactly once.
        sViewsWithIds = new SparseIntArray();
        // For example, rl_name lands in slot 3, which the constructor casts to RelativeLayout and
        // passes as the rlName argument.
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_name, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_name_tip, 4);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_name, 5);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_1, 6);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_phone, 7);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_phone_tip, 8);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_phone, 9);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_3, 10);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_tel_phone, 11);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_tel_phone_tip, 12);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_tel_phone, 13);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_3_2, 14);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_mailbox, 15);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_mailbox_tip, 16);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_mailbox, 17);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_4, 18);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_job_num, 19);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_job_num, 20);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_job_num_tip, 21);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_job_num, 22);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_2, 23);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_unit, 24);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_unit, 25);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_unit_tip, 26);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_unit, 27);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_7, 28);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_dept, 29);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_dept, 30);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_dept_tip, 31);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_dept, 32);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_8, 33);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_post, 34);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_post, 35);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_post_tip, 36);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_post, 37);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_9, 38);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_user_group, 39);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_user_group, 40);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_user_group_tip, 41);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_user_group, 42);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_10, 43);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_position, 44);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_position, 45);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_position_tip, 46);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_position, 47);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_5, 48);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_duty, 49);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_duty, 50);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_duty_tip, 51);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_duty, 52);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_6, 53);
        sViewsWithIds.put(com.telritro.wsdj.R.id.rl_remark, 54);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_remark_tip, 55);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_remark, 56);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_tip_11, 57);
    }

    public ActivityStaffSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 58-element array using the include and
        // id tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityStaffSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, covering only the toolbar at local field id 0. Each
        // cast must match the superclass parameter at the same position: the first argument, slot
        // 30, is iv_dept in the id table and becomes ivDept.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (com.telritro.wsdj.chatui.widget.GifTextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the tags mapBindings used to locate slots 0 and 1.
        this.rlHolePage.setTag(null);
        this.swipeRefresh.setTag(null);
        // setRootTag then tags the root with this binding, so a later bind on the same view can
        // return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the toolbar's bindings run
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work; assigning instead of OR-ing discards the
                // individual bits, since a full rebind covers them all.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately or it would skip
        // its first bind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding's flags or the toolbar's are nonzero; the
            // toolbar is checked outside the lock because it has its own lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for any id other than 2 lets callers setting variables generically learn
        // that this layout has no such variable.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((StaffSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StaffSettingVM ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so no view
        // updates when the model changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the toolbar's lifecycle-aware observers tied to the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the toolbar; any other id returns false, which
        // tells the base class not to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true sets bit 0x1 and makes the base class request a rebind; a change to any
     * single field id other than 0 returns false and changes nothing.
     */
    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding Toolbar, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before doing the work means a change that arrives during this
            // pass sets a bit again and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout binds no expressions of its own, so
        // this is the whole pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/
}
