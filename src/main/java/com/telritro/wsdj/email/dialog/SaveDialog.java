/*
 * Asks whether to save or discard and reports the choice as a boolean through
 * onSaveDialogListener: false for the give-up button, true for the save button. Neither button
 * dismisses the dialog here, so the listener decides what happens next. A tap with no listener set
 * does nothing.
 */
package com.telritro.wsdj.email.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telritro.wsdj.R;

public class SaveDialog extends DialogFragment {
    private onSaveDialogListener listener;

    public void setSaveDialogListener(onSaveDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates against the container without attaching to it, so the root's layout params
        // still apply.
        return inflater.inflate(R.layout.dialog_save, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The buttons are wired in onViewCreated, after the view has been inflated; both ids must
        // exist in dialog_save or setOnClickListener fails on null.
        TextView giveUpDialog = view.findViewById(R.id.give_up_dialog);
        TextView saveDialog = view.findViewById(R.id.save_dialog);
        giveUpDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.isSave(false);
                }

            }

        });

        saveDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.isSave(true);
                }
            }

        });

    }
    public interface onSaveDialogListener {
        void isSave(boolean isSave);
    }
}
