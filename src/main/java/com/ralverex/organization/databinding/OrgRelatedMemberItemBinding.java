package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;

/**
 * Holds one selectable member row: its check box, avatar and name.
 */
public abstract class OrgRelatedMemberItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    protected OrgRelatedMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, ImageView ivImage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static OrgRelatedMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgRelatedMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgRelatedMemberItemBinding>inflateInternal(inflater, R.layout.org_related_member_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrgRelatedMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgRelatedMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgRelatedMemberItemBinding>inflateInternal(inflater, R.layout.org_related_member_item, null, false, component);
    }

    public static OrgRelatedMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgRelatedMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgRelatedMemberItemBinding)bind(component, view, R.layout.org_related_member_item);
    }
}
