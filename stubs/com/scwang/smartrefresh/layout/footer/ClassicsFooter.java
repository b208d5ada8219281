// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout): the classic
// footer (the load-more state text), as a 2.x kernel component.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class ClassicsFooter extends SimpleComponent implements RefreshFooter {
    private final TextView titleText;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        titleText = new TextView(context);
        titleText.setTextSize(14);
        titleText.setPadding(0, pad, 0, pad);
        titleText.setText("上拉加载更多");
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(titleText, lp);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        if (noMoreData) return;
        switch (newState) {
            case None:
            case PullUpToLoad:
                titleText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                titleText.setText("释放立即加载");
                break;
            case Loading:
            case LoadReleased:
                titleText.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) titleText.setText(success ? "加载完成" : "加载失败");
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        titleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }
}
