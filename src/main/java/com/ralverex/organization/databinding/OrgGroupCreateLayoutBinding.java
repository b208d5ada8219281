/*
 * Declares the typed view holder for the group-creation screen layout. It keeps final references
 * to the three edit fields, four row containers, six text views and the included toolbar binding,
 * plus a bindable UserGroupMainVM. The static inflate and bind methods all resolve to
 * ViewDataBinding helpers keyed by R.layout.org_group_create_layout, which return the concrete
 * subclass that implements setViewModel and the binding logic. Callers get an instance from one of
 * these factories, then hand it a view model so the subclass can wire the listeners.
 */
package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

public abstract class OrgGroupCreateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final LinearLayoutCompat llAdmin;

    @NonNull
    public final LinearLayoutCompat llDept;

    @NonNull
    public final LinearLayoutCompat llMember;

    @NonNull
    public final LinearLayoutCompat llPositions;

    @NonNull
    public final OrgLayoutToolbarBinding topToolbar;

    @NonNull
    public final TextView tvAdmin;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvMemberCounts;

    @NonNull
    public final TextView tvPositionsCounts;

    @NonNull
    public final TextView tvType;

    /**
     * Holds the view model last passed to setViewModel; it stays null until then, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected UserGroupMainVM mViewModel;

    protected OrgGroupCreateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCode, EditText etName, EditText etRemark, LinearLayoutCompat llAdmin,
        LinearLayoutCompat llDept, LinearLayoutCompat llMember, LinearLayoutCompat llPositions,
        OrgLayoutToolbarBinding topToolbar, TextView tvAdmin, TextView tvCreateTime,
        TextView tvDept, TextView tvMemberCounts, TextView tvPositionsCounts, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etName = etName;
        this.etRemark = etRemark;
        this.llAdmin = llAdmin;
        this.llDept = llDept;
        this.llMember = llMember;
        this.llPositions = llPositions;
        this.topToolbar = topToolbar;
        // Registers the toolbar as an included binding of this one, so the toolbar's rebinds are
        // coordinated through this parent rather than scheduled on their own.
        setContainedBinding(this.topToolbar);
        this.tvAdmin = tvAdmin;
        this.tvCreateTime = tvCreateTime;
        this.tvDept = tvDept;
        this.tvMemberCounts = tvMemberCounts;
        this.tvPositionsCounts = tvPositionsCounts;
        this.tvType = tvType;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; passing null leaves
     * the command-bound views with null commands.
     */
    public abstract void setViewModel(@Nullable UserGroupMainVM viewModel);

    @Nullable
    public UserGroupMainVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrgGroupCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component from DataBindingUtil, which may be null, and does
        // not attach the result to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgGroupCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgGroupCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot false lets the root supply layout parameters without
        // adding the view to it.
        return ViewDataBinding.<OrgGroupCreateLayoutBinding>inflateInternal(inflater, R.layout.org_group_create_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OrgGroupCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OrgGroupCreateLayoutBinding>inflateInternal(inflater, R.layout.org_group_create_layout, null, false, component);
    }

    public static OrgGroupCreateLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view; the view must come from org_group_create_layout, because
        // bind looks the binding up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgGroupCreateLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (OrgGroupCreateLayoutBinding)bind(component, view, R.layout.org_group_create_layout);
    }
}
