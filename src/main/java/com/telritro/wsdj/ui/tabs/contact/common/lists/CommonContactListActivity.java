/*
 * Lists the user's common contacts for the selected enterprise and lets them be removed by swipe
 * menu or added through the contact selector. initData sets up the title bar, swipe menu and
 * adapter, then fetches the list. returnCommonContact replaces the list, rebuilds alreadySelectMap
 * (user id to nickname) and shows the empty view when there are none. A delete removes the row at
 * once and sends the request, re-fetching only if the server reports failure. Adding opens
 * SelectContactActivity with alreadySelectMap, converts its selection into CommonContact objects
 * and sends one batch request, whose reply triggers a re-fetch; a CommonContactEvent also triggers
 * a re-fetch.
 */
package com.telritro.wsdj.ui.tabs.contact.common.lists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.adapter.CommonContactAdapter;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.event.CommonContactEvent;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.swipe.MySwipeMenuCreator;
import com.telritro.wsdj.ui.tabs.contact.common.CommonContactContract;
import com.telritro.wsdj.ui.tabs.contact.common.CommonContactPresenter;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonContactListActivity extends BaseNoTitleActivity<CommonContactPresenter> implements CommonContactContract.View {


    @BindView(com.telritro.wsdj.R.id.rv_common_contact)
    SwipeRecyclerView rvCommonContact;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.rl_no_common_contact)
    RelativeLayout rlNoCommonContact;
    @BindView(com.telritro.wsdj.R.id.rl_rv)
    RelativeLayout rlRv;
    @BindView(com.telritro.wsdj.R.id.tv_title_left)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.tv_add_title)
    TextView tv_add_title;
    /**
     * Rows shown by the adapter; item clicks and swipe deletes index into this list, so it must
     * keep the same rows in the same order as the adapter's data.
     */
    private List<CommonContact> commonContacts=new ArrayList<>();
    CommonContactAdapter commonContactAdapter;
    /**
     * User id to nickname of the current common contacts, passed to the selector as already
     * selected; rebuilt on every fetch and pruned on delete.
     */
    private HashMap<String, String> alreadySelectMap = new HashMap<>();
    private List<ContactsList> selectLists = new ArrayList<>();
    /**
     * 我自己的个人信息
     */
    private TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CommonContactListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_common_contact_detail;
    }

    @Override
    protected CommonContactPresenter getPresenter() {
        return new CommonContactPresenter(mContext, this);
    }

    @Override
    protected void initData() {
        super.initData();

        llBack.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("常用联系人");

        tv_add_title.setVisibility(View.VISIBLE);
        tv_add_title.setText("添加");

        // The adapter must exist before getCommonContact, since the reply calls setNewInstance on
        // it.
        initResources();
        initAdapter();
        getCommonContact();
    }

    private void initResources() {
        // 创建菜单：
        SwipeMenuCreator swipeMenuCreator = new MySwipeMenuCreator();
        // 设置菜单创建器。
        rvCommonContact.setSwipeMenuCreator(swipeMenuCreator);
        // 菜单点击监听。
        rvCommonContact.setOnItemMenuClickListener(mMenuItemClickListener);
    }

    private void initAdapter() {
        commonContactAdapter = new CommonContactAdapter(com.telritro.wsdj.R.layout.item_common_contact, commonContacts);
        rvCommonContact.setLayoutManager(new LinearLayoutManager(mContext));
        rvCommonContact.setHasFixedSize(true);
        rvCommonContact.setNestedScrollingEnabled(false);
        rvCommonContact.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvCommonContact.setAdapter(commonContactAdapter);

        commonContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is read from commonContacts, not from the adapter, so the two must
                // hold the same rows.
                ContactPersonInfoActivity.startActivity(mContext, commonContacts.get(position),ContactPersonInfoActivity.common);
            }
        });
    }

    /**
     * Handles taps on a swiped row's menu item; position is the row index in commonContacts.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            int direction = menuBridge.getDirection();
            // 按菜单方向处理：-1 删除，1 打开右侧菜单
            if (direction == -1) {
                deleteCommonContact(position);
            }else if (direction == 1){
                rvCommonContact.smoothOpenRightMenu(position);
            }
            menuBridge.closeMenu();
        }
    };

    private void deleteCommonContact(int position) {
        // The user id is read before the row is removed, since removal shifts every later
        // position.
        String deleteUserId = commonContacts.get(position).getUserid();
        // The request goes out without waiting for its reply, and the row is removed locally right
        // away; a failed reply re-fetches the list in deleteCommonContact(BaseBean).
        mPresenter.deleteCommonContacts(commonContacts.get(position).getTag_id(), Constants.userSelectEnterpriseId);
        commonContacts.remove(position);
        // Re-points the adapter at commonContacts, which after a fetch is a separate copy of the
        // adapter's list, so the removal shows.
        commonContactAdapter.setNewInstance(commonContacts);
        commonContactAdapter.notifyDataSetChanged();
        //移除
        LogUtils.d("移除后 alreadySelectMap = " + GsonUtil.toJson(alreadySelectMap));
        LogUtils.d("移除前 alreadySelectMap deleteUserId = " + deleteUserId + " name = " + alreadySelectMap.get(deleteUserId));
        // The next selector launch then no longer receives that contact as already selected.
        // Example: {u1=A, u2=B} becomes {u2=B} after deleting u1's row.
        alreadySelectMap.remove(deleteUserId);
        LogUtils.d("移除后 alreadySelectMap = " + GsonUtil.toJson(alreadySelectMap));
        if (commonContacts.size() == 0) {
            rlNoCommonContact.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取常用联系人列表
     */
    private void getCommonContact() {
       // The reply arrives in returnCommonContact.
       mPresenter.getCommonContacts(Constants.userSelectEnterpriseId);
    }



    @Override
    public void returnCommonContact(BaseBean<List<CommonContact>> baseBean) {
        List<CommonContact> data = baseBean.getData();
        LogUtils.d("网络获取联系人列表 = " + data.toString());
            commonContacts.clear();
            // commonContacts becomes a copy of data while the adapter is handed data itself, so
            // the two are separate lists with the same rows until a delete re-points the adapter.
            commonContacts = new ArrayList<>(data);
            commonContactAdapter.setNewInstance(data);
            commonContactAdapter.notifyDataSetChanged();
        // The map is rebuilt from scratch, which also drops the user's own id added by the add
        // button.
        alreadySelectMap.clear();
        if (commonContacts.size() > 0) {
            rlNoCommonContact.setVisibility(View.GONE);
            for (CommonContact commonContact : commonContacts) {
                alreadySelectMap.put(commonContact.getUserid(), commonContact.getNickname());
            }
            LogUtils.d("已选择的联系人 alreadySelectMap = " + alreadySelectMap);
        }else {
            rlNoCommonContact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnAddBatchCommonContact(BaseBean baseBean) {
        closeLoadingDialog();
        LogUtils.d("选择的常用联系人 baseBean = " + GsonUtil.toJson(baseBean));
        // Any reply, success or not, re-fetches the list.
        getCommonContact();
    }

    @Override
    public void returnIsCommonContact(BaseBean<Boolean> baseBean) {

    }

    @Override
    public void showLoading() {
        Logger.d("showLoading");
    }

    @Override
    public void closeLoading() {
        Logger.d("closeLoading");
    }

    @Override
    public void showContent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts an event with no contact when this page is destroyed.
        EventBus.getDefault().post(new CommonContactEvent());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A back press therefore posts two events: this one and the one from onDestroy.
        EventBus.getDefault().post(new CommonContactEvent());
    }

    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.tv_add_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case com.telritro.wsdj.R.id.tv_add_title:
                // The user's own id is added so the selector receives it as already selected; it
                // stays in the map until the next fetch rebuilds it.
                if (userInfo != null)
                    alreadySelectMap.put(userInfo.getUserInfoId(), userInfo.getNickname());
                // Clears the shared createGroup flag before launching the selector.
                ConstantUtil.createGroup = false;
                Intent intent = new Intent(CommonContactListActivity.this, SelectContactActivity.class);
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", alreadySelectMap);
                intent.putExtras(bundle);
                // Request code 110 is matched in onActivityResult.
                startActivityForResult(intent, 110);
                break;
        }
    }

    @Override
    public void deleteCommonContact(BaseBean baseBean) {
        // Success here is judged by the message "success", not by the response code; any other
        // reply shows a failure toast and re-fetches so the list matches the server again.
        if ("success".equals(baseBean.getMsg())) {
            ToastUtils.showShort("删除联系人成功");
        } else {
            ToastUtils.showShort("删除联系人失败");
            getCommonContact();
        }
    }

    @Override
    public void deleteCommonContact2(BaseBean baseBean) {

    }

    @Override
    public void addCommonContact(BaseBean<String> baseBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CommonContactEvent event){
        getCommonContact();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 123 together with request code 110 is handled; other results are
        // ignored.
        if (resultCode == 123 && requestCode == 110) {
            showLoadingDialog();
            selectLists.clear();
            // The selection is read from the ContactSingle singleton, not from the result intent.
            selectLists = ContactSingle.INSTANCE.getSelects();
            LogUtils.d("选择的常用联系人 selectLists = " + GsonUtil.toJson(selectLists));
            List<CommonContact> list = new ArrayList<>();
            for (ContactsList selectList : selectLists) {
                // Each selection becomes a new CommonContact owned by the current user in the
                // selected enterprise, with no insert time.
                CommonContact commonContact = new CommonContact();
                commonContact.setDeptid(selectList.getDeptid());
                commonContact.setDeptname(selectList.getDeptname());
                commonContact.setDuties(selectList.getDuties());
                commonContact.setEmail(selectList.getEmail());
                commonContact.setTag_id(selectList.getTag_id());
                commonContact.setImgurl(selectList.getImgurl());
                commonContact.setItime(null);
                commonContact.setNickname(selectList.getNickname());
                commonContact.setOwnerid(AccountUtil.getInstance().getUserInfo().getUserInfoId());
                commonContact.setPhone(selectList.getPhone());
                commonContact.setSex(selectList.getSex());
                // The user id is taken from the selection's tag id, so userid and tag_id hold the
                // same value; for example, a selection with tag id t7 yields userid t7 and tag_id
                // t7.
                commonContact.setUserid(selectList.getTag_id());
                commonContact.setUsername(selectList.getUsername());
                commonContact.setQyid(Constants.userSelectEnterpriseId);
                list.add(commonContact);
            }
            LogUtils.d("选择的常用联系人 list = " + GsonUtil.toJson(list));
            // All converted contacts go in one request; its reply arrives in
            // returnAddBatchCommonContact, which closes the dialog shown above.
            mPresenter.RequestAddBatchCommonContact(list);
        }
    }
}
