/*
 * Exposes the views of dialog_privacy through a holder whose ConstraintLayout root contains six
 * child views of mixed types. inflate builds the view tree and passes its root to bind, which
 * looks up the six ids one after another. The first null result stops the search and raises a
 * NullPointerException carrying that id's resource name. The private constructor runs only when
 * all six are found, so every public field is set and final.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding for the layout: dialog_privacy
 */
public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnEnter;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final LinearLayout layoutToDo;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvPrivacyTips;

    private DialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnter,
                                 @NonNull Button btnExit, @NonNull LinearLayout layoutToDo, @NonNull View line,
                                 @NonNull TextView tvNote, @NonNull TextView tvPrivacyTips) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnExit = btnExit;
        this.layoutToDo = layoutToDo;
        this.line = line;
        this.tvNote = tvNote;
        this.tvPrivacyTips = tvPrivacyTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false keeps the root detached while still giving it parent's
        // layout params. addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in the same order as the constructor's parameters. For example, if
            // btn_exit and tv_note are both absent, id is left at btn_exit and only that name
            // appears in the message.
            id = R.id.btn_enter;
            Button btnEnter = rootView.findViewById(id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            Button btnExit = rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.layout_to_do;
            LinearLayout layoutToDo = rootView.findViewById(id);
            if (layoutToDo == null) {
                break missingId;
            }

            // line is typed as a plain View, so any widget carrying this id is accepted with no
            // type check.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = rootView.findViewById(id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_privacy_tips;
            TextView tvPrivacyTips = rootView.findViewById(id);
            if (tvPrivacyTips == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new DialogPrivacyBinding((ConstraintLayout) rootView, btnEnter, btnExit,
                    layoutToDo, line, tvNote, tvPrivacyTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
