package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;

/**
 * Holds the text of one hot issue row.
 */
public abstract class OrgHotIssueItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvHotIssue;

    protected OrgHotIssueItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHotIssue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHotIssue = tvHotIssue;
    }

    @NonNull
    public static OrgHotIssueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgHotIssueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgHotIssueItemBinding>inflateInternal(inflater, R.layout.org_hot_issue_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrgHotIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgHotIssueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgHotIssueItemBinding>inflateInternal(inflater, R.layout.org_hot_issue_item, null, false, component);
    }

    public static OrgHotIssueItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgHotIssueItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgHotIssueItemBinding)bind(component, view, R.layout.org_hot_issue_item);
    }
}
