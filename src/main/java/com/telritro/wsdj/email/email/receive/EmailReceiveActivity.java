/*
 * Shows a paged list of received emails for the default email account and lets the user refresh
 * it, page through it and start a server sync. Pull-to-refresh resets to page 1 and load-more
 * moves to the next page. Both send the request through the presenter, whose reply arrives in
 * getReceiveList(Object). That method reads the isLoadMore flag set before the request to choose
 * between replacing and appending rows. The sync button spins an icon and posts syncEmailEvent on
 * EventBus; the PullReceiverEmailEvent reply stops the spin and, on success, reloads page 1.
 * Tapping a row opens ReadReceiveEmailActivity for that email.
 */
package com.telritro.wsdj.email.email.receive;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.wsdj.R;
import com.telritro.wsdj.email.adapter.EmailReceiveListAdapter;
import com.telritro.wsdj.email.email.receive.detail.ReadReceiveEmailActivity;
import com.telritro.wsdj.email.presenter.EmailContract;
import com.telritro.wsdj.email.presenter.EmailPresenter;
import com.telritro.wsdj.email.util.EmailUtil;
import com.telritro.wsdj.event.email.PullReceiverEmailEvent;
import com.telritro.wsdj.event.email.syncEmailEvent;
import com.telritro.wsdj.model.email.account.EmailAccount;
import com.telritro.wsdj.model.email.receive.EmailReceiveBean;
import com.telritro.wsdj.model.email.receive.ReceiveList;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.rv.LManagerUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class EmailReceiveActivity extends BaseNoTitleActivity<EmailPresenter> implements EmailContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Mirror of the adapter's rows. The item click handler indexes it by adapter position, so it
     * must hold the same rows in the same order as the adapter.
     */
    private List<ReceiveList> receiveLists = new ArrayList<>();
    private EmailReceiveListAdapter emailListAdapter;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_sync)
    ImageView ivSync;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(com.zx.dmxd.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_sync)
    LinearLayout llSync;
    private String total;
    /**
     * Tag id of the default account. It stays null when there is no default account, and then
     * every request is skipped.
     */
    private String accountid;
    private Animation animation;
    /**
     * One-based page index. Refresh resets it to 1 and each load-more adds one, so after two
     * load-mores the request asks for page 3.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set just before each request and read when the reply arrives, so a reply is treated as
     * belonging to the most recent request.
     */
    private boolean isLoadMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_receive;
    }

    @Override
    protected void init() {
        super.init();
        tvTitleLeft.setText(getResources().getString(R.string.str_receive_email));
        initAdapter();

        // Without a default account, accountid stays null and refresh and load-more only close
        // their indicators.
        EmailAccount account = EmailUtil.getInstance().getDefaultAccount();
        if (null != account) {
            accountid = account.getTag_id();

        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestReceiveEmail();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestReceiveEmailMore();
            }
        });
        // Fires the OnRefreshListener above, so page 1 loads as soon as the screen opens.
        refreshLayout.autoRefresh();

        String source="<div dir=\"auto\"><br><br>发自我的华为手机</div><div style=\"line-height:1.5\"><br><br>-------- 原始邮件 --------<br>发件人： sender@mail.example<br>日期： 2020年4月28日周二 18:36<br>收件人： recipient@mail.example<br>主    题： 测试下<br><blockquote><div><p>文字1222</p><p></p><p style=\"text-align:center\"><img width=\"100%\" src=\"http://files.example/faas/fileapi/download/common/42ec9db9fa1d4a6eb53477716cb0c9ef.png\" /></p><p>bnnh</p><p style=\"text-align:center\"><img width=\"100%\" src=\"http://files.example/faas/fileapi/download/common/9a48b603fbfa43698410e7f48c99e802.png\" /></p><p></p></div></blockquote></div>";
       StringUtil.dealHtml(source);

        llSync.setVisibility(View.VISIBLE);
        // Loaded once and reused for every sync click; the event handler cancels it.
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        llSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置动画重复的模式。
                animation.setRepeatMode(Animation.RESTART);
                //设置动画重复的次数。
                animation.setRepeatCount(Animation.INFINITE);
                ivSync.startAnimation(animation);

                // The sync result does not come back here; it arrives later as a
                // PullReceiverEmailEvent in onRefreshEmailSyncEvent.
                onRefreshEmail();
            }
        });
    }

    /**
     * Starts a fresh first-page load and clears isLoadMore, so the reply replaces the list instead
     * of appending to it.
     */
    private void requestReceiveEmail() {
        isLoadMore = false;
        pageNum = 1;
        if (StringUtil.isNotEmpty(accountid)) {
            getReceiveList(pageNum, pageSize, accountid);
        } else {
            // Without this call the refresh header would keep spinning, because no reply will
            // arrive to finish it.
            refreshLayout.finishRefresh();
        }
    }
    /**
     * Requests the next page and sets isLoadMore, so the reply is appended to the rows already
     * shown.
     */
    private void requestReceiveEmailMore() {
        isLoadMore = true;
        pageNum ++;
        if (StringUtil.isNotEmpty(accountid)) {
            getReceiveList(pageNum, pageSize, accountid);
        } else {
            // Closes the load-more footer, since no request is sent.
            refreshLayout.finishLoadMore();
        }
    }

    private void onRefreshEmail() {
        EventBus.getDefault().post(new syncEmailEvent());
    }

    /**
     * Runs on the main thread because it stops a view animation and shows toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEmailSyncEvent(PullReceiverEmailEvent event) {
        int status = event.getStatus();
        // The animation repeats infinitely, so it spins until this cancel.
        if (animation!=null)
            animation.cancel();
        // status 0 means the sync failed
        if(status== 0){
            ToastUtils.showShort("同步失败");
        }else {
            //加载数据情况
            requestReceiveEmail();
            ToastUtils.showShort("同步成功");

        }
    }

    /**
     * Forwards to the presenter; the result comes back asynchronously through
     * getReceiveList(Object).
     */
    private void getReceiveList(int pageNum, int pageSize, String tagid) {
        mPresenter.getReceiveList(pageNum,pageSize,tagid);
    }

    @Override
    protected EmailPresenter getPresenter() {
        return new EmailPresenter(mContext, this);
    }

    /**
     * 初始化列表适配器
     */

    private void initAdapter() {
        // The adapter starts from the same list instance as receiveLists, so both begin with the
        // same rows.
        emailListAdapter = new EmailReceiveListAdapter(R.layout.item_email_list, receiveLists);
        LManagerUtil lManagerUtil = new LManagerUtil();
        lManagerUtil.setVerticalRvItemDecoration(mContext, recyclerView, emailListAdapter);
        emailListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the email id to the detail screen through FlashBucket, keyed by
                // ReadReceiveEmailActivity.type_read, instead of through intent extras.
                FlashBucket.instance().put(ReadReceiveEmailActivity.type_read, receiveLists.get(position).getId());
                ActivityUtils.startActivity(ReadReceiveEmailActivity.class);
            }
        });
    }



    @Override
    public void getEmailList(Object obj) {

    }

    @Override
    public void getReceiveList(Object obj) {
        // Converts the untyped presenter result into EmailReceiveBean by serializing it to JSON
        // and parsing that back.
        EmailReceiveBean emailReceiveBean = GsonUtils.fromJson(GsonUtils.toJson(obj), EmailReceiveBean.class);
        List<ReceiveList> dataLst = emailReceiveBean.getList();
        total = emailReceiveBean.getTotal();
        if (!isLoadMore) {//fresh
            if (dataLst != null && dataLst.size() > 0) {
                llEmpty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Clears and refills receiveLists alongside setNewData, so that click positions
                // keep matching the adapter.
                receiveLists.clear();
                receiveLists.addAll(dataLst);
                emailListAdapter.setNewData(dataLst);
                refreshLayout.finishRefresh();
            } else {
                // An empty or null first page shows the empty view in place of the list.
                llEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
            }
        } else { //load more
            if (dataLst != null && dataLst.size() > 0) {
                int selectedSize = receiveLists.size();
                // Inserting at index size() is a plain append, the same rows addData adds to the
                // adapter.
                receiveLists.addAll(selectedSize, dataLst);
                emailListAdapter.addData(dataLst);
                refreshLayout.finishLoadMore();
            } else {
                // An empty page on load-more marks the end of the data, and the footer stops
                // offering further loads.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void email_sync(Object obj) {
        // Logs the sync response, then loads every stored EmailAccount from LitePal.
        Logger.d("邮箱同步数据返回信息: " + obj.toString());


        List<EmailAccount> emailAccounts = LitePal.findAll(EmailAccount.class);
        for (EmailAccount account : emailAccounts) {
            account.getConfigid();

        }

    }

    @Override
    public void getSendResult(Object obj) {

    }

    @Override
    public void getReSendResult(Object obj) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }


    /**
     * Bound by the generated EmailReceiveActivity_ViewBinding, which routes ll_back clicks here
     * through a debouncing listener.
     */
    @OnClick(com.zx.dmxd.R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == com.zx.dmxd.R.id.ll_back) {
            finish();
        }
    }
}
