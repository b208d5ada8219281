/*
 * Hosts a detection flow in two containers: a top page and a bottom button fragment. It opens on
 * the start page; when a launched activity returns, RESULT_OK swaps the top to the result page,
 * and any other result goes back to the start page with the code added under EXTRA_RESULT_CODE.
 * Each switch replaces both containers in one transaction and merges the intent's extras into the
 * fragments' existing arguments, adding extra_state so the bottom fragment knows which page is on
 * top.
 */
package com.telritro.wsdj.live_detectoion;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.telritro.wsdj.R;
import com.telritro.wsdj.live_detectoion.fragment.BottomButtonFragment;
import com.telritro.wsdj.live_detectoion.fragment.ResultFragment;
import com.telritro.wsdj.live_detectoion.fragment.StartPageFragment;

public class DetectorActivity extends FragmentActivity {

    /**
     * Key under which a non-OK result code reaches the start fragment's arguments.
     */
    public static final String EXTRA_RESULT_CODE = "extra_result_code";

    // 开始页面以及结果页面
    public static final int STATE_START = 0;
    public static final int STATE_RESULT = 1;

    private StartPageFragment mStartPageFragment = null;
    private BottomButtonFragment mBottomButtonFragment = null;
    private ResultFragment mResultFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView; calling it after content is
        // added throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_detector);

        // The launch intent's extras become the start page's first arguments.
        switchFragment(STATE_START, getIntent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switchFragment(STATE_RESULT, data);
        } else {
            // A cancelled activity may return no intent, so one is created to carry the result
            // code.
            if (data == null) {
                data = new Intent();
            }
            data.putExtra(EXTRA_RESULT_CODE, resultCode);
            switchFragment(STATE_START, data);
        }
    }

    private void switchFragment(int state, Intent data) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (state) {
            case STATE_START: {
                // Fragments are created once and then reused, so merged arguments build up in the
                // same Bundle; a result code stored on one failure stays there on later switches
                // unless a new value replaces it.
                if (mStartPageFragment == null) {
                    mStartPageFragment = new StartPageFragment();
                }
                setFragmentArguments(mStartPageFragment, data);
                transaction.replace(R.id.layout_top, mStartPageFragment);
                break;
            }
            case STATE_RESULT: {
                if (mResultFragment == null) {
                    mResultFragment = new ResultFragment();
                }
                setFragmentArguments(mResultFragment, data);
                transaction.replace(R.id.layout_top, mResultFragment);
                break;
            }
            default:
                break;
        }
        if (mBottomButtonFragment == null) {
            mBottomButtonFragment = new BottomButtonFragment();
        }
        if (data == null) {
            data = new Intent();
        }
        // For a failed result, the bottom fragment's arguments end up holding extra_state 0
        // (STATE_START) together with extra_result_code.
        data.putExtra("extra_state", state);
        setFragmentArguments(mBottomButtonFragment, data);
        transaction.replace(R.id.layout_bottom, mBottomButtonFragment);

        // Allowing state loss lets the switch run from onActivityResult even after state has been
        // saved, though the change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private void setFragmentArguments(Fragment fragment, Intent data) {
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        if (fragment == null) {
            return;
        }
        // Extras go only into an arguments Bundle the fragment already has; no Bundle is created
        // here, so a fragment without one receives nothing.
        if (fragment.getArguments() == null) {
            return;
        }
        fragment.getArguments().putAll(bundle);
    }
}
