/*
 * Runs a group-chat-only search screen: it takes the search text from the launching intent, sends
 * it to the presenter as a type-"2" query, and lists the group sessions returned. Tapping a
 * session with exactly one match opens the chat directly. Any other count opens a detail screen,
 * and the click handler passes its data through FlashBucket before the screen starts. Search
 * triggers are the same as on the contact screen: a delayed search on each edit, an immediate
 * search from the keyboard key, and reset when the box is emptied, with isEditEmpty dropping work
 * that becomes stale.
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
import com.telritro.wsdj.search.conversation.adapter.SearchGroupAdapter;
import com.telritro.wsdj.search.conversation.detail.SearchDetailActivity;
import com.telritro.wsdj.search.conversation.presenter.SearchConversationContract;
import com.telritro.wsdj.search.conversation.presenter.SearchConversationPresenter;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

public class MoreGroupActivity extends BaseNoTitleActivity<SearchConversationPresenter> implements SearchConversationContract.View {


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


    private String query;
    private SearchGroupAdapter searchGroupAdapter;
    /**
     * True while the box is empty; both the delayed search and getSearchResultByType check it.
     */
    private boolean isEditEmpty = false;

    /**
     * Replaced by each result's group session list, which may be null or empty; the click handler
     * indexes into it and hands it to the detail screen.
     */
    private List<ImSession> searchGroupLists = new ArrayList();


    /**
     * Passes the text under the "query" extra, which init reads back.
     */
    public static void startActivity(Context context, String query) {
        Intent intent = new Intent(context, MoreGroupActivity.class);
        intent.putExtra("query", query);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        tvTips.setText("群聊");
        ivBack.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.VISIBLE);
        if (getIntent()!=null){
            query = getIntent().getStringExtra("query");
            // The TextWatcher is attached further down, so this setText schedules no delayed
            // search; the direct call below sends the first one.
            etSearch.setText(query);
            etSearch.setSelection(query.length());
            searchConversationByType(query);

        }
        initGroupAdapter();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the IME search action; other actions keep their default handling.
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
                // query field when it fires, so it searches the latest text.
                if (s.length() > 0) {
                    isEditEmpty = false;
                    ivClose.setVisibility(View.VISIBLE);
                    query = String.valueOf(s);
                    // The Handler is created on the UI thread, so the delayed run can update
                    // views.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (!isEditEmpty) {
                                searchConversationByType(query);
                            }
                        }
                    }, 200);
                } else {
                    // Setting the flag before reset makes pending runs and late replies no-ops.
                    isEditEmpty = true;
                    reset();
                }
            }
        });
    }

    /**
     * Hides the clear icon and the result panel, leaving llNoSearch and the adapter rows as they
     * are.
     */
    private void reset() {
        ivClose.setVisibility(View.GONE);
        llHasData.setVisibility(View.GONE);
    }

    private void doSearch() {
        // Ignores text of only spaces and searches the trimmed text.
        if (etSearch.getText().toString().trim().length() > 0) {
            query = etSearch.getText().toString().trim();
            searchConversationByType(query);
            KeyboardUtils.hideSoftInput(MoreGroupActivity.this);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_more_search;
    }

    @Override
    protected SearchConversationPresenter getPresenter() {
        return new SearchConversationPresenter(mContext, this);
    }

    //按类型查询 2：群聊
    private void searchConversationByType(String query) {
        // queryType is a shared static field and holds "2" until some other code sets it.
        ConstantUtil.queryType = "2";
        mPresenter.searchConversationByType(query, ConstantUtil.queryType);
    }

    @Override
    public void getSearchResult(BaseBean result) {

    }

    private void initGroupAdapter() {
        searchGroupAdapter = new SearchGroupAdapter(com.telritro.wsdj.R.layout.item_search_msg_group, searchGroupLists);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(searchGroupAdapter);
        searchGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.d("跳转聊天列表searchGroupLists = "+searchGroupLists.get(position));
                // A session with message count 1 opens the chat directly under the SearchGroup key
                // and type. For example, a count of 3 goes to SearchDetailActivity with that
                // session, the full result list and the query.
                if (searchGroupLists.get(position).getMsgcount() == 1) {
                    // FlashBucket is filled before the activity starts so the next screen can read
                    // the value; the same constant serves as both the key and ChatActivity.type.
                    FlashBucket.instance().put(Integer.valueOf(ChatActivity.SearchGroup), searchGroupLists.get(position));
                    ChatActivity.type = ChatActivity.SearchGroup;
                    ActivityUtils.startActivity(ChatActivity.class);
                } else {
                    FlashBucket.instance().put(SearchDetailActivity.Type_imSession, searchGroupLists.get(position));
                    FlashBucket.instance().put(SearchDetailActivity.Type_showMessageLists, searchGroupLists);
                    // Passes the query field as it is at tap time, which is the latest text typed.
                    FlashBucket.instance().put(SearchDetailActivity.Type_query, query);

                    ActivityUtils.startActivity(SearchDetailActivity.class);
                }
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
    public void getSearchResult2(BaseBean result) {

    }

    @Override
    public void getSearchResultByType(BaseBean result) {
        // Drops a reply that arrives after the box was emptied.
        if (isEditEmpty) {
            return;
        }
        // Parses the payload as SearchConversation and uses only its group session list.
        SearchConversation data = JsonUtil.getData(result.getData(), SearchConversation.class);
        searchGroupLists = data.getGroupsessionlist();

        // A null list and an empty list both show the no-result panel and leave the adapter
        // untouched.
        if(searchGroupLists != null && searchGroupLists.size() > 0) {
            llHasData.setVisibility(View.VISIBLE);
            llNoSearch.setVisibility(View.GONE);
            searchGroupAdapter.setNewData(searchGroupLists);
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
