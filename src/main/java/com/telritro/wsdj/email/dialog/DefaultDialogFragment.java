/*
 * Shows a dialog listing every email account from EmailUtil with the current default checked, and
 * reports the tapped account through OnDialogListener before dismissing itself. The host creates
 * it with newsInstance, sets the listener, then shows it. onAttach stores the host activity, which
 * onCreateView then needs for the list's layout manager, so the attaching context must be an
 * Activity.
 */
package com.telritro.wsdj.email.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.wsdj.R;
import com.telritro.wsdj.email.adapter.DefaultAdapter;
import com.telritro.wsdj.email.util.EmailUtil;
import com.telritro.wsdj.model.email.account.EmailAccount;

import java.util.List;

public class DefaultDialogFragment extends DialogFragment {

    /**
     * Host captured in onAttach; the cast throws ClassCastException if the fragment is attached to
     * a context that is not an Activity.
     */
    private Activity activity;

    private DefaultAdapter defaultAdapter;
    private static DefaultDialogFragment fragment;
    private View view;
    /**
     * Optional; when it is null, a tap still dismisses the dialog but reports nothing.
     */
    private OnDialogListener listener;


    public void setListener(OnDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Each call returns a new instance without storing it in the static fragment field. The
     * arguments bundle is empty.
     */
    public static DefaultDialogFragment newsInstance() {
        DefaultDialogFragment fragment = new DefaultDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View getView() {
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params on the layout's root element are not applied.
        view = inflater.inflate(R.layout.fragment_default_dialog, null);

        RecyclerView recyclerDialog = (RecyclerView) view.findViewById(R.id.recycler_dialog);
        recyclerDialog.setLayoutManager(new LinearLayoutManager(activity));
        List<EmailAccount> emailAccountList = EmailUtil.getInstance().getEmailAccountList();


        defaultAdapter = new DefaultAdapter(R.layout.dialog_item, emailAccountList);
        recyclerDialog.setAdapter(defaultAdapter);
        defaultAdapter.setNewData(emailAccountList);
        defaultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The position indexes the list fetched when the view was created, and that
                    // same list is the adapter's data.
                    listener.setDefault(emailAccountList.get(position));
                }
                getDialog().dismiss();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    /**
     * Implemented by the host to receive the account the user tapped.
     */
    public interface OnDialogListener {
        void setDefault(EmailAccount emailAccount);
    }
}
