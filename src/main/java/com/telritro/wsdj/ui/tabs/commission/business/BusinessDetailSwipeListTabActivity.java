/*
 * Hosts a navigation graph that shows one business message category. The static startActivity
 * packs tid, title, logo and msgtemplatetype into the Intent. init reads them back, sets the
 * header text and navigates to a detail fragment chosen from the title, passing the same four
 * values in a Bundle. The BusinessDetailContract callbacks only log, toast or do nothing. The back
 * key, the ll_back button and onDestroy each post a RefreshCommissionEvent on the default EventBus
 * so that listeners can reload.
 */
package com.telritro.wsdj.ui.tabs.commission.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.event.home.RefreshCommissionEvent;
import com.telritro.wsdj.model.commission.BusinessEntity;
import com.telritro.wsdj.model.commission.business.BusinessMsgList;
import com.telritro.wsdj.model.commission.business.BussinessPage;
import com.telritro.wsdj.ui.tabs.commission.business.mvp.BusinessDetailContract;
import com.telritro.wsdj.ui.tabs.commission.business.mvp.BusinessDetailPresenter;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessDetailSwipeListTabActivity extends BaseNoTitleActivity<BusinessDetailPresenter> implements BusinessDetailContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private NavController navController;
    private List<String> titleList = new ArrayList<String>();

    private String tid;
    private String title;
    /**
     * init overwrites this empty default with the extra, which is null when the Intent has no
     * "logo".
     */
    private String logo = "";
    private String TAG = "BusinessDetailSwipeListTabActivity22222";
    private String msgtemplatetype;

    /**
     * The four keys here must match the getStringExtra keys in init and the Bundle keys in
     * getTabTitle.
     */
    public static void startActivity(Context context, String tid, String title, String logo, String msgtemplatetype) {
        Intent intent = new Intent(context, BusinessDetailSwipeListTabActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("title", title);
        intent.putExtra("logo", logo);
        intent.putExtra("msgtemplatetype", msgtemplatetype);
        context.startActivity(intent);
    }

    @Override
    protected BusinessDetailPresenter getPresenter() {
        return new BusinessDetailPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_business_swipe_list_tab;
    }

    @Override
    protected void init() {
        super.init();
        Log.d(TAG, "init: 初始化");
        ivBack.setVisibility(View.VISIBLE);
        // Placeholder text, replaced by the title extra below whenever getIntent is non-null.
        tvTitle.setText("返回");
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            tid = getIntent().getStringExtra("tid");
            logo = getIntent().getStringExtra("logo");
            msgtemplatetype = getIntent().getStringExtra("msgtemplatetype");
            tvTitle.setText(title);
        }

        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(com.telritro.wsdj.R.id.fragment);
        // navController must be set before getTabTitle runs, because that method navigates with
        // it.
        navController = NavHostFragment.findNavController(navHostFragment);
        getTabTitle();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Looks the controller up again instead of using navController. navigateUp returns false
        // when there is no destination to go back to.
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(com.telritro.wsdj.R.id.fragment);
        return NavHostFragment.findNavController(navHostFragment).navigateUp();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }

    /**
     * Routes by a substring of the title. For example, "本周日程" contains "日程" and opens
     * ScheduleDetailFragment, and "直播回放" opens LiveDetailFragment. A title containing both words
     * goes to the schedule fragment because that check comes first. Any other title opens
     * TabDetailFragment.
     */
    private void getTabTitle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("tid", tid);
        bundle.putString("logo", logo);
        bundle.putString("msgtemplatetype", msgtemplatetype);
        if (title.contains("日程")) {
            navController.navigate(com.telritro.wsdj.R.id.ScheduleDetailFragment, bundle);
        } else if (title.contains("直播")) {
            navController.navigate(com.telritro.wsdj.R.id.LiveDetailFragment, bundle);
        } else {
            navController.navigate(com.telritro.wsdj.R.id.TabDetailFragment, bundle);
        }
    }


    @Override
    public void getClockInListFromDB() {

    }

    @Override
    public void getClockInList(BaseBean<List<BusinessEntity>> clockInListByPage) {

    }

    @Override
    public void getClockInListNew(BaseBean<List<BusinessMsgList>> clockInListByPage) {
        // Only logs the response data; nothing on screen changes.
        LogUtils.d("打卡列表new: " + clockInListByPage.getData().toString());
    }

    @Override
    public void getTabTitle(BaseBean<BussinessPage> clockInListByPage) {
        LogUtils.d("获取待办分类列表 tab: " + clockInListByPage.getData());
    }

    @Override
    public void getBusinessDeleteResult(BaseBean ToDoResult) {
        // The toast shows for any response delivered here; the content of the result is only
        // logged.
        ToastUtils.showShort("删除成功");
        LogUtils.d("删除待办列表返回结果 = " + ToDoResult.toString());
    }

    @Override
    public void getCommissionByHandleType(BaseBean<List<BusinessMsgList>> list) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts after super.onDestroy, so listeners reload however the activity ends. The back key
        // and ll_back also post before finish, so on those exits listeners receive the event there
        // and again here.
        EventBus.getDefault().post(new RefreshCommissionEvent());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling
        // never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new RefreshCommissionEvent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // Only ll_back is bound to this method. It posts the refresh event and then finishes,
        // matching the back key.
        switch (view.getId()) {
            case R.id.ll_back:
                EventBus.getDefault().post(new RefreshCommissionEvent());
                finish();
                break;
        }
    }

}
