// Stand-in for CircleDialog (com.mylhyl:circleDialog): a confirm dialog built by CircleDialog.Builder
// (title, width ratio, positive and negative buttons) and shown as a DialogFragment.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CircleDialog {
    private CircleDialog() {
    }

    public static class Builder {
        String title;
        float width = 0.9f;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        String positiveText;
        View.OnClickListener positiveListener;
        String negativeText;
        View.OnClickListener negativeListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** Width as a share of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.builder = this;
            fragment.show(manager, "circleDialog");
            return fragment;
        }
    }

    /** Shows the builder's dialog; after a re-creation without its builder it closes. */
    public static class CircleDialogFragment extends DialogFragment {
        Builder builder;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (builder == null) {
                setShowsDialog(false);
                dismissAllowingStateLoss();
                return super.onCreateDialog(savedInstanceState);
            }
            setCancelable(builder.cancelable);
            AlertDialog.Builder b = new AlertDialog.Builder(requireContext()).setTitle(builder.title);
            if (builder.positiveText != null) {
                b.setPositiveButton(builder.positiveText, (d, w) -> {
                    if (builder.positiveListener != null) builder.positiveListener.onClick(null);
                });
            }
            if (builder.negativeText != null) {
                b.setNegativeButton(builder.negativeText, (d, w) -> {
                    if (builder.negativeListener != null) builder.negativeListener.onClick(null);
                });
            }
            AlertDialog dialog = b.create();
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            Window window = dialog == null ? null : dialog.getWindow();
            if (window != null && builder != null) {
                int width = (int) (getResources().getDisplayMetrics().widthPixels * builder.width);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
