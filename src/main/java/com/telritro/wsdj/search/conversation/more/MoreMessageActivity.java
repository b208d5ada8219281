/*
 * Shows a search page for chat records. The query passed in through the intent is searched at
 * once, and each later edit of the search box starts a new search through
 * SearchConversationPresenter. Results come back in getSearchResultByType, which either fills the
 * list adapter or shows the no-result layout. The isEditEmpty flag is shared by the text watcher,
 * its delayed searches and the result callback, so clearing the box stops pending searches and
 * late responses from showing results. Tapping a result opens a chat or a detail page, and the
 * data for that page is handed over through FlashBucket.
 */
package com.telritro.wsdj.search.conversation.more;

import android.content.Context;
import android.content.Intent;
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

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.search.SearchConversation;
import com.telritro.wsdj.search.conversation.adapter.SearchMessageAdapter;
import com.telritro.wsdj.search.conversation.detail.SearchDetailActivity;
import com.telritro.wsdj.search.conversation.presenter.SearchConversationContract;
import com.telritro.wsdj.search.conversation.presenter.SearchConversationPresenter;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of SearchConversationContract. Only the by-type search callback and the
 * loading callbacks do any work here.
 */
public class MoreMessageActivity extends BaseNoTitleActivity<SearchConversationPresenter> implements SearchConversationContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.telritro.wsdj.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(com.telritro.wsdj.R.id.tv_tips)
    TextView tvTips;
    @BindView(com.telritro.wsdj.R.id.ll_hasData)
    LinearLayout llHasData;
    @BindView(R.id.ll_no_search)
    LinearLayout llNoSearch;

    /**
     * Built once in initMessageAdapter over the initial searchMessageLists. Later results reach it
     * through setNewData.
     */
    private SearchMessageAdapter searchMessageAdapter;
    /**
     * Replaced by each non-empty result in getSearchResultByType. The click handler indexes into
     * this list, so after each update it holds the same rows the adapter shows.
     */
    private List<ImSession> searchMessageLists = new ArrayList<>();
    /**
     * Written by the text watcher and by doSearch. The delayed runnable and the click handler read
     * its value when they run, not when they were set up.
     */
    private String query;  //查询的字段
    /**
     * True while the box is empty and reset on every text change. Delayed searches and
     * getSearchResultByType check it to drop work that began before the box was cleared.
     */
    private boolean isEditEmpty = false;

    /**
     * Starts this page with the query stored under the "query" extra, which init reads back.
     */
    public static void startActivity(Context context, String query) {
        Intent intent = new Intent(context, MoreMessageActivity.class);
        intent.putExtra("query", query);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_more_search;
    }

    @Override
    protected void init() {
        super.init();
        etSearch.setHint(getResources().getString(com.telritro.wsdj.R.string.tv_search_msg_detail));
        tvTips.setText("聊天记录");
        ivBack.setVisibility(View.VISIBLE);  //返回键
        ivClose.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            query = getIntent().getStringExtra("query");
            // The text watcher is added further down, so setting the text here does not schedule a
            // second search; the first search is started directly two lines below.
            etSearch.setText(query);
            // Moves the cursor to the end of the preset query.
            etSearch.setSelection(query.length());
            searchConversationByType(query);
        }
        initMessageAdapter();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the keyboard's search action is consumed here; for any other action the
                    // method returns false so the default handling goes on.
                    case EditorInfo.IME_ACTION_SEARCH:
                        doSearch();
                        return true;
                    default:
                        break;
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
                // Each non-empty change posts its own search, delayed by 200 ms. The runnable
                // reads the query field when it fires, so typing "a" and then "ab" within that
                // window sends two requests, both for "ab".
                if (s.length() > 0) {
                    isEditEmpty = false;
                    ivClose.setVisibility(View.VISIBLE);
                    query = String.valueOf(s);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // If the box was emptied within the 200 ms, isEditEmpty is true and
                            // the pending search is dropped.
                            if (!isEditEmpty) {
                                searchConversationByType(query);
                            }
                        }

                    }, 200);
                } else {
                    // Emptying the box, including by tapping the close icon, hides the close icon
                    // and the result area.
                    isEditEmpty = true;
                    reset();
                }
            }
        });
    }

    private void reset() {
        ivClose.setVisibility(View.GONE);
        llHasData.setVisibility(View.GONE);
    }

    private void searchConversationByType(String query) {
        // Writes the query type to the shared static ConstantUtil.queryType before each request,
        // so this page always searches with type "3" and leaves that value set for other readers.
        ConstantUtil.queryType = "3";
        mPresenter.searchConversationByType(query, ConstantUtil.queryType);
    }

    @Override
    protected SearchConversationPresenter getPresenter() {
        return new SearchConversationPresenter(mContext, this);
    }

    private void doSearch() {
        // The length is checked after trimming, so whitespace-only text sends nothing.
        if (etSearch.getText().toString().trim().length() > 0) {
            // The trimmed text is stored and sent, so leading and trailing spaces never reach the
            // request. The keyboard is hidden only when a search is actually sent.
            query = etSearch.getText().toString().trim();
            searchConversationByType(query);
            KeyboardUtils.hideSoftInput(this);
        }
    }


    private void initMessageAdapter() {
        // The adapter receives the query as it stands at setup time, which is the query from the
        // intent.
        searchMessageAdapter = new SearchMessageAdapter(com.telritro.wsdj.R.layout.item_search_msg_group, searchMessageLists, query);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(searchMessageAdapter);

        searchMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.d("跳转聊天记录 = " + searchMessageLists.get(position));
                // A result with exactly one matching message opens the chat directly: the session
                // is put into FlashBucket under ChatActivity.SearchGroup, and the static
                // ChatActivity.type is set to the same key. Any other count opens
                // SearchDetailActivity with the chosen session, the whole result list and the
                // current query.
                if (searchMessageLists.get(position).getMsgcount() == 1) {
                    FlashBucket.instance().put(ChatActivity.SearchGroup, searchMessageLists.get(position));
                    ChatActivity.type = ChatActivity.SearchGroup;
                    ActivityUtils.startActivity(ChatActivity.class);
                } else {
                    Logger.d("imSession = " + searchMessageLists);
                    FlashBucket.instance().put(SearchDetailActivity.Type_imSession, searchMessageLists.get(position));
                    FlashBucket.instance().put(SearchDetailActivity.Type_showMessageLists, searchMessageLists);
                    FlashBucket.instance().put(SearchDetailActivity.Type_query, query);
                    ActivityUtils.startActivity(SearchDetailActivity.class);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {
        closeLoadingDialog();

    }

    @OnClick({R.id.iv_close, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the text runs afterTextChanged on an empty box, which sets isEditEmpty and
            // calls reset.
            case R.id.iv_close:
                etSearch.setText("");
                break;
            // The back action is bound to rl_back, not to ivBack itself.
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getSearchResult(BaseBean baseBean) {

    }

    @Override
    public void getSearchResult2(BaseBean baseBean) {

    }

    @Override
    public void getSearchResultByType(BaseBean baseBean) {
        Logger.d("返回的搜索会话: " + baseBean.getData().toString());
        // A response that arrives after the box was cleared is dropped, so results do not reappear
        // under an empty query.
        if (isEditEmpty) {
            return;
        }
        // Parses the data into a SearchConversation and replaces the field with its message list.
        // A null or empty list shows the no-result layout instead of the list.
        searchMessageLists = (JsonUtil.getData(baseBean.getData(), SearchConversation.class).getMessagelist());
        if (searchMessageLists != null && searchMessageLists.size() > 0) {
            //有数据
            llHasData.setVisibility(View.VISIBLE);
            llNoSearch.setVisibility(View.GONE);
            searchMessageAdapter.setNewData(searchMessageLists);
        } else {
            llHasData.setVisibility(View.GONE);
            llNoSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSearchContact(BaseBean<List<ContactsList>> baseBean) {

    }

    @Override
    public void createSessionSucceed(ImSession session) {

    }

    @Override
    public void getFrequentContacts(List<CommonContact> contactsList) {

    }

    private void getMoreMessage(String query, String startTime, String endTime) {
    }
}
