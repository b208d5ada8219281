/*
 * Shows how a red packet was claimed: who sent it, to which group, the amounts, and the list of
 * people who received a share. The message id comes from the launching intent. initParam reads
 * that id, and initData sets up the toolbar and the recipient list, then asks GetRedPacketVM for
 * the details. initViewObservable turns each result into the list's rows and into the view model's
 * observable fields that the layout binds to. The header block and divider are shown once a result
 * arrives.
 */
package com.telritro.wsdj.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.adapter.RedPacketDetailsListAdapter;
import com.telritro.wsdj.chat.model.RedpacketIndexBean;
import com.telritro.wsdj.chat.viewmodel.GetRedPacketVM;
import com.telritro.wsdj.databinding.LayoutGetRedPacketDetailsBinding;
import com.ralverex.base.base.BaseActivity;

/**
 * @desc 红包领取详情
 */
public class GetRedPacketActivity extends BaseActivity<LayoutGetRedPacketDetailsBinding, GetRedPacketVM> {
    /**
     * Null when the intent is missing or lacks the extra; initData then sends an empty string in
     * its place.
     */
    private String messageId;
    private RedPacketDetailsListAdapter redPacketDetailsListAdapter;

    @Override
    public void initParam() {
        super.initParam();
        // initData reads messageId, so this must run before it.
        if (getIntent() != null) {
            messageId = getIntent().getStringExtra("messageId");
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.toolBar.ivSearch.setVisibility(View.GONE);
        binding.toolBar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolBar.tvTitle.setText("红包领取详情");
        /*
        *   创建一个布局管理器
        * */
        redPacketDetailsListAdapter = new RedPacketDetailsListAdapter();
        binding.rvPeople.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPeople.setAdapter(redPacketDetailsListAdapter);

        // A null or empty id becomes an empty string, so the view model never receives null.
        viewModel.getRedPacketDetailsList(TextUtils.isEmpty(messageId) ? "" : messageId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tied to this activity's lifecycle, so results are delivered only while it is active and
        // stop when it is destroyed.
        viewModel.listenRedPacketBeanList.observe(this, new Observer<RedpacketIndexBean>() {
            @Override
            public void onChanged(RedpacketIndexBean redpacketIndexBean) {
                // A null data list leaves the adapter's previous rows in place, while the header
                // fields below still update.
                if (redpacketIndexBean.getData() != null) {
                    redPacketDetailsListAdapter.setList(redpacketIndexBean.getData());
                }
                viewModel.sendUserName.set(redpacketIndexBean.getSendusername());
                // Fills the receive source into a string resource template; the amounts line
                // further down does the same with the received and unclaimed money.
                viewModel.groupNameAll.set(String.format(getString(R.string.send_red_packet_to_group), redpacketIndexBean.getReceivesource()));
                /*
                * 群组名称
                * */
                viewModel.groupName.set(redpacketIndexBean.getReceivesource());
                /*
                * 总金额
                * */
                viewModel.totalAmount.set(redpacketIndexBean.getMoney());
                /*
                * 红包个数
                * */
                viewModel.redPacketNum.set(redpacketIndexBean.getCount());
                /*
                * 已收红包个数
                * */
                viewModel.redPacketReceived.set(redpacketIndexBean.getReceivenum());
                /*
                * 已领取、待领取
                * */
                viewModel.receivedAndUnreceivedAmount.set(String.format(getString(R.string.received_remainder), redpacketIndexBean.getReceivemoney(), redpacketIndexBean.getUnclaimed()));
                /*
                * 待领取金额
                * */
                viewModel.unreceivedAmount.set(redpacketIndexBean.getUnclaimed());
                // The divider and top block are set visible only here, once details have arrived.
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.llTop.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_get_red_packet_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
