/*
 * Search screen for share records. Text typed into the search field is sent to
 * ShareSearchPresenter, and the results come back through getSearchList into a list shown by
 * ShareSearchAdapter. A search starts 200 ms after each text change, or at once when the
 * keyboard's search action is pressed. Clearing the field hides the close icon, the no-result hint
 * and the list. A flag then makes any result that arrives afterwards clear the screen instead of
 * filling it. Tapping a result opens its link URL with an ACTION_VIEW intent.
 */
package com.telritro.wsdj.ui.share.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.telritro.wsdj.model.share.ShareListBean;
import com.telritro.wsdj.ui.share.adapter.ShareSearchAdapter;
import com.telritro.wsdj.ui.share.search.presenter.ShareSearchContract;
import com.telritro.wsdj.ui.share.search.presenter.ShareSearchPresenter;
import com.telritro.wsdj.utils.rv.LManagerUtil;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

public class ShareSearchActivity extends BaseNoTitleActivity<ShareSearchPresenter> implements ShareSearchContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_no_search)
    LinearLayout llNoSearch;
    @BindView(com.telritro.wsdj.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The activity owns this list and hands it to the adapter, so it is changed in place with
     * clear and addAll and is never reassigned.
     */
    private List<ShareListBean> shareListBeanList = new ArrayList<>();
    private ShareSearchAdapter shareSearchAdapter;
    /**
     * Holds the latest query; the delayed search reads it when it runs, not when it is posted.
     */
    private String query;
    /**
     * True while the field is empty, so results that arrive late are discarded.
     */
    private boolean isEditEmpty = false;

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_share_search;
    }

    @Override
    protected void init() {
        super.init();
        initAdapter();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning true consumes the search action so the editor does not handle it
                // again.
                if (i == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮
                    doSearch();
                    return true; // 只需处理一次
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change posts its own delayed search. Because the runnable reads the query
                // field when it runs, typing "ab" within 200 ms posts two searches that both send
                // "ab". Text is not trimmed on this path.
                if (editable.length() > 0) {
                    isEditEmpty = false;
                    ivClose.setVisibility(View.VISIBLE);
                    query = String.valueOf(editable);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shareSearch(query);
                        }
                    }, 200);
                } else {
                    // The flag is set before reset, so a search already in flight will reset the
                    // screen rather than show its results.
                    isEditEmpty = true;
                    reset();
                }
            }
        });

    }

    private void reset() {
        ivClose.setVisibility(View.GONE);
        llNoSearch.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    private void doSearch() {
        // The length is checked before trimming, so a field holding three spaces passes this check
        // and sends an empty query.
        if (etSearch.getText().length() > 0) {
            query = etSearch.getText().toString().trim();
            shareSearch(query);
            KeyboardUtils.hideSoftInput(this);
        }
    }

    private void shareSearch(String query) {
        mPresenter.shareSearch(query);
    }

    private void initAdapter() {
        shareSearchAdapter = new ShareSearchAdapter(com.telritro.wsdj.R.layout.item_share_list, shareListBeanList);
        LManagerUtil lManagerUtil = new LManagerUtil();
        lManagerUtil.setVerticalRvItemDecoration(mContext, recyclerView, shareSearchAdapter);
        shareSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows without a link URL are only logged; others open the URL in whatever app
                // handles ACTION_VIEW for it.
                if (!TextUtils.isEmpty(shareListBeanList.get(position).getLinkurl())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(shareListBeanList.get(position).getLinkurl());
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    Logger.d("不跳转");
                }
            }
        });
    }

    @Override
    protected ShareSearchPresenter getPresenter() {
        return new ShareSearchPresenter(mContext, this);
    }

    @Override
    public void getSearchList(BaseBean searchListBaseBean) {
        // Results that arrive after the field was cleared are dropped.
        if (isEditEmpty) {
            reset();
            return;
        }
        // The data field is parsed into a list of ShareListBean. A null result leaves the list
        // empty, which shows the no-result hint.
        List<ShareListBean> found = JsonUtil.getData(searchListBaseBean.getData(), new TypeToken<List<ShareListBean>>() {
        }.getType());
        shareListBeanList.clear();
        if (found != null) {
            shareListBeanList.addAll(found);
        }
        shareSearchAdapter.notifyDataSetChanged();
        // After each accepted result, exactly one of the list and the no-result hint is visible.
        recyclerView.setVisibility(shareListBeanList.isEmpty() ? View.GONE : View.VISIBLE);
        llNoSearch.setVisibility(shareListBeanList.isEmpty() ? View.VISIBLE : View.GONE);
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
}
