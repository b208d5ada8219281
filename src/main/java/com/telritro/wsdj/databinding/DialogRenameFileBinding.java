/*
 * Wraps dialog_rename_file, a LinearLayout root with one EditText, and gives callers that field
 * directly. Both inflate overloads end in bind, which finds new_name under the root and throws a
 * NullPointerException with its resource name if it is absent. Otherwise it returns a holder whose
 * fields cannot change.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding for the layout: dialog_rename_file
 */
public final class DialogRenameFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText newName;

    private DialogRenameFileBinding(@NonNull LinearLayout rootView, @NonNull EditText newName) {
        this.rootView = rootView;
        this.newName = newName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached but with parent's layout params. addView below attaches it
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_rename_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameFileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.new_name;
            EditText newName = rootView.findViewById(id);
            if (newName == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a root of another type throws ClassCastException
            // from this cast.
            return new DialogRenameFileBinding((LinearLayout) rootView, newName);
        }
        // Reached only when new_name was not found. The int id is turned into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
