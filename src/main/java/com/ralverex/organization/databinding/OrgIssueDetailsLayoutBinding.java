package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.TeamManagerHelperVM;

/**
 * Holds the views of org_issue_details_layout: the toolbar, the question and its answer.
 */
public abstract class OrgIssueDetailsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final OrgLayoutToolbarBinding topToolbar;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvQuestion;

    @Bindable
    protected TeamManagerHelperVM mViewModel;

    protected OrgIssueDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, OrgLayoutToolbarBinding topToolbar, TextView tvAnswer, TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topToolbar = topToolbar;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        setContainedBinding(this.topToolbar);
    }

    public abstract void setViewModel(@Nullable TeamManagerHelperVM viewModel);

    @Nullable
    public TeamManagerHelperVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrgIssueDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgIssueDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgIssueDetailsLayoutBinding>inflateInternal(inflater, R.layout.org_issue_details_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrgIssueDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgIssueDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgIssueDetailsLayoutBinding>inflateInternal(inflater, R.layout.org_issue_details_layout, null, false, component);
    }

    public static OrgIssueDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgIssueDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgIssueDetailsLayoutBinding)bind(component, view, R.layout.org_issue_details_layout);
    }
}
