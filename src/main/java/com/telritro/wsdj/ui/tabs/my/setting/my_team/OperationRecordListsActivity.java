package com.telritro.wsdj.ui.tabs.my.setting.my_team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.databinding.ActivityOperationRecordListsBinding;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.adapter.OperationRecordAdapter;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.ApplyEntAgainBean;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.EntTransferOperationBean;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.OperationRecordBean;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描    述：多人转让的操作记录列表
 */
public class OperationRecordListsActivity extends BaseActivity<ActivityOperationRecordListsBinding, TransferOperationViewModel> {
    private OperationRecordAdapter operationRecordAdapter;
    private int REQUEST_CODE_SELECT_TRANSFER = 110;
    private List<ContactsList> selectedCreaterLists = new ArrayList<>();
    private OperationRecordBean operationRecordBean_reSelectAccepter;
    private int operationType;
    private String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_operation_record_lists;
    }

    @Override
    public void initData() {
        binding.toolBar.tvTitle.setText("团队操作记录");
        binding.toolBar.llBack.setOnClickListener(v -> finish());
        binding.swipeRefresh.setOnRefreshListener(() -> viewModel.requestEntOperationLists(userInfoId, "", ""));
        viewModel.requestEntOperationLists(userInfoId, "", "");
        initAdapter();
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        operationRecordAdapter = new OperationRecordAdapter();
        binding.rvEntOperationRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.rvEntOperationRecord.setAdapter(operationRecordAdapter);
        operationRecordAdapter.setOperationListener(new OperationRecordAdapter.OperationListener() {
            @Override
            public void transferCancel(OperationRecordBean operationRecordBean) {//转让人取消转让
                EntTransferOperationBean entTransferOperationBean = new EntTransferOperationBean();
                entTransferOperationBean.setId(operationRecordBean.getId());
                entTransferOperationBean.setState("3");
                viewModel.requestSaveEntTransferOperation(entTransferOperationBean);
                LogUtils.d("操作类型 取消转让 entTransferOperationBean = " + GsonUtil.toJson(entTransferOperationBean));
                operationType = 3;
            }

            @Override
            public void reSelectAccepter(OperationRecordBean operationRecordBean) {//重新选择接收人
                operationRecordBean_reSelectAccepter = operationRecordBean;
                Map<String, String> alreadySelectMap = new HashMap<>();
                alreadySelectMap.put(userInfoId, "");
                alreadySelectMap.put(operationRecordBean.getTransferuserid(), "");
                ConstantUtil.createGroup = false;
                Intent intent = new Intent(OperationRecordListsActivity.this, SelectContactActivity.class);
                intent.putExtra("deptId", operationRecordBean.getEntid());
                intent.putExtra("deptName", operationRecordBean.getEntname());
                intent.putExtra("isSingleSelect", true);
                intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", (Serializable) alreadySelectMap);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_SELECT_TRANSFER);
            }

            @Override
            public void transferAgree(OperationRecordBean operationRecordBean) {//接收人同意转让
                EntTransferOperationBean entTransferOperationBean = new EntTransferOperationBean();
                entTransferOperationBean.setId(operationRecordBean.getId());
                entTransferOperationBean.setState("1");
                viewModel.requestSaveEntTransferOperation(entTransferOperationBean);
                LogUtils.d("操作类型 接收人同意转让 entTransferOperationBean = " + GsonUtil.toJson(entTransferOperationBean));
                operationType = 1;
            }

            @Override
            public void transferRefuse(OperationRecordBean operationRecordBean) {//接收人拒绝转让
                EntTransferOperationBean entTransferOperationBean = new EntTransferOperationBean();
                entTransferOperationBean.setId(operationRecordBean.getId());
                entTransferOperationBean.setState("2");
                viewModel.requestSaveEntTransferOperation(entTransferOperationBean);
                LogUtils.d("操作类型 接收人拒绝转让 entTransferOperationBean = " + GsonUtil.toJson(entTransferOperationBean));
                operationType = 2;
            }

            @Override
            public void reApplyEnt(OperationRecordBean operationRecordBean) {//重新申请加入企业
                ApplyEntAgainBean applyEntAgainBean = new ApplyEntAgainBean();
                applyEntAgainBean.setEntid(operationRecordBean.getEntid());
                applyEntAgainBean.setIuserid(operationRecordBean.getIuserid());
                applyEntAgainBean.setState("5");
                viewModel.requestApplyEntAgain(applyEntAgainBean);
                LogUtils.d("操作类型 重新申请加入企业 applyEntAgainBean = " + GsonUtil.toJson(applyEntAgainBean));
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.operationRecordLists.observe(this, operationRecordBeans -> {
            operationRecordAdapter.setNewInstance(operationRecordBeans);
            binding.swipeRefresh.setRefreshing(false);
        });

        viewModel.applyEntAgainResult.observe(this, baseBean -> {
            if (baseBean.isSuccess()) {
                ToastUtils.showShort("已申请");
                viewModel.requestEntOperationLists(userInfoId, "", "");
            } else {
                ToastUtils.showShort("操作失败，" + baseBean.getMsg());
            }
        });

        viewModel.transferOperationResult.observe(this, baseBean -> {//多人转让操作结果
            EventBus.getDefault().post(new OperationRecordBean());
            if (operationType == 0) {
                if (baseBean.isSuccess()) {
                    ToastUtils.showShort("已提交");
                    viewModel.requestEntOperationLists(userInfoId, "", "");
                } else {
                    ToastUtils.showShort("操作失败，" + baseBean.getMsg());
                }
            } else if (operationType == 1) {
                if (baseBean.isSuccess()) {
                    ToastUtils.showShort("已同意");
                    viewModel.requestEntOperationLists(userInfoId, "", "");
                } else {
                    ToastUtils.showShort("操作失败，" + baseBean.getMsg());
                }
            } else if (operationType == 2) {
                if (baseBean.isSuccess()) {
                    ToastUtils.showShort("已拒绝");
                    viewModel.requestEntOperationLists(userInfoId, "", "");
                } else {
                    ToastUtils.showShort("操作失败，" + baseBean.getMsg());
                }
            } else if (operationType == 3) {
                if (baseBean.isSuccess()) {
                    ToastUtils.showShort("已取消");
                    viewModel.requestEntOperationLists(userInfoId, "", "");
                } else {
                    ToastUtils.showShort("操作失败，" + baseBean.getMsg());
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_TRANSFER) {//切换接收人
            if (resultCode == 123) {
                selectedCreaterLists.clear();
                selectedCreaterLists.addAll(ContactSingle.INSTANCE.getSelects());
                EntTransferOperationBean entTransferOperationBean = new EntTransferOperationBean();
                entTransferOperationBean.setId(operationRecordBean_reSelectAccepter.getId());
                entTransferOperationBean.setState("0");
                entTransferOperationBean.setTransferuserid(selectedCreaterLists.get(0).getTag_id());
                viewModel.requestSaveEntTransferOperation(entTransferOperationBean);
                LogUtils.d("操作类型 重新选择接收人 entTransferOperationBean = " + GsonUtil.toJson(entTransferOperationBean));
                operationType = 0;
            }
        }
    }
}
