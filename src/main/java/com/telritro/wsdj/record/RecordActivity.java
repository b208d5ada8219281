package com.telritro.wsdj.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.astuetz.PagerSlidingTabStrip;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.record_new.adapter.RecordTabAdapter;
import com.telritro.wsdj.record_new.util.CancelTimeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 录音页：“录音”和“列表”两个标签，返回时发出 CancelTimeEvent 让正在进行的录音停止。
 */
public class RecordActivity extends BaseNoTitleActivity {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(com.zx.dmxd.R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;

    private String[] titles = {"录音", "列表"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_new;
    }

    @Override
    protected void init() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("录音");
        viewPager.setAdapter(new RecordTabAdapter(getSupportFragmentManager(), titles));
        tabs.setViewPager(viewPager);
    }

    public void onViewClicked(View v) {
        if (v.getId() == com.zx.dmxd.R.id.ll_back) {
            EventBus.getDefault().post(new CancelTimeEvent());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new CancelTimeEvent());
        super.onBackPressed();
    }
}
