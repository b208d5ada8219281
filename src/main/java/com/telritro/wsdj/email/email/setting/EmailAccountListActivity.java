/*
 * Shows the bound email accounts in a pull-to-refresh list and switches between the list and an
 * empty view. init sets the refresh listener and then calls autoRefresh, so the first load and
 * every pull go through getEmailAccountList to the presenter. The presenter answers through the
 * view callbacks: getEmailAccountList parses the data and calls setLayoutShowHide, and
 * getDeleteEmailResult removes a row. A long press opens a confirm dialog that stores the row
 * index in deletePosition before asking the presenter to delete, and the result handler reads that
 * index back. A refresh event re-runs the same query.
 */
package com.telritro.wsdj.email.email.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.wsdj.email.adapter.EmailAccountListAdapter;
import com.telritro.wsdj.email.dialog.DefaultDialogFragment;
import com.telritro.wsdj.email.email.account.add.EmailAddActivity;
import com.telritro.wsdj.email.email.account.detail.AccountDetailActivity;
import com.telritro.wsdj.email.email.setting.presenter.EmailAccountContract;
import com.telritro.wsdj.email.email.setting.presenter.EmailAccountPresenter;
import com.telritro.wsdj.email.util.EmailUtil;
import com.telritro.wsdj.event.email.RefreshEmailAccountListEvent;
import com.telritro.wsdj.model.email.account.EmailAccount;
import com.telritro.wsdj.utils.rv.LManagerUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class EmailAccountListActivity extends BaseNoTitleActivity<EmailAccountPresenter> implements EmailAccountContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(com.telritro.wsdj.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.telritro.wsdj.R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(com.telritro.wsdj.R.id.ll_account)
    LinearLayout llAccount;
    @BindView(com.telritro.wsdj.R.id.tv_default_account)
    TextView tvDefaultAccount;
    @BindView(com.telritro.wsdj.R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(com.telritro.wsdj.R.id.rl_toolbar)
    RelativeLayout rlToolBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private EmailAccountListAdapter emailAccountListAdapter;

    /**
     * Row index of the account whose deletion was last confirmed; only one index is kept, and the
     * delete result always removes that row.
     */
    private int deletePosition = 0;
    private BasePopupView circleDialog;

    /**
     * Starts empty and is handed to the adapter; each query result replaces it with a newly parsed
     * list, and the click handlers read accounts from it by position.
     */
    private List<EmailAccount> emailAccountLists = new ArrayList<>();


    @Override
    protected void init() {
        super.init();
        ivAdd.setVisibility(View.VISIBLE);
        tvTitleLeft.setText(getString(com.telritro.wsdj.R.string.str_email_account_list));

        //初始化列表
        initAdapter();
        //获取绑定的邮箱列表
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getEmailAccountList();
            }
        });

        // Triggers onRefresh, so this call must come after the listener is set or the first load
        // would not run.
        refreshLayout.autoRefresh();

    }


    @Override
    protected EmailAccountPresenter getPresenter() {
        // The presenter gets this activity as its view and answers through the callbacks below.
        return new EmailAccountPresenter(mContext, this);
    }

    private void getEmailAccountList() {
        mPresenter.queryEmailAccountList();
    }

    private void initAdapter() {
        emailAccountListAdapter = new EmailAccountListAdapter(com.telritro.wsdj.R.layout.item_email_account_list, emailAccountLists);
        LManagerUtil lManagerUtil = new LManagerUtil();
        lManagerUtil.setVerticalRvItemDecoration(mContext, recyclerView, emailAccountListAdapter);
        //item点击
        emailAccountListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The account is placed in the shared bucket under the detail key before the
                // detail screen starts, so that screen can pick it up.
                FlashBucket.instance().put(AccountDetailActivity.type_detail, emailAccountLists.get(position));
                ActivityUtils.startActivity(AccountDetailActivity.class);
            }
        });

        //item长按
        emailAccountListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                deleteAccountDialog(position, emailAccountLists.get(position).getTag_id());
                // Returning true consumes the long press, so the item click does not also open the
                // detail screen.
                return true;
            }


        });
    }

    private void deleteAccountDialog(int position, String id) {

        // The popup is stored in circleDialog so that the cancel callback can dismiss it.
        circleDialog = new XPopup.Builder(this).
                asConfirm("删除账户", "是否删除该账户？", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The index is saved before the request so that
                                // getDeleteEmailResult removes the row the user confirmed.
                                deletePosition = position;
                                mPresenter.deleteEmailAccount(id);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                circleDialog.dismiss();
                            }
                        }, false, com.telritro.wsdj.R.layout.xpopup_center_confirm)
                .show();

    }

    @Override
    public void getSaveResult(Object data) {

    }

    @Override
    public void getEmailAccountList(Object data) {
        Logger.d("获取绑定的邮箱列表: " + data.toString());
        // A round trip through JSON turns the presenter's untyped data into a typed list; for
        // example, a list of two maps becomes two EmailAccount objects. A JSON null becomes a null
        // list, which setLayoutShowHide treats as empty.
        emailAccountLists = GsonUtils.fromJson(GsonUtils.toJson(data), new TypeToken<List<EmailAccount>>() {
        }.getType());
        setLayoutShowHide();
    }

    private void setLayoutShowHide() {//邮箱账户列表显示隐藏控制

        // Null and empty lists both show the empty view; in that branch the adapter gets no new
        // data, and the recycler is only hidden.
        if (emailAccountLists != null && emailAccountLists.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            emailAccountListAdapter.setNewData(emailAccountLists);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // Runs in both branches, so the refresh indicator stops whether or not accounts were
        // found.
        refreshLayout.finishRefresh();
    }

    @Override
    public void getDeleteEmailResult(Object data) {
        Logger.d("删除邮箱账户: " + data.toString());
        // Removing by index returns the removed account, which is then compared to the stored
        // default with equals.
        EmailAccount deletedAccount = emailAccountLists.remove(deletePosition);

        EmailAccount defaultAccount = EmailUtil.getInstance().getDefaultAccount();

        //如果删掉的是默认账户，清除默认账户
        if (defaultAccount != null && defaultAccount.equals(deletedAccount)) {
            EmailUtil.getInstance().clearDefaultAccount(deletedAccount);
        } else {
            Logger.d("不是默认账户，不处理");
        }
        // If the last account was just removed, the list is now empty and the empty view is shown.
        setLayoutShowHide();
    }

    private void deleteFromLocal() {
        // Deletes the stored rows whose configid matches the account at deletePosition; this reads
        // the list by index, so it must run before getDeleteEmailResult removes that row.
        LitePal.deleteAll(EmailAccount.class, "configid = ?", emailAccountLists.get(deletePosition).getConfigid());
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


    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_email_account_list;
    }


    /**
     * The attach popup is built on the first tap of the add icon and reused after that.
     */
    private BasePopupView popupView;

    @OnClick({R.id.ll_back, R.id.iv_add, com.telritro.wsdj.R.id.ll_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_add:
                if (popupView == null) {
                    popupView = new XPopup.Builder(mContext)
                            .atView(view)
                            .asAttachList(new String[]{"添加账户"},
                                    new int[]{},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            switch (position) {
                                                case 0:
                                                    ActivityUtils.startActivity(EmailAddActivity.class);
                                                    break;

                                            }
                                        }
                                    });

                    popupView.show();
                } else {
                    popupView.show();
                }
                break;

            case com.telritro.wsdj.R.id.ll_account:
                DefaultDialogFragment defaultDialog;
                FragmentManager fm = getSupportFragmentManager();
                // A new dialog is created on every tap and shown under the "DefaultDialog" tag.
                defaultDialog = DefaultDialogFragment.newsInstance();
                defaultDialog.show(fm, "DefaultDialog");


                defaultDialog.setListener(new DefaultDialogFragment.OnDialogListener() {
                    @Override
                    public void setDefault(EmailAccount emailAccount) {
                        // The chosen account only updates this label; the list itself is not
                        // reloaded.
                        tvDefaultAccount.setText(emailAccount.getLoginname());
                    }
                });
                break;
        }
    }


    /**
     * Delivered on the main thread; the query runs without a pull gesture, and the result handler
     * still calls finishRefresh.
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void onRefreshEmailAccountListEvent(RefreshEmailAccountListEvent refreshEmailAccountListEvent) {
        getEmailAccountList();
    }

}
