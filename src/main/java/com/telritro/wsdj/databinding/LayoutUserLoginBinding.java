/*
 * Binds layout_user_login, a LinearLayout root holding two EditText views and a TextView, found by
 * the ids et_phone_code, et_phone_login and tv_send_code. inflate inflates detached, attaches on
 * request and delegates to bind. bind looks up the three children in that order and either builds
 * the binding or throws for the first id it cannot find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutUserLoginBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPhoneCode;

    @NonNull
    public final EditText etPhoneLogin;

    @NonNull
    public final TextView tvSendCode;

    private LayoutUserLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhoneCode,
            @NonNull EditText etPhoneLogin, @NonNull TextView tvSendCode)
    {
        this.rootView = rootView;
        this.etPhoneCode = etPhoneCode;
        this.etPhoneLogin = etPhoneLogin;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static LayoutUserLoginBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing false to inflate keeps root as the layout's LinearLayout. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_user_login, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserLoginBinding bind(@NonNull View rootView)
    {
        // A missing view breaks out of the block with its id set.
        int id;
        // A failed lookup breaks out with id naming it. The block's final return means the code
        // after it runs only on a failure.
        missingId:
        {
            // Checked first, so if both EditTexts are absent the error names et_phone_code.
            id = R.id.et_phone_code;
            EditText etPhoneCode = rootView.findViewById(id);
            // Both a missing id and a view of another type stop the bind. A wrong type throws
            // ClassCastException at the assignment, before this check runs.
            if (etPhoneCode == null)
            {
                break missingId;
            }

            id = R.id.et_phone_login;
            EditText etPhoneLogin = rootView.findViewById(id);
            if (etPhoneLogin == null)
            {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null)
            {
                break missingId;
            }

            // The root is cast here only after all three children were found. A root that is not a
            // LinearLayout still fails at this point.
            return new LayoutUserLoginBinding((LinearLayout) rootView, etPhoneCode, etPhoneLogin, tvSendCode);
        }
        // Builds the message from the resource name of the id that failed, for example the
        // et_phone_login entry when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
