/*
 * Builds a two-tab screen with a header: a ViewPager gets a RecordTabAdapter built from the titles
 * array, and a tab strip is linked to that pager. Leaving the screen, by the back row or by the
 * system back key, first posts a CancelTimeEvent on the default EventBus and then closes the
 * activity.
 */
package com.telritro.wsdj.record_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.record_new.adapter.RecordTabAdapter;
import com.telritro.wsdj.record_new.util.CancelTimeEvent;
import com.zx.dmxd.R;

import org.greenrobot.eventbus.EventBus;

public class RecordActivityNew extends BaseNoTitleActivity {


    @BindView(com.telritro.wsdj.R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String[] titles = {"录音", "列表"};
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;


    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_record_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telritro.wsdj.R.layout.activity_record_new);
        // The binding must run after setContentView so that each annotated field finds its view;
        // until then the fields are null.
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("录音功能");
        viewPager.setAdapter(new RecordTabAdapter(getSupportFragmentManager(), titles));
        // The tab strip builds its tabs from the pager's adapter, so the adapter has to be set
        // before this call.
        tabs.setViewPager(viewPager);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        EventBus.getDefault().post(new CancelTimeEvent());
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Posts the same event as the back row, so both ways out send it before the activity is
        // gone.
        EventBus.getDefault().post(new CancelTimeEvent());
        super.onBackPressed();
    }
}
