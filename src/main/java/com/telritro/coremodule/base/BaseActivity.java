package com.telritro.coremodule.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telritro.coremodule.event.EmptyEvent;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.coremodule.utils.ActivityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens with the common title bar: back arrow, centred title and an optional
 * image at the top right, above the layout of getLayoutId. The title TextView has the id
 * tv_title, so a screen can find it in getRlTitle(); a tv_title of the screen's layout is found
 * first. As in the other bases, the presenter comes
 * from getPresenter and is detached at the end, and init runs once the views are bound.
 */
public abstract class BaseActivity<T extends IPresenter> extends AppCompatActivity {

    protected Activity mContext;
    protected T mPresenter;
    private RelativeLayout rlTitle;
    private TextView tvTopTitle;
    private ImageView ivTopRight;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (CoreModuleConstants.isForbidScreenShot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        RelativeLayout root = new RelativeLayout(this);
        View titleBar = createTitleBar();
        titleBar.setId(View.generateViewId());
        View content = LayoutInflater.from(this).inflate(getLayoutId(), root, false);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        contentParams.addRule(RelativeLayout.BELOW, titleBar.getId());
        // The layout comes first in the tree, so that a screen that hides this bar for a title bar
        // of its own binds its own tv_title.
        root.addView(content, contentParams);
        root.addView(titleBar, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dp(48)));
        setContentView(root);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        unbinder = ButterKnife.bind(this);
        mPresenter = getPresenter();
        ActivityUtil.addActivity(this);
        init();
    }

    private View createTitleBar() {
        rlTitle = new RelativeLayout(this);
        rlTitle.setBackgroundColor(Color.WHITE);

        ImageView ivBack = new ImageView(this);
        ivBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        ivBack.setColorFilter(Color.BLACK);
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        ivBack.setOnClickListener(v -> finish());
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(dp(48), RelativeLayout.LayoutParams.MATCH_PARENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        rlTitle.addView(ivBack, backParams);

        tvTopTitle = new TextView(this);
        tvTopTitle.setId(titleId());
        tvTopTitle.setTextColor(Color.BLACK);
        tvTopTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTopTitle.setGravity(Gravity.CENTER);
        tvTopTitle.setSingleLine(true);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlTitle.addView(tvTopTitle, titleParams);

        ivTopRight = new ImageView(this);
        ivTopRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivTopRight.setPadding(dp(12), dp(12), dp(12), dp(12));
        ivTopRight.setVisibility(View.GONE);
        ivTopRight.setOnClickListener(this::onImageTopRightClick);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(dp(48), RelativeLayout.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rlTitle.addView(ivTopRight, rightParams);
        return rlTitle;
    }

    /** The id tv_title of the app's resources, so that screens find the title by it. */
    private int titleId() {
        int id = getResources().getIdentifier("tv_title", "id", getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        ActivityUtil.removeActivity(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent emptyEvent) {
    }

    protected abstract int getLayoutId();

    protected T getPresenter() {
        return mPresenter;
    }

    protected void init() {
    }

    /**
     * 是否显示标题栏
     */
    protected void setTitleVisibility(boolean visible) {
        rlTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected RelativeLayout getRlTitle() {
        return rlTitle;
    }

    protected void setTopTitle(int titleRes) {
        tvTopTitle.setText(titleRes);
    }

    /**
     * 显示右上角图标，点击时调用onImageTopRightClick
     */
    protected void setImageTopRight(int imageRes) {
        ivTopRight.setImageResource(imageRes);
        ivTopRight.setVisibility(View.VISIBLE);
    }

    /**
     * 右上角图标点击
     */
    public void onImageTopRightClick(View view) {
    }

    protected void startClass(Activity activity, Class<?> cls) {
        startActivity(new Intent(activity, cls));
    }
}
