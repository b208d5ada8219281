/*
 * Shows ad images from the static adBeans list in a banner, then leaves for FingerLoginActivity,
 * MainActivity or UserActivity. init copies each ad's image URL into images and sets up the
 * banner. Exactly one image gets a four-second skip countdown and no auto-play. Any other count
 * navigates 800 ms after the last page is selected. Every exit path, whether countdown end, skip
 * click or last page, calls goMainOrLogin, which picks the next screen from the stored token and
 * the "finger" flag and finishes this activity.
 */
package com.telritro.wsdj.ui.intro.guide;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.finger.FingerLoginActivity;
import com.telritro.wsdj.glide.GlideImageLoader;
import com.telritro.wsdj.model.ads.AdData;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.userreg.UserActivity;
import com.telritro.wsdj.utils.DataFormatUtils;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class ViewPagePageActivity extends BaseNoTitleActivity {

    /**
     * Static, so callers must fill it before this activity starts; init only reads it, so whatever
     * it holds at that moment is what gets shown.
     */
    public static List<AdData> adBeans = new ArrayList<>();
    @BindView(R.id.tv_ads)
    TextView tvAds;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Image URLs in the same order as adBeans; its size alone decides between the countdown path
     * and the page-listener path.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Created only on the single-image path and null otherwise, hence the null checks before every
     * cancel.
     */
    private CountDownTimer countDownTimer;


    /**
     * The intent carries no extras; the ads reach the activity only through the static adBeans
     * field.
     */
    public static void startActivity(Context content, List<AdData> adData) {
        Intent intent = new Intent(content, ViewPagePageActivity.class);
        content.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Keeps ad order, so banner page i shows the image of adBeans.get(i).
        for (AdData adBean : adBeans) {
            String img = adBean.getImgurl();
            images.add(img);
        }
        initBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Configures and starts the banner, then picks the exit path by image count. For example, with
     * 3 images, selecting position 2 schedules navigation. With 0 images the target index is -1,
     * which no page matches.
     */
    private void initBanner() {
        Logger.d("images.size() -> " + images.size());
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);
        //需要放在Start()上面，或者自己用viewpager控制
        banner.isAutoPlay(images.size() != 1);
        // Slides advance every 3000 ms while auto-play is on.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.start();
        if (images.size() == 1) {
            setTimer();
        } else {
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Example: with 4 images, selecting position 3 triggers this, whether by
                    // auto-play or by swipe; the 800 ms delay lets the last slide show briefly
                    // before leaving.
                    if (position == images.size() - 1) {
                        // new Handler() binds to the calling thread's looper, here the UI thread
                        // that delivers page callbacks, so goMainOrLogin runs on the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                goMainOrLogin();
                            }
                        }, 800);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses auto-play while the screen is hidden; the countdown timer is not touched here and
        // keeps running.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    /**
     * Skip label click: cancelling the countdown first keeps onFinish from calling goMainOrLogin a
     * second time after this call.
     */
    @OnClick({R.id.tv_ads})
    public void onViewClicked() {
        if (countDownTimer != null) countDownTimer.cancel();
        goMainOrLogin();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending onFinish from opening another screen after this activity
        // is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        if (banner != null) banner.stopAutoPlay();
    }

    /**
     * Builds one full-size ImageView per URL and loads it with Glide; getCount is the URL list
     * size.
     */
    private class RollPagerAdapter extends StaticPagerAdapter {
        private List<String> imgs;

        public RollPagerAdapter(List<String> imgs) {
            this.imgs = imgs;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            Glide.with(mContext).load(imgs.get(position)).into(view);
            // FIT_XY stretches the image to fill the view and ignores its aspect ratio.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            return imgs.size();
        }
    }

    /**
     * A non-empty stored token goes on to DataFormatUtils.judgeTokenIn, and only a false result
     * leads to startFinger. An empty token or a true result goes to goLogin.
     */
    private void goMainOrLogin() {
        if (!TextUtils.isEmpty(MmkvUtil.getInstance().getToken())) {
            boolean b = DataFormatUtils.judgeTokenIn();
            if (!b) {
                startFinger();
            } else {
                goLogin();
            }
        } else {
            goLogin();
        }
    }

    /**
     * Finishing after the start removes this activity from the back stack, so Back does not return
     * to the banner.
     */
    private void goLogin() {
        ActivityUtils.startActivity(UserActivity.class);
        finish();
    }

    private void startFinger() {
        // Missing "finger" key reads as false, which sends the user to MainActivity; both branches
        // finish this activity.
        boolean b = MmkvUtil.getInstance().getBoolean("finger", false);
        if (b) {
            startClass(this, FingerLoginActivity.class);
            finish();
        } else {
            startClass(this, MainActivity.class);
            finish();
        }
    }

    /**
     * Shows the skip label and counts down 4000 ms in 1000 ms ticks, then navigates on its own
     * unless onViewClicked or onDestroy cancels it first.
     */
    private void setTimer() {
        tvAds.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // tvAds is nulled when the view bindings are cleared, so a late tick must not
                // touch it.
                if (tvAds != null) {
                    // Integer division truncates: 3999 ms remaining shows 3, and 1500 ms shows 1.
                    tvAds.setText("跳过" + millisUntilFinished / 1000 + "秒");
                }

            }

            @Override
            public void onFinish() {
                goMainOrLogin();
            }

        }.start();
    }
}
