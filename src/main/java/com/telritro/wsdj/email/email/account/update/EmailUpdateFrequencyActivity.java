/*
 * Lets the user pick one of three mail update modes by tapping rows and, in the timed mode, an
 * interval from a list that starts the shared QuitTimer countdown. init fills the interval labels,
 * builds the list adapter and registers this activity as the timer's listener. The tvTest view
 * opens a dialog that starts the same timer with a value from a different array. Each tick arrives
 * in onTimer, which shows the remaining time and posts a syncEmailEvent on the default EventBus
 * when it reaches zero.
 */
package com.telritro.wsdj.email.email.account.update;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.email.adapter.EmailFrequencyAdapter;
import com.telritro.wsdj.event.email.syncEmailEvent;
import com.telritro.wsdj.utils.rv.LManagerUtil;
import com.ralverex.base.utils.TimeUtil;
import com.telritro.wsdj.widget.QuitTimer;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmailUpdateFrequencyActivity extends BaseNoTitleActivity implements QuitTimer.OnTimerListener{

    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rl_shishi)
    RelativeLayout rlShishi;
    @BindView(R.id.iv_dingshi)
    ImageView ivDingshi;
    @BindView(R.id.rl_dingshi)
    RelativeLayout rlDingshi;
    @BindView(R.id.iv_shoudong)
    ImageView ivShoudong;
    @BindView(R.id.rl_shoudong)
    RelativeLayout rlShoudong;
    @BindView(R.id.iv_shishi)
    ImageView ivShishi;
    @BindView(R.id.tv_fre_tips)
    TextView tvFreTips;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    private List<String> timeFreLists=new ArrayList<>();
    private EmailFrequencyAdapter emailFrequencyAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_update_frequency;
    }

    @Override
    protected void init() {
        super.init();

        tvTitle.setText("邮件更新频率");

        initFreData();

        initAdapter();
        QuitTimer.get().setOnTimerListener(this);
        tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerDialog();
            }
        });
    }

    /**
     * The dialog's item index picks the matching entry from timer_int, so timer_text and timer_int
     * must be in the same order, with at least as many ints as labels, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private void timerDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle("定时停止")
                .setItems(mContext.getResources().getStringArray(R.array.timer_text),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                int[] timerInt = mContext.getResources().getIntArray(R.array.timer_int);
                                startTimer(timerInt[item]);
                            }
                        }).show();
    }

    /**
     * 开启定时器
     */
    private void startTimer(int time) {
        // Converts minutes to milliseconds: 30 becomes 30 * 60 * 1000 = 1,800,000. The product is
        // int arithmetic, so it is exact only up to 35791 minutes.
        QuitTimer.get().start(time * 60 * 1000);
        // A value of 0 still reaches start above; only the toast differs, showing the cancel text
        // instead of the set text with the minute count.
        if (time > 0) {
            ToastUtils.showShort(R.string.timer_set, String.valueOf(time));
            Logger.d(R.string.timer_set);
        } else
            ToastUtils.showShort(R.string.timer_cancel);
    }

    private void initFreData()
    {
        timeFreLists.add("每30分钟");
        timeFreLists.add("每1小时");
        timeFreLists.add("每2小时");
    }

    private void initAdapter()
    {
        emailFrequencyAdapter=new EmailFrequencyAdapter(R.layout.item_email_fre,timeFreLists);
        new LManagerUtil().setVerticalRvItemDecoration(mContext, rvTime, emailFrequencyAdapter);
        rvTime.setAdapter(emailFrequencyAdapter);

        emailFrequencyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes both timeFreLists and email_frequency_int, so the
                // int array needs at least three entries in the same order as the labels.
                ToastUtils.showShort(timeFreLists.get(position));
                int[] timerInt = mContext.getResources().getIntArray(R.array.email_frequency_int);
                startTimer(timerInt[position]);
                // notifyDataSetChanged rebinds every row, so the row selected before also picks up
                // the new selection.
                emailFrequencyAdapter.setSelect(position);
                emailFrequencyAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.rl_shishi, R.id.rl_dingshi, R.id.rl_shoudong})
    public void onViewClicked(View view) {
        // The three mode rows act as one exclusive choice: each shows only its own indicator icon
        // and sets its own tip text, and only rl_dingshi shows the interval list rvTime. Switching
        // mode here does not touch the timer.
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            case R.id.rl_shishi:
                rvTime.setVisibility(View.GONE);
                ivShishi.setVisibility(View.VISIBLE);
                ivDingshi.setVisibility(View.GONE);
                ivShoudong.setVisibility(View.GONE);
                tvFreTips.setText(getResources().getString(R.string.str_email_shishi_tips));
                break;
            case R.id.rl_dingshi:
                rvTime.setVisibility(View.VISIBLE);
                ivShishi.setVisibility(View.GONE);
                ivDingshi.setVisibility(View.VISIBLE);
                ivShoudong.setVisibility(View.GONE);
                tvFreTips.setText(getResources().getString(R.string.str_email_dingshi_tips));
                break;
            case R.id.rl_shoudong:
                rvTime.setVisibility(View.GONE);
                ivShishi.setVisibility(View.GONE);
                ivDingshi.setVisibility(View.GONE);
                ivShoudong.setVisibility(View.VISIBLE);
                tvFreTips.setText(getResources().getString(R.string.str_email_shoudong_tips));
                break;
        }
    }

    @Override
    public void onTimer(long remaining) {
        String text = getString(R.string.str_timer);
        // Only a nonzero remaining value is formatted: "(mm:ss)" is appended to the string, and
        // the result is passed to TimeUtil.formatTime as the pattern along with remaining.
        if (remaining != 0)
            text = TimeUtil.formatTime(text + "(mm:ss)", remaining);
        tvTest.setText(text);
        // At zero the view keeps the plain str_timer text, and a syncEmailEvent goes to every
        // subscriber of the default EventBus.
        if (remaining == 0) {
            EventBus.getDefault().post(new syncEmailEvent());
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the shared QuitTimer instance stops calling onTimer on
        // this activity and no longer holds it.
        QuitTimer.get().setOnTimerListener(null);
        super.onDestroy();
    }
}
