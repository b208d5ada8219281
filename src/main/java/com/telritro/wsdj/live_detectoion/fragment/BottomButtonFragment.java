/*
 * Shows the start button that launches SilentLivenessActivity, first asking at runtime for storage
 * and camera permissions on Android 6.0 and later. A click collects whichever of the two
 * permissions are missing. If none are missing, the activity starts at once; otherwise the system
 * prompt opens, and onRequestPermissionsResult starts the activity only when every requested
 * permission was granted. The label switches between start and retry text based on the integer
 * under EXTRA_STATE. The button is disabled when the activity launches and enabled again on each
 * resume.
 */
package com.telritro.wsdj.live_detectoion.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telritro.wsdj.R;
import com.telritro.wsdj.live_detectoion.SilentLivenessActivity;

import java.util.ArrayList;
import java.util.List;

public class BottomButtonFragment extends AbstractFragment {
    /**
     * Argument key read in onResume: 0 or an absent key shows the start label, and any other value
     * shows the detect-again label.
     */
    public static final String EXTRA_STATE = "extra_state";

    /**
     * Assigned in onCreateView; onResume and startLivenessActivity both use it and expect the view
     * to exist by then.
     */
    private TextView mButtonView = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_button, container, false);
        mButtonView = view.findViewById(R.id.btn_start);
        mButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //只针对6.0以上的手机进行动态授权获取权限

                    // Stays null while nothing is missing, so null below means both permissions
                    // are already held.
                    List<String>permissions=null;
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                        //如果没有写SD卡的权限，则添加一个请求事件
                        permissions = new ArrayList<>();
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED) {
                        //如果没有摄像头的权限，则添加一个请求事件

                        if(permissions==null){
                            permissions = new ArrayList<>();
                        }
                        permissions.add(Manifest.permission.CAMERA);
                    }

                    if (permissions==null) {
                        //已经满足权限
                        startLivenessActivity();
                    }else{
                        //请求权限
                        String []temp=new String[permissions.size()];
                        permissions.toArray(temp);
                        // Example: with camera granted but storage not, the array holds only
                        // WRITE_EXTERNAL_STORAGE. Request code 0 is the one
                        // onRequestPermissionsResult checks, and the answer arrives there rather
                        // than here.
                        requestPermissions(temp, 0);
                    }
                } else {
                    // Below 6.0 permissions are granted at install time, so the activity starts
                    // directly.
                    startLivenessActivity();
                }
            }
        });
        TextView mTextViewCopyright = view.findViewById(R.id.txt_copyright);
        mTextViewCopyright.setText(getResources().getString(R.string.txt_copyright));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        int state = 0;
        if (getArguments() != null) {
            state = getArguments().getInt(EXTRA_STATE, 0);
        }
        mButtonView.setText(state == 0 ? R.string.txt_start_detect : R.string.txt_detect_again);
        mButtonView.setEnabled(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every entry of grantResults must be granted.
        if (requestCode == 0) {
            // An empty grantResults array counts as a denial and shows the toast.
            if (grantResults.length > 0 && allGranted(grantResults)) {
                startLivenessActivity();
            } else {
                Toast.makeText(getActivity(), R.string.txt_error_permission, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true for an empty array, which is why the caller also checks the length.
     */
    private static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void startLivenessActivity() {
        Intent intent = new Intent(getActivity(), SilentLivenessActivity.class);
        // The hosting activity, not this fragment, receives the result for request code 0.
        getActivity().startActivityForResult(intent, 0);
        // Blocks a second launch from repeated taps; onResume enables the button again when the
        // fragment comes back.
        mButtonView.setEnabled(false);
    }
}
