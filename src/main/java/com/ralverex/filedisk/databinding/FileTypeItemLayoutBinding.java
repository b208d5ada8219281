/*
 * Abstract binding that exposes the one check box of the type-item layout and creates or attaches
 * bindings for R.layout.file_type_item_layout. Shorter overloads fill in DataBindingUtil's default
 * component and forward to the component-taking forms.
 */
package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.R;

public abstract class FileTypeItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox tvContent;

    protected FileTypeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static FileTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meanings: with false, the view is not
        // added and root only provides layout parameters.
        return FileTypeItemLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FileTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FileTypeItemLayoutBinding>inflateInternal(inflater, R.layout.file_type_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FileTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return FileTypeItemLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FileTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached; the caller is responsible for adding the
        // view.
        return ViewDataBinding.<FileTypeItemLayoutBinding>inflateInternal(inflater, R.layout.file_type_item_layout, null, false, component);
    }

    @NonNull
    public static FileTypeItemLayoutBinding bind(@NonNull View view) {
        return FileTypeItemLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FileTypeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on file_type_item_layout, so the cast relies on the view being that
        // layout's root.
        return (FileTypeItemLayoutBinding)bind(component, view, R.layout.file_type_item_layout);
    }
}
