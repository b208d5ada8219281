/*
 * Binds a layout with a RelativeLayout root to public final fields: five LinearLayouts, two
 * ImageViews, an EditText and an included toolbar. Both inflate overloads inflate
 * activity_show_recognize_result and delegate to bind. bind resolves nine IDs in order and wraps
 * the include's root in its own LayoutToolbarWhiteBackBinding. The binding is built only when
 * every lookup succeeds; otherwise the first missing view's resource name is thrown in a
 * NullPointerException.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityShowRecognizeResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout continueRecognize;

    @NonNull
    public final LinearLayout copyText;

    @NonNull
    public final LinearLayout exportText;

    /**
     * Held as a nested binding rather than a View; its root is the view found under include2.
     */
    @NonNull
    public final LayoutToolbarWhiteBackBinding include2;

    @NonNull
    public final ImageView picWasTake;

    @NonNull
    public final LinearLayout picWasTakeLin;

    @NonNull
    public final LinearLayout reRecognize;

    @NonNull
    public final ImageView showPic;

    /**
     * Assigned without an explicit cast check, so a view of another type under show_result fails
     * with ClassCastException in bind.
     */
    @NonNull
    public final EditText showResult;

    /**
     * Private, so instances come only from bind, after all nine lookups have returned non-null
     * views.
     */
    private ActivityShowRecognizeResultBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout continueRecognize, @NonNull LinearLayout copyText, @NonNull LinearLayout exportText, @NonNull LayoutToolbarWhiteBackBinding include2, @NonNull ImageView picWasTake, @NonNull LinearLayout picWasTakeLin, @NonNull LinearLayout reRecognize, @NonNull ImageView showPic, @NonNull EditText showResult) {
        this.rootView = rootView;
        this.continueRecognize = continueRecognize;
        this.copyText = copyText;
        this.exportText = exportText;
        this.include2 = include2;
        this.picWasTake = picWasTake;
        this.picWasTakeLin = picWasTakeLin;
        this.reRecognize = reRecognize;
        this.showPic = showPic;
        this.showResult = showResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowRecognizeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowRecognizeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_show_recognize_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowRecognizeResultBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.continue_recognize;
            LinearLayout continueRecognize = rootView.findViewById(id);
            if (continueRecognize == null) {
                break missingId;
            }

            id = R.id.copy_text;
            LinearLayout copyText = rootView.findViewById(id);
            if (copyText == null) {
                break missingId;
            }

            id = R.id.export_text;
            LinearLayout exportText = rootView.findViewById(id);
            if (exportText == null) {
                break missingId;
            }

            // The include is looked up as a plain View because only its nested binding is kept.
            id = R.id.include2;
            View include2 = rootView.findViewById(id);
            if (include2 == null) {
                break missingId;
            }
            // The nested bind runs at once, before pic_was_take is checked, so it must succeed for
            // the remaining lookups to run.
            LayoutToolbarWhiteBackBinding binding_include2 = LayoutToolbarWhiteBackBinding.bind(include2);

            id = R.id.pic_was_take;
            ImageView picWasTake = rootView.findViewById(id);
            if (picWasTake == null) {
                break missingId;
            }

            id = R.id.pic_was_take_lin;
            LinearLayout picWasTakeLin = rootView.findViewById(id);
            if (picWasTakeLin == null) {
                break missingId;
            }

            id = R.id.re_recognize;
            LinearLayout reRecognize = rootView.findViewById(id);
            if (reRecognize == null) {
                break missingId;
            }

            id = R.id.show_pic;
            ImageView showPic = rootView.findViewById(id);
            if (showPic == null) {
                break missingId;
            }

            // Last lookup. For example, if only show_result is missing, eight views are found and
            // dropped, and the message names show_result.
            id = R.id.show_result;
            EditText showResult = rootView.findViewById(id);
            if (showResult == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every child lookup has
            // succeeded.
            return new ActivityShowRecognizeResultBinding((RelativeLayout) rootView, continueRecognize, copyText,
                    exportText, binding_include2, picWasTake, picWasTakeLin, reRecognize, showPic, showResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
