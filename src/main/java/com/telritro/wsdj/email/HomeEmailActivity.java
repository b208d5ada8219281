/*
 * Email home screen that lists the user's bound mail accounts and routes to writing, receiving,
 * sending and account settings. Writing, receiving and sending open only when EmailUtil reports a
 * default account. A RefreshEmailAccountListEvent makes the presenter query the accounts, and the
 * result comes back through getEmailAccountList(Object). That callback turns the result into typed
 * EmailAccount objects and switches between a single-account layout and a multi-account list. It
 * also replaces the locally stored EmailAccount rows with the new list.
 */
package com.telritro.wsdj.email;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.email.adapter.EmailAccountAdapter;
import com.telritro.wsdj.email.adapter.HomeEmailReceiveAdapter;
import com.telritro.wsdj.email.email.edit.EmailEditActivity;
import com.telritro.wsdj.email.email.receive.EmailReceiveActivity;
import com.telritro.wsdj.email.email.send.EmailSendActivity;
import com.telritro.wsdj.email.email.setting.EmailAccountListActivity;
import com.telritro.wsdj.email.email.setting.presenter.EmailAccountContract;
import com.telritro.wsdj.email.email.setting.presenter.EmailAccountPresenter;
import com.telritro.wsdj.email.util.EmailUtil;
import com.telritro.wsdj.event.email.RefreshEmailAccountListEvent;
import com.telritro.wsdj.model.email.account.EmailAccount;
import com.telritro.wsdj.utils.rv.LManagerUtil;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class HomeEmailActivity  extends BaseNoTitleActivity<EmailAccountPresenter> implements EmailAccountContract.View{

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.rl_email_write)
    RelativeLayout rlEmailWrite;
    @BindView(com.telritro.wsdj.R.id.rl_single_receive)
    RelativeLayout rlSingleReceive;
    @BindView(com.telritro.wsdj.R.id.rl_email_send)
    RelativeLayout rlEmailSend;
    @BindView(com.telritro.wsdj.R.id.rl_email_setting)
    RelativeLayout rlEmailSetting;
    @BindView(com.telritro.wsdj.R.id.ll_account)
    LinearLayout llAccount;
    @BindView(com.telritro.wsdj.R.id.rv_account)
    RecyclerView rvAccount;

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(com.telritro.wsdj.R.id.rv_more_account)
    RecyclerView rvMoreAccount;

    //适配器对象
    private EmailAccountAdapter accountAdapter;
    //多个账号的收件箱
    private HomeEmailReceiveAdapter emailReceiveAdapter;
    /**
     * Both adapters receive this list when they are built. getEmailAccountList replaces this
     * reference with a fresh list, and the adapters see the new list only when setNewData is
     * called.
     */
    private List<EmailAccount> emailAccountLists = new ArrayList<>();


    /**
     * ivAdd is hidden here, and onViewClicked has no branch for its id. Both adapters must exist
     * before a list arrives, because getEmailAccountList calls setNewData on them.
     */
    @Override
    protected void init() {
        super.init();
        ivAdd.setVisibility(View.GONE);
        initAdapter();
        initReceiveAdapter();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);

    }

    /**
     * The list itself is handled in the View callback getEmailAccountList(Object), not here.
     */
    private void getEmailAccountList() {
        mPresenter.queryEmailAccountList();
    }

    @Override
    protected EmailAccountPresenter getPresenter() {
        return new EmailAccountPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_home_email;
    }

    /**
     * The loading and content callbacks are left empty, so this screen shows no loading state.
     */
    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Save and delete results reported through the contract are ignored on this screen.
     */
    @Override
    public void getSaveResult(Object object) {

    }

    @Override
    public void getDeleteEmailResult(Object object) {

    }

    private void initAdapter() {
        accountAdapter = new EmailAccountAdapter(com.telritro.wsdj.R.layout.item_email_account, emailAccountLists);
        new LManagerUtil().setVerticalRvItemDecoration(mContext, rvAccount, accountAdapter);
        rvAccount.setAdapter(accountAdapter);

        // position indexes the current emailAccountLists field. That field matches the adapter
        // rows once a multi-account load has passed the same list to setNewData. Every row opens
        // the editor, whichever account it shows.
        accountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShort(emailAccountLists.get(position).getLoginname());
                //进入编辑界面
                ActivityUtils.startActivity(EmailEditActivity.class);
            }
        });
    }

    private void initReceiveAdapter() {
        // Uses the same item layout and starting list as accountAdapter; its item clicks do
        // nothing.
        emailReceiveAdapter = new HomeEmailReceiveAdapter(com.telritro.wsdj.R.layout.item_email_account, emailAccountLists);
        new LManagerUtil().setVerticalRvItemDecoration(mContext, rvMoreAccount, emailReceiveAdapter);
        rvMoreAccount.setAdapter(emailReceiveAdapter);

        emailReceiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    /**
     * The default account is read on every click, before the switch. Write, receive and send open
     * only when it exists; otherwise a tip toast shows. Settings always opens the account list,
     * and back finishes the activity.
     */
    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.rl_email_write, com.telritro.wsdj.R.id.rl_single_receive, com.telritro.wsdj.R.id.rl_email_send, com.telritro.wsdj.R.id.rl_email_setting, R.id.iv_add})
    public void onViewClicked(View view) {
        EmailAccount defaultAccount = EmailUtil.getInstance().getDefaultAccount();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case com.telritro.wsdj.R.id.rl_email_write:
                //进入编辑界面
                if (defaultAccount != null) {
                    ActivityUtils.startActivity(EmailEditActivity.class);
                } else {
                    ToastUtils.showShort(getResources().getString(com.telritro.wsdj.R.string.str_add_email_tips));
                }
                break;
            case com.telritro.wsdj.R.id.rl_single_receive:
                //去收取邮件
                if (defaultAccount != null) {
                    ActivityUtils.startActivity(EmailReceiveActivity.class);
                } else {
                    ToastUtils.showShort(getResources().getString(com.telritro.wsdj.R.string.str_add_email_tips));
                }
                break;
            case com.telritro.wsdj.R.id.rl_email_send:
                if (defaultAccount != null) {
                    ActivityUtils.startActivity(EmailSendActivity.class);
                } else {
                    ToastUtils.showShort(getResources().getString(com.telritro.wsdj.R.string.str_add_email_tips));
                }
                break;

            case com.telritro.wsdj.R.id.rl_email_setting:
                ActivityUtils.startActivity(EmailAccountListActivity.class);
                break;
        }
    }

    /**
     * The callback object is serialized to JSON and parsed back as List<EmailAccount>, which turns
     * whatever structure the presenter passed into typed accounts.
     */
    @Override
    public void getEmailAccountList(Object object) {
        Logger.d("获取绑定的邮箱列表: " + object.toString());
        emailAccountLists = GsonUtils.fromJson(GsonUtils.toJson(object), new TypeToken<List<EmailAccount>>() {
        }.getType());
        // For example, one account shows the single-receive row and leaves both adapters as they
        // were. Three accounts show the account list and load both adapters. A null or empty
        // result only hides llAccount and keeps the stored accounts.
        if (emailAccountLists != null && emailAccountLists.size() > 0) {
            if (emailAccountLists.size() == 1) {
                setSingleView();
            } else {
                setMoreView();
                emailReceiveAdapter.setNewData(emailAccountLists);
                accountAdapter.setNewData(emailAccountLists);
            }
            // Clearing the table before saving makes the local EmailAccount rows mirror the list
            // just received, with no stale or repeated entries.
            LitePal.deleteAll(EmailAccount.class);
            for (EmailAccount date : emailAccountLists) {
                date.save();
            }
        } else {
            llAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Multi-account layout; setSingleView sets the same three views the opposite way.
     */
    private void setMoreView() {
        rlSingleReceive.setVisibility(View.GONE);
        llAccount.setVisibility(View.VISIBLE);
        rvMoreAccount.setVisibility(View.VISIBLE);
    }

    private void setSingleView() {
        rlSingleReceive.setVisibility(View.VISIBLE);
        llAccount.setVisibility(View.GONE);
        rvMoreAccount.setVisibility(View.GONE);
    }

    /**
     * Delivered on the main thread. Each posted RefreshEmailAccountListEvent reloads the account
     * list through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEmailAccountListEvent(RefreshEmailAccountListEvent event) {
        getEmailAccountList();
    }
}
