/*
 * Runs a contacts-only search screen: it takes the search text from the launching intent, sends it
 * to the presenter as a type-"1" query, and lists the returned users, opening a chat when one is
 * tapped. Later searches start in three ways: a text change schedules one 200 ms later, the
 * keyboard search key runs one at once and hides the keyboard, and clearing the box hides the
 * results. The isEditEmpty flag links these paths, because both the delayed run and the result
 * callback check it. Of the contract callbacks, only getSearchResultByType does any work.
 */
package com.telritro.wsdj.search.conversation.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.search.SearchUserInfo;
import com.telritro.wsdj.model.search.more.SearchContactBean;
import com.telritro.wsdj.search.conversation.adapter.SearchUserAdapter;
import com.telritro.wsdj.search.conversation.presenter.SearchConversationContract;
import com.telritro.wsdj.search.conversation.presenter.SearchConversationPresenter;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view: getPresenter builds the presenter with this activity, and calls
 * go out through mPresenter.
 */
public class MoreContactActivity extends BaseNoTitleActivity<SearchConversationPresenter> implements SearchConversationContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.telritro.wsdj.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.telritro.wsdj.R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(com.telritro.wsdj.R.id.ll_hasData)
    LinearLayout llHasData;
    @BindView(R.id.ll_no_search)
    LinearLayout llNoSearch;


    /**
     * Holds the latest text to search; the intent, each edit and the search key overwrite it, and
     * the delayed runnable reads it when it fires.
     */
    private String query;
    private SearchUserAdapter moreContactAdapter;
    /**
     * Replaced by the user list of each result, which may be null or empty; the click handler
     * reads positions from it.
     */
    private List<SearchUserInfo> searchUserInfoList = new ArrayList<>();
    /**
     * True while the box is empty; afterTextChanged sets it, and it stops pending delayed searches
     * and late results from acting.
     */
    private boolean isEditEmpty = false;


    /**
     * Puts the text under the "query" extra, which init reads back.
     */
    public static void startActivity(Context context, String query) {
        Intent intent = new Intent(context, MoreContactActivity.class);
        intent.putExtra("query", query);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        tvTips.setText("联系人");
        ivBack.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.VISIBLE);
        // The adapter must exist before the first search is sent, because getSearchResultByType
        // calls setNewData on it.
        initContactAdapter();
        if (getIntent() != null) {
            query = getIntent().getStringExtra("query");
            // The TextWatcher is not attached yet, so this setText schedules no delayed search;
            // the direct call below sends the first one.
            etSearch.setText(query);
            etSearch.setSelection(etSearch.getText().toString().length());

            Logger.d("更多搜索 前" + query);
            searchConversationByType(query);
            Logger.d("更多搜索 后" + query);


        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the IME search action; returning false leaves other actions to
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change posts its own delayed run and none is cancelled; the run reads the
                // query field when it fires, so it searches the text current at that moment, not
                // at posting time.
                if (s.length() > 0) {
                    isEditEmpty = false;
                    ivClose.setVisibility(View.VISIBLE);
                    query = String.valueOf(s);
                    // The Handler is created on the UI thread, so the run executes there and may
                    // touch views.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Skips the search if the box was emptied during the 200 ms wait.
                            if (!isEditEmpty) {
                                searchConversationByType(query);
                            }
                        }
                    }, 200);
                } else {
                    // Setting the flag turns pending delayed runs and late replies into no-ops.
                    isEditEmpty = true;
                    reset();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_more_search;
    }

    @Override
    protected SearchConversationPresenter getPresenter() {
        return new SearchConversationPresenter(mContext, this);
    }

    /**
     * Hides the clear icon and the result panel; llNoSearch and the adapter rows keep their
     * current state.
     */
    private void reset() {
        ivClose.setVisibility(View.GONE);
        llHasData.setVisibility(View.GONE);
    }

    private void doSearch() {
        // Text of only spaces is ignored, and the trimmed text is searched, whereas the
        // TextWatcher path searches the text untrimmed.
        if (etSearch.getText().toString().trim().length() > 0) {
            query = etSearch.getText().toString().trim();
            searchConversationByType(query);
            KeyboardUtils.hideSoftInput(MoreContactActivity.this);
        }
    }

    //按类型查询 1：联系人
    private void searchConversationByType(String query) {
        // queryType is a shared static field, so it holds "1" until some other code sets it.
        ConstantUtil.queryType = "1";
        mPresenter.searchConversationByType(query, ConstantUtil.queryType);
    }

    @Override
    public void getSearchResult(BaseBean result) {

    }


    private void initContactAdapter() {
        moreContactAdapter = new SearchUserAdapter(com.telritro.wsdj.R.layout.item_search_user, searchUserInfoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(moreContactAdapter);
        moreContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes searchUserInfoList, which after a non-empty result is the
                // same list passed to setNewData.
                SearchUserInfo searchUserInfo = searchUserInfoList.get(position);
                Logger.d("searchUserInfo = " + searchUserInfo);
                ChatActivity.startActivity(mContext, searchUserInfo);
            }
        });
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

    //清空搜索内容或返回前一页面
    @OnClick({R.id.rl_back, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Emptying the text fires afterTextChanged with zero length, which sets
                // isEditEmpty and calls reset.
                etSearch.setText("");
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity after the base onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    public void getSearchResult2(BaseBean result) {

    }

    @Override
    public void getSearchResultByType(BaseBean result) {
        Logger.d("更多联系人: " + result.getData());
        // Drops a reply that arrives after the user has emptied the box.
        if (isEditEmpty) {
            return;
        }
        // Parses the payload as SearchContactBean and uses only its user list.
        SearchContactBean data = JsonUtil.getData(result.getData(), SearchContactBean.class);
        searchUserInfoList = data.getUserlist();

        // A null list and an empty list both show the no-result panel and leave the adapter
        // untouched.
        if (searchUserInfoList != null && searchUserInfoList.size() > 0) {
            llHasData.setVisibility(View.VISIBLE);
            llNoSearch.setVisibility(View.GONE);
            moreContactAdapter.setNewData(searchUserInfoList);
        } else {
            llHasData.setVisibility(View.GONE);
            llNoSearch.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public void getFrequentContacts(List<CommonContact> commonContacts) {

    }

    @Override
    public void getSearchContact(BaseBean<List<ContactsList>> result) {

    }

    @Override
    public void createSessionSucceed(ImSession session) {

    }
}
