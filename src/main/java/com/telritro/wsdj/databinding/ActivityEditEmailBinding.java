/*
 * Binds the activity_edit_email layout to two typed fields, a RichTextEditor and a ScrollView,
 * under a RelativeLayout root. inflate expands the layout and passes its root to bind. bind checks
 * both ids in order and either builds the binding or throws NullPointerException naming the first
 * missing id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.telritro.wsdj.widget.richtext.RichTextEditor;

public final class ActivityEditEmailBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RichTextEditor richEditor;
    public final ScrollView scrollView;

    private ActivityEditEmailBinding(RelativeLayout rootView, RichTextEditor richEditor, ScrollView scrollView) {
        this.rootView = rootView;
        this.richEditor = richEditor;
        this.scrollView = scrollView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityEditEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_email, parent, false);
        // parent is not null-checked, so passing attachToParent true with a null parent throws
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditEmailBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.rich_editor;
            RichTextEditor richEditor = rootView.findViewById(id);
            if (richEditor == null) {
                break missingId;
            }

            // The scroll view id comes from com.lihang.R, so the layout's ScrollView must carry
            // that id.
            id = com.lihang.R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityEditEmailBinding((RelativeLayout) rootView, richEditor, scrollView);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
