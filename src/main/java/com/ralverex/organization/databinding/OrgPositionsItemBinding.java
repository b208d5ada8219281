package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;

/**
 * Holds one selectable post row: its check box and name.
 */
public abstract class OrgPositionsItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView tvTitle;

    protected OrgPositionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static OrgPositionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgPositionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgPositionsItemBinding>inflateInternal(inflater, R.layout.org_positions_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrgPositionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgPositionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgPositionsItemBinding>inflateInternal(inflater, R.layout.org_positions_item, null, false, component);
    }

    public static OrgPositionsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgPositionsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgPositionsItemBinding)bind(component, view, R.layout.org_positions_item);
    }
}
