/*
 * Binds the OCR API help screen layout to typed fields: a RelativeLayout root holding two
 * FloatingActionButtons, a MyScrollView and two TextViews. inflate inflates
 * activity_show_how_to_call_ocr_api without attaching it, optionally adds it to a parent, then
 * calls bind. bind can also be called on a root inflated elsewhere. It finds the five views in
 * declaration order and fails fast with the missing view's resource name.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.ai.ocr.MyScrollView;

public final class ActivityShowHowToCallOcrApiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton btDemonstration;

    @NonNull
    public final FloatingActionButton btGoToTop;

    /**
     * Custom scroll view from the app's OCR package; the generic findViewById assigns it with an
     * implicit cast, so a view of another type under this ID fails with ClassCastException at that
     * assignment.
     */
    @NonNull
    public final MyScrollView scJsonDataShow;

    @NonNull
    public final TextView tvOcrApiName;

    @NonNull
    public final TextView tvOcrShowJsonData;

    private ActivityShowHowToCallOcrApiBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton btDemonstration, @NonNull FloatingActionButton btGoToTop, @NonNull MyScrollView scJsonDataShow, @NonNull TextView tvOcrApiName, @NonNull TextView tvOcrShowJsonData) {
        this.rootView = rootView;
        this.btDemonstration = btDemonstration;
        this.btGoToTop = btGoToTop;
        this.scJsonDataShow = scJsonDataShow;
        this.tvOcrApiName = tvOcrApiName;
        this.tvOcrShowJsonData = tvOcrShowJsonData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowHowToCallOcrApiBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: there is no parent, so no layout params come from one and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowHowToCallOcrApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_show_how_to_call_ocr_api, parent, false);
        // Attaching after inflation keeps the layout root, not the parent, as the view handed to
        // bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowHowToCallOcrApiBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.bt_demonstration;
            FloatingActionButton btDemonstration = rootView.findViewById(id);
            if (btDemonstration == null) {
                break missingId;
            }

            id = R.id.bt_go_to_top;
            FloatingActionButton btGoToTop = rootView.findViewById(id);
            if (btGoToTop == null) {
                break missingId;
            }

            id = R.id.sc_json_data_show;
            MyScrollView scJsonDataShow = rootView.findViewById(id);
            if (scJsonDataShow == null) {
                break missingId;
            }

            id = R.id.tv_ocr_api_name;
            TextView tvOcrApiName = rootView.findViewById(id);
            if (tvOcrApiName == null) {
                break missingId;
            }

            id = R.id.tv_ocr_show_json_data;
            TextView tvOcrShowJsonData = rootView.findViewById(id);
            if (tvOcrShowJsonData == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the two FloatingActionButtons
            // share a type, so swapping them would still compile.
            return new ActivityShowHowToCallOcrApiBinding((RelativeLayout) rootView, btDemonstration, btGoToTop,
                    scJsonDataShow, tvOcrApiName, tvOcrShowJsonData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
