// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout): the classic
// header (a spinner, the state text and the last update time), as a 2.x kernel component.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends SimpleComponent implements RefreshHeader {
    public static final int ID_IMAGE_PROGRESS = View.generateViewId();

    private final TextView titleText;
    private final TextView lastUpdateText;
    private final ImageView progressView;
    private Date lastTime = new Date();
    private DateFormat timeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(0, pad, 0, pad);
        progressView = new ImageView(context);
        progressView.setId(ID_IMAGE_PROGRESS);
        progressView.setImageDrawable(new ProgressBar(context).getIndeterminateDrawable());
        progressView.setVisibility(GONE);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(size, size);
        plp.rightMargin = pad;
        row.addView(progressView, plp);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        titleText = new TextView(context);
        titleText.setTextSize(16);
        titleText.setText("下拉可以刷新");
        lastUpdateText = new TextView(context);
        lastUpdateText.setTextSize(12);
        texts.addView(titleText);
        texts.addView(lastUpdateText);
        row.addView(texts);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(row, lp);
        showTime();
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        lastTime = time;
        showTime();
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        showTime();
        return this;
    }

    private void showTime() {
        lastUpdateText.setText(timeFormat.format(lastTime));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText("下拉可以刷新");
                setSpinning(false);
                break;
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                titleText.setText("正在刷新...");
                setSpinning(true);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        setSpinning(false);
        titleText.setText(success ? "刷新完成" : "刷新失败");
        if (success) setLastUpdateTime(new Date());
        return 500;
    }

    private void setSpinning(boolean spinning) {
        progressView.setVisibility(spinning ? VISIBLE : GONE);
        Drawable d = progressView.getDrawable();
        if (d instanceof Animatable) {
            if (spinning) ((Animatable) d).start();
            else ((Animatable) d).stop();
        }
    }
}
