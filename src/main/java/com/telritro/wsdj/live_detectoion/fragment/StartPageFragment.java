/*
 * Shows the title with the liveness SDK version. On each resume it also shows an error message
 * chosen from the integer stored under "extra_result_code" in the arguments. showErrorMessage maps
 * known codes to string resources. Unknown codes, including the default -1, hide the message view.
 */
package com.telritro.wsdj.live_detectoion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telritro.wsdj.R;
import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;

public class StartPageFragment extends AbstractFragment {
    private TextView mErrorMessageView = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_page, container, false);
        mErrorMessageView = (TextView) view.findViewById(R.id.txt_error);
        TextView mTextViewSDKVersion = (TextView) view.findViewById(R.id.title);
        // The SDK version string is substituted into the app_title format resource.
        mTextViewSDKVersion.setText(getString(R.string.app_title, SilentLivenessApi.getVersion()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            // An absent key gives -1, which matches no case and so hides the error text.
            showErrorMessage(getArguments().getInt("extra_result_code", -1));
        }
    }

    private void showErrorMessage(int extra_result_code) {
        // -1 marks that no message was found; the check below relies on real resource ids being
        // positive.
        int stringId = -1;
        switch (extra_result_code) {
            case 0:
                stringId = R.string.txt_error_canceled;
                break;
            case 5:
                stringId = R.string.txt_error_state;
                break;
            case 9:
                stringId = R.string.txt_error_timeout;
                break;
            case 10:
                stringId = R.string.txt_error_model;
                break;
            case 11:
                stringId = R.string.txt_error_model_not_found;
                break;
            case 15:
                stringId = R.string.txt_detect_fail;
                break;
            case 20:
                stringId = R.string.txt_error_network_timeout;
                break;
            // Several codes share one message: 8, 17 and 18 all show the general license error.
            case 8:
            case 17:
            case 18:
                stringId = R.string.txt_error_license;
                break;
            case 4:
                stringId = R.string.txt_error_license_not_found;
                break;
            case 6:
                stringId = R.string.txt_error_license_expire;
                break;
            case 7:
                stringId = R.string.txt_error_license_package_name;
                break;
            // Codes 2 and 3 both show the same permission error that the start button uses.
            case 2:
            case 3:
                stringId = R.string.txt_error_permission;
                break;
            case 12:
                stringId = R.string.error_api_key_secret;
                break;
            case 21:
                stringId = R.string.invalid_arguments;
                break;
            case 14:
                stringId = R.string.error_server;
                break;
            // Unlisted codes such as 1 or 13 leave stringId at -1.
            default:
        }
        // Example: code 9 shows the timeout text, while code 1 hides the view with GONE so it
        // takes no space.
        if (stringId > -1) {
            mErrorMessageView.setVisibility(View.VISIBLE);
            mErrorMessageView.setText(stringId);
        } else {
            mErrorMessageView.setVisibility(View.GONE);
        }
    }
}
