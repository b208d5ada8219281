/*
 * Searches the chat records of the current conversation by keyword and shows the matches. Typing
 * in the field posts a delayed search on the main thread, while the keyboard's search action
 * searches at once. Both routes go through searchConversation and typeSearch to the presenter,
 * which gets the current session's id and type. getSearchResult parses the response into
 * searchMessageBeanList, then shows either the no-result view or a freshly built message adapter.
 * The shared isEditEmpty flag records that the field was cleared, so responses arriving afterwards
 * leave the restored menu alone.
 */
package com.telritro.wsdj.chat.activity.search;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.chat.activity.search.adapter.ChatTextAdapter;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.search.SearchUserInfo;
import com.telritro.wsdj.model.search.SearchMessageBean;
import com.telritro.wsdj.search.conversation.adapter.SearchGroupAdapter;
import com.telritro.wsdj.search.conversation.adapter.SearchMessageAdapter;
import com.telritro.wsdj.search.conversation.adapter.SearchUserAdapter;
import com.telritro.wsdj.search.conversation.more.MoreContactActivity;
import com.telritro.wsdj.search.conversation.more.MoreGroupActivity;
import com.telritro.wsdj.search.conversation.more.MoreMessageActivity;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功 能：搜索聊天记录主界面页面
 * 描 述：可根据关键词字串搜索当前会话中的聊天记录，并对搜索到的聊天记录进行展示
 */
public class SearchChatHistoryActivity extends BaseNoTitleActivity<SearchChatPresenter> implements SearchChatContract.View {
    /**
     * Tag for the Log.d traces of typing, searching and result parsing.
     */
    private String TAG = "SearchChatHistoryActivity22222";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * llMessage holds the matched records and their count; llMenu is the initial view that reset
     * shows and every search hides.
     */
    @BindView(com.telritro.wsdj.R.id.ll_message)
    LinearLayout llMessage;
    @BindView(com.telritro.wsdj.R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;

    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    /**
     * Shown when a response yields no parsed records, including when parsing fails.
     */
    @BindView(R.id.ll_no_search)
    LinearLayout llNoSearch;
    @BindView(com.telritro.wsdj.R.id.rv_file)
    RecyclerView rvFile;
    @BindView(com.telritro.wsdj.R.id.ll_file)
    LinearLayout llFile;
    @BindView(com.telritro.wsdj.R.id.rv_voice)
    RecyclerView rvVoice;
    @BindView(com.telritro.wsdj.R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(com.telritro.wsdj.R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(com.telritro.wsdj.R.id.ll_video)
    LinearLayout llVideo;
    @BindView(com.telritro.wsdj.R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(com.telritro.wsdj.R.id.rv_location)
    RecyclerView rvLocation;
    @BindView(com.telritro.wsdj.R.id.ll_location)
    LinearLayout llLocation;

    private SearchUserAdapter searchUserAdapter;
    private SearchGroupAdapter searchGroupAdapter;
    private SearchMessageAdapter searchMessageAdapter;
    private ChatTextAdapter searchTextAdapter;
    /**
     * Full contact results; setUserList copies at most three of them into showUserLists, which is
     * what the contact adapter displays.
     */
    private List<SearchUserInfo> searchUserInfoList = new ArrayList<>();
    private List<SearchUserInfo> showUserLists = new ArrayList<>();
    /**
     * Full group results and the at-most-three slice of them that setGroupList shows.
     */
    private List<ImSession> searchGroupLists = new ArrayList<>();
    private List<ImSession> showGroupLists = new ArrayList<>();
    /**
     * Full message-session results and the shown slice that setMessageList builds from them.
     */
    private List<ImSession> searchMessageLists = new ArrayList<>();
    private List<ImSession> showMessageLists = new ArrayList<>();
    /**
     * Parsed matches from the latest response; getSearchResult replaces this reference on each
     * response, and initMessage then builds a new adapter over it.
     */
    private List<SearchMessageBean> searchMessageBeanList = new ArrayList<>();
    /**
     * Footer views are created on first use by the add methods and then reused; they stay null
     * until then.
     */
    private View contactFootView;
    private View messageFootView;
    private View groupFootView;
    private String id;
    private String query;
    /**
     * Sent as the page size on every request, so one page of up to 20000 matches is asked for;
     * pageNum is sent as 1 since nothing here changes it.
     */
    private String size = "20000";//搜索出来的消息数量
    private int pageNum = 1;
    private int pageTotal = 1;
    /**
     * Set in typeSearch from the string search type; every caller in this class passes "1".
     */
    private int type = 0;
    @BindView(com.telritro.wsdj.R.id.rv_image)
    RecyclerView rvImage;
    @BindView(com.telritro.wsdj.R.id.ll_image)
    LinearLayout llImage;
    /**
     * Shows the count of matches from the latest parsed response.
     */
    @BindView(com.telritro.wsdj.R.id.tv_relevant_record)
    TextView relevantRecord;
    @BindView(com.lihang.R.id.scrollView)
    ScrollView scrollView;
    /**
     * True once the field has been emptied; getSearchResult checks it so a response that arrives
     * after clearing is dropped.
     */
    private boolean isEditEmpty = false;

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_search_chat_history;
    }

    @Override
    protected void init() {
        super.init();
        ivBack.setVisibility(View.VISIBLE);
        initAdapter();

        // 软键盘的搜索按钮监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions lets
                // the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        // 监听输入框的内容是否发生变化
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke posts its own search, and the Runnable reads the query field when
                // it fires. Example: typing "a" at 0 ms and "b" at 50 ms runs two searches, at 100
                // ms and 150 ms, both for "ab".
                if (editable.length() > 0) { // 如果内容不为空，显示清除按钮
                    isEditEmpty = false;
                    ivClose.setVisibility(View.VISIBLE);
                    // Stored untrimmed, unlike doSearch, so spaces typed around the keyword are
                    // sent as they are.
                    query = String.valueOf(editable);
                    // 利用队列机制实行搜索
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Log.d(TAG, "afterTextChanged-run: 搜索一次"
                            + ", s = " +editable.toString()
                            + ", s.length() = " + editable.length()
                            );
                            searchConversation(query, "1");
                        }
                    }, 100);  // 延迟100毫秒
                } else {
                    // Set at once rather than in the delayed Runnable, so any response that
                    // arrives from here on is ignored.
                    isEditEmpty = true;
                    // 利用队列机制实行搜索
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Log.d(TAG, "afterTextChanged-run: 未搜索"
                                    + ", s = " +editable.toString()
                                    + ", s.length() = " + editable.length()
                            );
                            // searchConversation hides the menu, and reset runs after it to show
                            // the menu again; because isEditEmpty is already true, the response to
                            // this empty search cannot undo the reset.
                            searchConversation("", "1");
                            reset();
                        }
                    }, 300);
                }
            }
        });
    }

    /**
     * @hide
     * 功    能：恢复初始界面
     */
    private void reset() {
        // 清空三个列表
        showUserLists.clear();
        showGroupLists.clear();
        showMessageLists.clear();

        // 隐藏最新找到的结果，隐藏关闭按钮，隐藏无结果界面
        llMessage.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        llNoSearch.setVisibility(View.GONE);

        // 显示初始界面
        llMenu.setVisibility(View.VISIBLE);
    }

    /**
     * @hide
     * 功    能：键盘搜索
     */
    private void doSearch() {
        // The check is on the untrimmed text, so a field holding only spaces still searches, with
        // an empty trimmed query.
        if (etSearch.getText().length() > 0) {
            query = etSearch.getText().toString().trim();

            searchConversation(query, "1");
            // The keyboard is hidden only when a search was actually started.
            KeyboardUtils.hideSoftInput(SearchChatHistoryActivity.this);
        }
    }

    /**
     * @hide
     * 功    能：搜索查询
     */
    private void searchConversation(String query, String type) {
        Log.d(TAG, "afterTextChanged-searchConversation: query = " + query);

        // 隐藏初始界面
        llMenu.setVisibility(View.GONE);

        // 点击搜索进行搜索
        typeSearch(query, type);
    }

    @Override
    protected SearchChatPresenter getPresenter() {
        // The presenter is given this activity as its view; responses come back through
        // getSearchResult.
        return new SearchChatPresenter(mContext, this);
    }

    /**
     * @hide
     * 功能	初始化搜索联系人适配器
     */
    private void initUser() {
        // The adapter starts on showUserLists; setUserList hands each later list to it through
        // setNewData.
        searchUserAdapter = new SearchUserAdapter(com.telritro.wsdj.R.layout.item_search_user, showUserLists);
        rvUser.setLayoutManager(new LinearLayoutManager(mContext));
        rvUser.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvUser.setHasFixedSize(true);
        rvUser.setAdapter(searchUserAdapter);

        // 设置点击事件
        searchUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from showUserLists, the list the adapter displays, so the position matches
                // the tapped row.
                SearchUserInfo searchUserInfo = showUserLists.get(position);
                Logger.d("对方的信息: "
                        + " id: " + searchUserInfo.getId()
                        + " nickname: " + searchUserInfo.getNickname()
                        + " imgurl: " + searchUserInfo.getImgurl()
                );

                Logger.d("searchUserInfo = " + searchUserInfo);

                // 跳转至联系人单聊消息
                ChatActivity.startActivity(mContext, searchUserInfo);
            }
        });
    }

    /**
     * @hide
     * 功能	初始化搜索群聊适配器
     */
    private void initGroup() {
        searchGroupAdapter = new SearchGroupAdapter(com.telritro.wsdj.R.layout.item_search_msg_group, showGroupLists);
        rvGroup.setLayoutManager(new LinearLayoutManager(mContext));
        rvGroup.setHasFixedSize(true);
        rvGroup.setAdapter(searchGroupAdapter);

        // 设置点击事件
        searchGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // 将具体的群聊信息保存在缓存中，供聊天主页面读取
                FlashBucket.instance().put(ChatActivity.SearchGroup, showGroupLists.get(position));
                // ChatActivity reads this static type to know which cached FlashBucket entry to
                // use, so it has to be set along with the matching key before the activity starts.
                ChatActivity.type = ChatActivity.SearchGroup;

                ActivityUtils.startActivity(ChatActivity.class);
            }
        });
    }

    /**
     * @hide
     * 功能	初始化搜索聊天信息适配器
     */
    private void initMessage() {
        // Called on each non-empty response, so a new adapter is built over the current
        // searchMessageBeanList and query each time, rather than the old one being updated.
        searchTextAdapter = new ChatTextAdapter(com.telritro.wsdj.R.layout.item_search_text, searchMessageBeanList, query);
        rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        rvMessage.setHasFixedSize(true);
        rvMessage.setAdapter(searchTextAdapter);

        // 设置点击事件
        searchTextAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Log.d(TAG, "跳转聊天记录: ChatModel.getImSession() = " + ChatModel.getImSession()
                );
                Log.d(TAG, "\n跳转聊天记录: searchMessageBeanList.get(position).getContent() = " + searchMessageBeanList.get(position).getContent()
                );

                // 将当前会话信息和搜索内容保存到缓存中
                FlashBucket.instance().put(ChatActivity.SearchMsg, ChatModel.getImSession());
                // The tapped match's text is cached under a plain string key, next to the current
                // session cached under SearchMsg; the type set below tells ChatActivity to use
                // them.
                FlashBucket.instance().put("searchContent", searchMessageBeanList.get(position).getContent());
                ChatActivity.type = ChatActivity.SearchMsg;

                ActivityUtils.startActivity(ChatActivity.class);
            }
        });
    }

    private void initAdapter(){
    }

    /**
     * @hide
     * 关闭进度条
     */
    @Override
    public void closeLoading() {

    }

    /**
     * @hide
     * 点击事件入口
     */
    @OnClick({R.id.iv_close, R.id.rl_back, com.telritro.wsdj.R.id.tv_image, com.telritro.wsdj.R.id.tv_video, com.telritro.wsdj.R.id.tv_file, com.telritro.wsdj.R.id.tv_voice, com.telritro.wsdj.R.id.tv_location, com.telritro.wsdj.R.id.tv_date, com.telritro.wsdj.R.id.tv_link})
    public void onViewClicked(View view) {
        // One Intent to SearchChatLinkActivity serves every media and link button, each with its
        // own search_type extra: image 2, video 3, location 4, voice 5, file 6, link 7.
        Intent intent = new Intent();
        intent.setClass(this, SearchChatLinkActivity.class);
        switch (view.getId()) {
            case R.id.iv_close:
                llMessage.setVisibility(View.GONE);
                // Emptying the text fires afterTextChanged with no content, which sets isEditEmpty
                // and later calls reset to restore the menu.
                etSearch.setText("");
                break;
            case com.telritro.wsdj.R.id.tv_image:
                intent.putExtra("search_type", 2);
                ActivityUtils.startActivity(intent);
                break;
            case com.telritro.wsdj.R.id.tv_video:
                intent.putExtra("search_type", 3);
                ActivityUtils.startActivity(intent);

                break;
            case com.telritro.wsdj.R.id.tv_file:
                intent.putExtra("search_type", 6);
                ActivityUtils.startActivity(intent);
                break;
            case com.telritro.wsdj.R.id.tv_voice:
                intent.putExtra("search_type", 5);
                ActivityUtils.startActivity(intent);
                break;
            case com.telritro.wsdj.R.id.tv_location:
                intent.putExtra("search_type", 4);
                ActivityUtils.startActivity(intent);

                break;
            case com.telritro.wsdj.R.id.tv_date:
                // The date search opens its own screen and passes no extras.
                ActivityUtils.startActivity(SearchChatDateActivity.class);
                break;
            case R.id.rl_back:
                finish();
                break;
            case com.telritro.wsdj.R.id.tv_link:
                intent.putExtra("search_type", 7);

                ActivityUtils.startActivity(intent);
                break;
        }
    }

    @Override
    public void showContent() {

    }

    private void typeSearch(String query, String type) {
        // Every caller passes "1", so type becomes 1; text that is not a number would throw here
        // before any request is sent.
        this.type = Integer.parseInt(type);
        // The conversation id and session type are read from ChatModel's current session at call
        // time. The type goes as searchType; searchSessionType and the begin and end times go as
        // empty strings.
        mPresenter.searchMessage(ChatModel.getImSession().getConId(),
                ChatModel.getImSession().getSessiontype(),
                query,
                type, "", "",
                "", size,
                pageNum);
    }

    private View addContactFootView() {
        if (contactFootView == null) {
            // The parent is passed only for layout parameters, with attachToRoot false, so the
            // footer is not added to it here. A tap opens the full contact results for whatever
            // query holds at tap time.
            contactFootView = getLayoutInflater().inflate(com.telritro.wsdj.R.layout.item_search_more, (ViewGroup) rvUser.getParent(), false);
            TextView tvName = contactFootView.findViewById(R.id.tv_name);
            tvName.setText(getResources().getString(com.telritro.wsdj.R.string.tv_search_more_contact));
            contactFootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreContactActivity.startActivity(mContext, query);
                }
            });
        }
        return contactFootView;
    }

    private View addGroupFooterView() {
        if (groupFootView == null) {
            // Same lazy pattern as the contact footer: built once, with a tap opening the full
            // group results for the current query.
            groupFootView = getLayoutInflater().inflate(com.telritro.wsdj.R.layout.item_search_more, (ViewGroup) rvGroup.getParent(), false);
            TextView tvName = groupFootView.findViewById(R.id.tv_name);
            tvName.setText(getResources().getString(com.telritro.wsdj.R.string.tv_search_more_group));
            groupFootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreGroupActivity.startActivity(mContext, query);
                }
            });
        }
        return groupFootView;
    }

    private View addMessageFooterView() {
        if (messageFootView == null) {
            // Built once; a tap opens the full message results for the query at tap time.
            messageFootView = getLayoutInflater().inflate(com.telritro.wsdj.R.layout.item_search_more, (ViewGroup) rvMessage.getParent(), false);
            TextView tvName = messageFootView.findViewById(R.id.tv_name);
            tvName.setText(getResources().getString(com.telritro.wsdj.R.string.tv_search_more_message));
            messageFootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreMessageActivity.startActivity(mContext, query);
                }
            });
        }
        return messageFootView;
    }

    /**
     * These getters return null until the matching add method has run; the set*List methods use
     * that to skip removing a footer that was never created.
     */
    public View getMessageFootView() {
        return messageFootView;
    }

    public View getGroupFootView() {
        return groupFootView;
    }

    public View getContactFootView() {
        return contactFootView;
    }

    /*
     *
     * @hide 功 能：接收搜索指定聊天记录的响应结果
     */
    @Override
    public void getSearchResult(BaseBean response) {
        try {
            // The data object is serialized back to JSON and its "list" field read as a string; if
            // the field is missing, getString throws and the catch below runs.
            String json = JsonUtil.toJson(response.getData());
            String list = new JSONObject(json).getString("list");
            //将list字符串转换成List<SearchMessageBean>集合
            Type listType = new TypeToken<List<SearchMessageBean>>() {
            }.getType();

            // The list is parsed a second time as a JSONArray only to count and log its entries;
            // the count is shown even when it is zero.
            JSONArray groupList = new JSONArray(list);
            Log.d(TAG, "afterTextChanged-返回的搜索记录: 共有" + groupList.length() + "条搜索记录");
            relevantRecord.setText("相关聊天记录" + groupList.length() + "条");

            if (groupList.length() > 0) {
                for (int i = 0; i < groupList.length(); i++) {
                    JSONObject item = groupList.getJSONObject(i);
                    Log.d(TAG, "\n\n返回的搜索记录: 记录[" + (i + 1) + "] = " + item
                    );
                }
            }

            // The TypeToken supplies the generic List<SearchMessageBean> type for the conversion;
            // the null check below covers a null result.
            searchMessageBeanList = JsonUtil.fromList(list, listType);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getSearchResult: error = " + e.getMessage());
            // On any parse failure the list becomes empty, so the no-result view is shown unless
            // the field has been cleared.
            searchMessageBeanList = new ArrayList<>();
        }

        // A result that arrives after the field was cleared is ignored, so the restored initial
        // menu stays as it is. A parse failure above empties searchMessageBeanList, so the
        // no-result view is shown.
        if (isEditEmpty) {
            return;
        }
        if (searchMessageBeanList == null || searchMessageBeanList.size() <= 0 || isEditEmpty) {
            // INVISIBLE keeps the message block's space in the layout while the no-result view is
            // shown.
            llMessage.setVisibility(View.INVISIBLE);
            llNoSearch.setVisibility(View.VISIBLE);
        } else {
            llNoSearch.setVisibility(View.GONE);
            llMessage.setVisibility(View.VISIBLE);
            // Builds a fresh adapter over the newly parsed list.
            initMessage();
        }
    }

    /**
     * @hide
     * 聊天记录搜索列表部分
     * 返回值列表记录数超过3条，只显示前3条记录，展示“更多*”;未超过3条，则显示全部记录
     */
    private void setMessageList() {
        // Example: with 5 results, items 0 to 2 are shown plus the "more" footer; with 3 results,
        // all three are shown and there is no footer.
        showMessageLists.clear();
        if (getMessageFootView() != null) {
            searchMessageAdapter.removeFooterView(getMessageFootView());
        }
        if (searchMessageLists.size() > 3) {
            for (int i = 0; i < searchMessageLists.size(); i++) {
                if (i < 3) {
                    showMessageLists.add(searchMessageLists.get(i));
                    // setNewData is called once for each of the first three items with the same
                    // list, so after the loop the adapter holds three rows.
                    searchMessageAdapter.setNewData(showMessageLists);
                }
            }
            searchMessageAdapter.addFooterView(addMessageFooterView(), 3);
        } else {
            if (getMessageFootView() != null) {
                searchMessageAdapter.removeFooterView(getMessageFootView());
            }
            // From here on, showMessageLists and searchMessageLists are the same list object, so
            // clearing one, as reset and the next call to this method do, also clears the other.
            showMessageLists = searchMessageLists;
            searchMessageAdapter.setNewData(showMessageLists);
        }
    }

    /**
     * @hide
     *群聊搜索列表部分
     * 返回值列表记录数超过3条，只显示前3条记录，展示“更多*”;未超过3条，则显示全部记录
     */
    private void setGroupList() {
        // Same rule as the message list: more than three groups shows the first three plus a
        // footer, otherwise all of them.
        showGroupLists.clear();
        if (getGroupFootView() != null) {
            searchGroupAdapter.removeFooterView(getGroupFootView());
        }
        if (searchGroupLists.size() > 3) {
            for (int i = 0; i < searchGroupLists.size(); i++) {
                if (i < 3) {
                    showGroupLists.add(searchGroupLists.get(i));
                    searchGroupAdapter.setNewData(showGroupLists);
                }
            }
            searchGroupAdapter.addFooterView(addGroupFooterView(), 3);
        } else {
            if (getGroupFootView() != null) {
                searchGroupAdapter.removeFooterView(getGroupFootView());
            }
            // Makes showGroupLists the same object as searchGroupLists, so later clears affect
            // both.
            showGroupLists = searchGroupLists;
            searchGroupAdapter.setNewData(showGroupLists);
        }
    }

    /**
     * @hide
     * 联系人搜索列表部分
     * 返回值列表记录数超过3条，只显示前3条记录，展示“更多*”;未超过3条，则显示全部记录
     */
    private void setUserList() {
        // Same three-item rule, applied to contacts with the contact footer.
        showUserLists.clear();
        if (getContactFootView() != null) {
            searchUserAdapter.removeFooterView(getContactFootView());
        }
        if (searchUserInfoList.size() > 3) {
            for (int i = 0; i < searchUserInfoList.size(); i++) {
                if (i < 3) {
                    showUserLists.add(searchUserInfoList.get(i));
                    searchUserAdapter.setNewData(showUserLists);
                }
            }
            searchUserAdapter.addFooterView(addContactFootView(), 3);
        } else {
            if (getContactFootView() != null) {
                searchUserAdapter.removeFooterView(getContactFootView());
            }
            // Makes showUserLists the same object as searchUserInfoList, so a later clear empties
            // both.
            showUserLists = searchUserInfoList;
            searchUserAdapter.setNewData(showUserLists);
        }
    }

    /**
     * True only for a non-null, non-empty contact list; the group and message checks below follow
     * the same rule.
     */
    private boolean getUserList() {
        return searchUserInfoList != null && searchUserInfoList.size() > 0;
    }

    private boolean getGroupList() {
        Logger.d("搜索列表 getGroupList方法调用");
        return searchGroupLists != null && searchGroupLists.size() > 0;
    }

    private boolean getMessageList() {
        return searchMessageLists != null && searchMessageLists.size() > 0;
    }

    /**
     * @hide
     * 加载进度条
     */
    @Override
    public void showLoading() {

    }
}
