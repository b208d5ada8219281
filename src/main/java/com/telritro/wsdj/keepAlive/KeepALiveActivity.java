/*
 * Settings screen for keep-alive permissions, with one switch that calls the helper's selfStartUp
 * and one that asks the system to stop battery optimisation for the app. ButterKnife binds the
 * views before init runs. init sets the title and calls initSwitch, which creates the helper and,
 * on API 23 and up, shows the battery switch as already on when optimisation is ignored. A result
 * that comes back with request code 123 re-runs initSwitch so the switch shows the new state.
 */
package com.telritro.wsdj.keepAlive;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.utils.keepalive.KeepALiveUtil;
import com.zx.dmxd.R;

public class KeepALiveActivity extends BaseNoTitleActivity {

    @BindView(com.telritro.wsdj.R.id.tv_switch_battery)
    TextView tvSwitchBattery;
    @BindView(com.telritro.wsdj.R.id.tv_switch_background)
    TextView tvSwitchBackground;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set only by initSwitch; the click handlers check for null and do nothing until it exists.
     */
    private KeepALiveUtil mKeepALiveUtil;

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_keep_alive;
    }

    @Override
    protected void init() {
        super.init();
        tvTitle.setText("保活权限设置");

        initSwitch();

    }

    /**
     * One handler serves all three views; the binding class routes each click here, and the switch
     * picks the action by view id.
     */
    @OnClick({com.zx.dmxd.R.id.ll_back, com.telritro.wsdj.R.id.tv_switch_background, com.telritro.wsdj.R.id.tv_switch_battery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            case com.telritro.wsdj.R.id.tv_switch_background:
                setBackgroundRunning();
                break;
            case com.telritro.wsdj.R.id.tv_switch_battery:
                setIgnoreBattery();
                break;
        }
    }

    private void setBackgroundRunning() {
        if (null != mKeepALiveUtil) {
            mKeepALiveUtil.selfStartUp();
        }
    }

    private void setIgnoreBattery() {
        if (null != mKeepALiveUtil) {
            // The ignore-optimisation request exists only from API 23 (Android 6.0), so on older
            // devices a tap on this switch does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mKeepALiveUtil.requestIgnoreBatteryOptimizations();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results tagged 123 refresh the switch; every other result is left to the base
        // class.
        if (requestCode == 123) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                initSwitch();
            }
        }
    }

    private void initSwitch() {
        // A new helper is created on every call, so coming back from settings replaces the earlier
        // instance.
        mKeepALiveUtil = KeepALiveUtil.newsInstance(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mKeepALiveUtil.isIgnoringBatteryOptimizations()) {
                tvSwitchBattery.setText("已开启");
                // Once optimisation is ignored, the switch becomes plain disabled text and can't
                // be tapped again; nothing on this screen turns it back on.
                tvSwitchBattery.setBackground(null);
                tvSwitchBattery.setEnabled(false);
            }
        }
    }
}
