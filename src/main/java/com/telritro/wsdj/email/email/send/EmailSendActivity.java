/*
 * Shows the sent-mail list for the default email account. init reads that account's tag id and
 * asks EmailPresenter for a page of rows. The presenter answers through the getEmailList(Object)
 * callback, which converts the raw result to EmailHasSendBean and then either swaps the adapter
 * data or shows the empty view. Pull-to-refresh repeats the same request. Tapping a row stores its
 * id in FlashBucket under ReadSendEmailActivity.type_read and opens that screen, which reads the
 * id back; the remaining contract callbacks do nothing here.
 */
package com.telritro.wsdj.email.email.send;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.wsdj.email.adapter.EmailSendListAdapter;
import com.telritro.wsdj.email.email.send.detail.ReadSendEmailActivity;
import com.telritro.wsdj.email.presenter.EmailContract;
import com.telritro.wsdj.email.presenter.EmailPresenter;
import com.telritro.wsdj.email.util.EmailUtil;
import com.telritro.wsdj.model.email.EmailBean;
import com.telritro.wsdj.model.email.account.EmailAccount;
import com.telritro.wsdj.model.email.send.EmailHasSendBean;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.rv.LManagerUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

public class EmailSendActivity extends BaseNoTitleActivity<EmailPresenter>
        implements EmailContract.View {


    /**
     * This id comes from com.zx.dmxd.R while the other ids use com.telritro.wsdj.R, and
     * onViewClicked switches on the same com.zx.dmxd constant.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(com.telritro.wsdj.R.id.tv_title_left)
    TextView tvTitleLeft;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.telritro.wsdj.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(com.telritro.wsdj.R.id.pb_loading)
    ProgressBar pbLoading;
    /**
     * Each list response replaces this reference and the same list is handed to the adapter, so a
     * click position indexes exactly the rows on screen.
     */
    private List<EmailBean> emailList = new ArrayList<>();
    private EmailSendListAdapter emailListAdapter;
    /**
     * These values are only read, never changed, so the first load and every refresh ask for page
     * 1 with 10 rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private EmailAccount account;
    /**
     * This is the default account's tag id. It stays null when there is no default account, which
     * blocks both the first load and refreshes.
     */
    private String accountid;

    /**
     * Progress is shown with pbLoading in the private getEmailList and hidden in the list
     * callback, so these view hooks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    protected EmailPresenter getPresenter() {

        // The presenter gets this activity as its view, and results come back through the
        // EmailContract.View callbacks below.
        return new EmailPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_email_send;
    }

    @Override
    protected void init() {
        super.init();
        tvTitleLeft.setText(getResources().getString(com.telritro.wsdj.R.string.str_email_send_ok));
        // The adapter must exist before any request, because the list callback calls setNewData on
        // it.
        initAdapter();

        EmailAccount defaultAccount = EmailUtil.getInstance().getDefaultAccount();
        if (defaultAccount != null) {
            accountid = defaultAccount.getTag_id();
        }
        // Without an account id no request is sent and only the empty view is shown.
        if (StringUtil.isNotEmpty(accountid)) {
            getEmailList(pageNum, pageSize, accountid);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (StringUtil.isNotEmpty(accountid)) {
                    getEmailList(pageNum, pageSize, accountid);
                }
                // The refresh indicator closes as soon as the request is started, not when data
                // arrives; pbLoading covers the wait instead.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * This shows the progress bar before the presenter call, and only the getEmailList(Object)
     * callback hides it again.
     */
    private void getEmailList(int pageNum, int pageSize, String accountid) {
        pbLoading.setVisibility(View.VISIBLE);
        mPresenter.getEmailList(pageNum, pageSize, accountid);
    }

    private void initAdapter() {
        emailListAdapter = new EmailSendListAdapter(com.telritro.wsdj.R.layout.item_email_list, emailList);
        LManagerUtil util = new LManagerUtil();
        util.setVerticalRvItemDecoration(mContext, recyclerView, emailListAdapter);
        emailListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row id is passed through FlashBucket under the key that
                // ReadSendEmailActivity reads in its init.
                FlashBucket.instance().put(ReadSendEmailActivity.type_read, emailList.get(position).getId());
                ActivityUtils.startActivity(ReadSendEmailActivity.class);
            }
        });
    }


    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            default:
        }

    }

    @Override
    public void getReceiveList(Object list) {

    }

    /**
     * The presenter delivers an untyped object, so it is serialised to JSON and parsed again as
     * EmailHasSendBean. For example, a null or empty list shows the empty view and hides the
     * RecyclerView, and the adapter keeps its previous rows.
     */
    @Override
    public void getEmailList(Object email) {
        pbLoading.setVisibility(View.GONE);
        Logger.d("获取邮件列表: " + email.toString());
        EmailHasSendBean hasList = GsonUtils.fromJson(GsonUtils.toJson(email), EmailHasSendBean.class);
        emailList = hasList.getList();
        if (emailList != null && emailList.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            emailListAdapter.setNewData(emailList);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }


    @Override
    public void email_sync(Object res) {

    }

    @Override
    public void getSendResult(Object res) {

    }

    @Override
    public void getReSendResult(Object res) {

    }
}
