/*
 * Binds the file-content screen layout to typed fields: a LinearLayout root with an included
 * toolbar and a TextView. Both inflate methods inflate the layout and pass the root to bind. bind
 * resolves the included toolbar into its own LayoutToolbarWhiteBackBinding and then finds the text
 * view. If either lookup returns null, bind throws a NullPointerException naming the missing ID,
 * so a constructed binding has every field set.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityShowFileContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included toolbar, built by LayoutToolbarWhiteBackBinding.bind on the
     * view found under the include's ID.
     */
    @NonNull
    public final LayoutToolbarWhiteBackBinding include2;

    @NonNull
    public final TextView tvFileContent;

    private ActivityShowFileContentBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarWhiteBackBinding include2, @NonNull TextView tvFileContent) {
        this.rootView = rootView;
        this.include2 = include2;
        this.tvFileContent = tvFileContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowFileContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowFileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_show_file_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowFileContentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.include2;
            View include2 = rootView.findViewById(id);
            if (include2 == null) {
                break missingId;
            }
            // The nested binding is built before tv_file_content is looked up, so anything that
            // goes wrong inside it surfaces before that lookup runs.
            LayoutToolbarWhiteBackBinding binding_include2 = LayoutToolbarWhiteBackBinding.bind(include2);

            id = R.id.tv_file_content;
            TextView tvFileContent = rootView.findViewById(id);
            if (tvFileContent == null) {
                break missingId;
            }

            return new ActivityShowFileContentBinding((LinearLayout) rootView, binding_include2, tvFileContent);
        }
        // getResourceName turns the failed int ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
