/*
 * Builds the concrete binding for the user-group detail layout and tracks its rebind state. Static
 * tables describe the layout to mapBindings: sViewsWithIds gives each view with an id its slot in
 * a 40-entry array, and sIncludes places the included toolbar at slot 1 inside the root at slot 0.
 * The public constructor fills that array once, and the private constructor hands its entries to
 * the parent constructor. After that, mDirtyFlags records what changed. invalidateAll and
 * onChangeToolbar set its bits under the instance lock, and executeBindings clears them and
 * forwards binding to the toolbar.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ActivityUserGroupDetailBindingImpl extends ActivityUserGroupDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size, 40, matches the slot count passed to mapBindings and covers slots 0 to 39: the
        // root, the toolbar, then 38 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Slot 0 holds the root, and the layout_toolbar_white_back include inside it goes to slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {com.telritro.wsdj.R.layout.layout_toolbar_white_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_group_name, 2);
        sViewsWithIds.put(R.id.tv_user_group_name_tip, 3);
        sViewsWithIds.put(R.id.tv_user_group_name, 4);
        sViewsWithIds.put(R.id.iv_tip_1, 5);
        sViewsWithIds.put(R.id.rl_ss_dept, 6);
        sViewsWithIds.put(R.id.tv_ss_dept_tip, 7);
        sViewsWithIds.put(R.id.tv_ss_dept, 8);
        sViewsWithIds.put(R.id.iv_tip_7, 9);
        sViewsWithIds.put(R.id.rl_group_type, 10);
        sViewsWithIds.put(R.id.tv_group_type_tip, 11);
        sViewsWithIds.put(R.id.tv_group_type, 12);
        sViewsWithIds.put(R.id.iv_tip_6, 13);
        sViewsWithIds.put(R.id.rl_customid, 14);
        sViewsWithIds.put(R.id.tv_customid_tip, 15);
        sViewsWithIds.put(R.id.tv_customid, 16);
        sViewsWithIds.put(R.id.rl_create_time, 17);
        sViewsWithIds.put(R.id.tv_create_time_tip, 18);
        sViewsWithIds.put(R.id.tv_create_time, 19);
        sViewsWithIds.put(R.id.rl_user_group_creater, 20);
        sViewsWithIds.put(R.id.tv_user_group_creater_tip, 21);
        sViewsWithIds.put(R.id.tv_user_group_creater, 22);
        sViewsWithIds.put(R.id.iv_tip_8, 23);
        sViewsWithIds.put(R.id.rl_member, 24);
        sViewsWithIds.put(R.id.tv_member_tip, 25);
        sViewsWithIds.put(R.id.tv_member, 26);
        sViewsWithIds.put(R.id.iv_tip_2, 27);
        sViewsWithIds.put(R.id.rl_post, 28);
        sViewsWithIds.put(R.id.tv_post_tip, 29);
        sViewsWithIds.put(R.id.tv_post, 30);
        sViewsWithIds.put(R.id.iv_tip_4, 31);
        sViewsWithIds.put(R.id.rl_group_declaration, 32);
        sViewsWithIds.put(R.id.tv_group_declaration_tip, 33);
        sViewsWithIds.put(R.id.tv_group_declaration, 34);
        sViewsWithIds.put(R.id.rl_group_notice, 35);
        sViewsWithIds.put(R.id.tv_group_otice_tip, 36);
        sViewsWithIds.put(R.id.iv_add_notice, 37);
        sViewsWithIds.put(R.id.iv_edit_notice, 38);
        sViewsWithIds.put(R.id.tv_group_notice, 39);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the views by slot, so each view
        // is found in a single pass instead of one lookup per field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityUserGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar is the only one, known as
        // local field 0 in onFieldChange. Each cast takes the slot for the matching parameter, for
        // example slot 37 for ivAddNotice and slot 1 for the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so a later
        // lookup of the binding from that view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 1 set, so the first executeBindings pass also runs the toolbar's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a flag 0 left from an earlier toolbar
                // change is dropped; the toolbar is invalidated directly on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included toolbar observing the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered by setContainedBinding in the parent
                // constructor; any other id reports no change.
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding Toolbar, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting flag 0 marks the toolbar dirty, and returning true tells the base
                    // class that this change needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change reported during that run sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, so the object counts as having pending bindings until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
