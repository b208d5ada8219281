/*
 * Screen where the user picks posts across departments and returns the picks to the caller.
 * initData reads userId, the already-selected map and the department list from the intent extras,
 * then builds RelativeDeptAdapter. Its nested post adapters write straight into the public
 * selectedPostMap and call setButtom. Tapping the bottom text opens a popup of the current picks.
 * RefreshSelectData redraws every nested adapter when a NotifySelectDataChangeBean event arrives.
 * Confirming needs at least one post and returns the map under "map" with result code 1.
 */
package com.telritro.wsdj.select.select_relative_post;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivitySelectRelativePostBinding;
import com.telritro.wsdj.select.have_select_popup_view.CustomCenterPopupView;
import com.telritro.wsdj.select.have_select_popup_view.NotifySelectDataChangeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.ralverex.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectRelativePostActivity extends BaseActivity<ActivitySelectRelativePostBinding, StaffSettingVM> {

    private RelativeDeptAdapter relativeDeptAdapter;
    private String access_token = MmkvUtil.getInstance().getToken();
    private HashMap<String, String> alreadySelectedPostMap = new HashMap<>();
    public HashMap<String,Post> selectedPostMap = new HashMap<>();
    private List<NewDeptBean> deptLists = new ArrayList<>();
    private String userId;

    /**
     * The text uses the map's size, while visibility uses the argument, and callers pass that same
     * size. Example: with 3 picks the text shows 3 and the container is shown, while with 0 it is
     * hidden.
     */
    public void setButtom(int size){
        binding.tvBottom.setText("岗位 "+selectedPostMap.size()+"个");
        if(size>0){
        binding.rlContainer.setVisibility(View.VISIBLE);
        }else {
        binding.rlContainer.setVisibility(View.GONE);
        }
    }
    private CustomCenterPopupView customCenterPopupView;
    /**
     * Shows the picks in a popup anchored at tvBottom, or a toast when nothing is chosen. The
     * position callback returns 0 and ignores its argument.
     */
    public void showHaveSelect(){
        if(selectedPostMap.size()>0){
        customCenterPopupView = new CustomCenterPopupView(this, CustomCenterPopupView.TYPE_POST, selectedPostMap, CustomCenterPopupView.SelectRelativePost);
        customCenterPopupView.setOnClickVerticalAttachPopupViewListener(new CustomCenterPopupView.OnClickVerticalAttachPopupViewListener() {
            @Override
            public int clickPosition(int pos) {
                return 0;
            }
        });
        new XPopup.Builder(SelectRelativePostActivity.this)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Top)//手动指定弹窗的位置
                .popupAnimation(PopupAnimation.NoAnimation)//设置弹窗的显示动画为没有任何动画
                .hasShadowBg(false)//不显示灰色背景
                .atView(binding.tvBottom)//指定显示的坐标的控件
                .asCustom(customCenterPopupView)
                .show();
        }else {
            ToastUtils.showShort("目前没有选择任何岗位");
        }
    }


    /**
     * Runs on the main thread because it calls notifyDataSetChanged on every registered nested
     * adapter. Each adapter then reads selectedPostMap again while binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshSelectData(NotifySelectDataChangeBean bean){
        for(RelativePostAdapter relativePostAdapter:RelativeDeptAdapter.relativePostAdapterLists){
            relativePostAdapter.notifyDataSetChanged();
        }

        setButtom(selectedPostMap.size());
    }


    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_relative_post;
    }

    @Override
    public void initData() {

        binding.toolbar.tvTitle.setText("添加关联岗位");

        binding.toolbar.llBack.setOnClickListener(v -> {
            LogUtils.d("点击返回 左上角按键");
            finish();
        });

        // getExtras() must be non-null and carry these keys, and the casts are unchecked.
        userId = getIntent().getExtras().getString("userId");
        alreadySelectedPostMap = (HashMap<String, String>) getIntent().getExtras().getSerializable("alreadySelectedPostMap");
        deptLists = (List<NewDeptBean>) getIntent().getExtras().getSerializable("deptLists");
        // Must run after the extras are read, so the adapter gets the passed map and department
        // list instead of the empty defaults.
        initAdapter();
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two separate checks: an empty map only shows the toast, while one or more picks
                // returns the result and closes.
                if(selectedPostMap.size()<1){
                    ToastUtils.showShort("请至少选择一个岗位");
                }
                if(selectedPostMap.size()>=1){
                    Intent intent = new Intent();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("map",selectedPostMap);
                    intent.putExtras(bundle);
                SelectRelativePostActivity.this.setResult(1, intent);
                finish();
                }
            }
        });

        binding.tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           showHaveSelect();
            }
        });
    }

    private void initAdapter() {
        relativeDeptAdapter = new RelativeDeptAdapter(alreadySelectedPostMap);
        binding.rvGlDept.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGlDept.setAdapter(relativeDeptAdapter);
        relativeDeptAdapter.setNewInstance(deptLists);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and still passes the event on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.d("点击返回 导航栏键");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
