/*
 * Runs the chat search screen. Each edit of the search box schedules a search 200 ms later, and
 * the search first clears the screen through reset. It then asks the presenter for matching group
 * sessions and message records, and queries LitePal locally for contacts, asking the presenter for
 * a remote contact or friend search only when nothing local matches. The presenter answers through
 * the view callbacks: updateList fills the contact, group and message sections, or shows the
 * no-result view. The query, the result lists and the isEditEmpty flag are shared by the delayed
 * runnable, the callbacks and reset. Tapping a contact asks the presenter to create a session, and
 * createSessionSucceed then opens ChatActivity; group and message taps hand their data over
 * through FlashBucket instead.
 */
package com.telritro.wsdj.search.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.telritro.wsdj.adapter.CommonContactAdapter;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.chat.kt.ChatUtilsKt;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.search.SearchConversation;
import com.telritro.wsdj.search.contact.adapter.SearchContactAdapter;
import com.telritro.wsdj.search.conversation.adapter.SearchGroupAdapter;
import com.telritro.wsdj.search.conversation.adapter.SearchMessageAdapter;
import com.telritro.wsdj.search.conversation.detail.SearchDetailActivity;
import com.telritro.wsdj.search.conversation.more.MoreContactActivity;
import com.telritro.wsdj.search.conversation.more.MoreGroupActivity;
import com.telritro.wsdj.search.conversation.more.MoreMessageActivity;
import com.telritro.wsdj.search.conversation.presenter.SearchConversationContract;
import com.telritro.wsdj.search.conversation.presenter.SearchConversationPresenter;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * @ file: SearchConversationActivity
 * @ desc:  搜索会话
 */

public class SearchConversationActivity extends BaseNoTitleActivity<SearchConversationPresenter> implements SearchConversationContract.View {

    private List<ContactsList> contactLists = new ArrayList<>(); //本地显示联系人列表
    /**
     * Contacts matched for the current keyword, taken from the local LitePal query or from
     * getSearchContact; setUserList makes contactLists refer to this same list object.
     */
    private List<ContactsList> searchContact = new ArrayList<>();
    /**
     * Replaced on every response in updateList by the group session list parsed from the result,
     * so it is never filled in place.
     */
    private List<ImSession> searchGroupLists = new ArrayList<>(); //搜索结果返回的 群聊列表
    /**
     * Starts as the list given to searchGroupAdapter at construction; setGroupList later points it
     * at searchGroupLists itself.
     */
    private List<ImSession> showGroupLists = new ArrayList<>(); //展示的群聊列表
    /**
     * Replaced on every response in updateList; setMessageList shows at most the first 3 of these
     * and counts all of them in the header.
     */
    private List<ImSession> searchMessageLists = new ArrayList<>(); //搜索结果返回的 聊天记录列表
    private List<ImSession> showMessageLists = new ArrayList<>(); //展示的 聊天记录列表
    /**
     * Set when a contact or frequent contact is tapped, then read by createSessionSucceed to fill
     * the chat intent; while it is null, a created session opens nothing.
     */
    private ContactsList searchUserInfo; //选中的联系人信息
    private String query = ""; //关键词
    private String id;

    private SearchContactAdapter searchContactAdapter; //搜索联系人适配器
    private SearchGroupAdapter searchGroupAdapter;
    private SearchMessageAdapter searchMessageAdapter;
    /**
     * Each footer is inflated once by its add method and then reused; the matching getter returns
     * null until that first call, which is why removals check for null.
     */
    private View messageFootView, groupFootView, contactFootView;

    /**
     * True once the search box has been emptied. Delayed runnables check it so they don't search,
     * and updateList checks it so a response that arrives after clearing resets the screen instead
     * of being shown.
     */
    private boolean isEditEmpty = false;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_user_number)
    TextView tvUser;
    @BindView(R.id.tv_group_number)
    TextView tvGroup;
    @BindView(R.id.ll_frequent_contacts)
    LinearLayout llFrequentContacts;
    @BindView(R.id.rv_frequent_contacts)
    RecyclerView rvFrequentContacts;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.ll_no_search)
    LinearLayout llNoSearch;

    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.tv_message_number)
    TextView tvMessage;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.pb_group)
    ProgressBar pbGroup;
    @BindView(R.id.pb_message)
    ProgressBar pbMessage;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private CommonContactAdapter commonContactAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_contversation;
    }

    @Override
    protected void init() {
        super.init();
        ivBack.setVisibility(View.VISIBLE);
        initAdapter();

        // The keyboard search key runs doSearch at once, without the 200 ms delay, and returning
        // true consumes the action.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
                // Each non-empty edit stores the text in query and posts a search. The runnable
                // reads the field when it runs, not when it was posted. Typing "a" then "b" within
                // 200 ms posts two runs, and both search "ab".
                if (s.length() > 0) {
                    isEditEmpty = false;
                    ivClose.setVisibility(View.VISIBLE);
                    query = String.valueOf(s);
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (!isEditEmpty) {
                                searchConversation(query, "23");
                            }
                        }
                    }, 200);

                } else {
                    // The flag is set before reset, so pending runnables skip their search and
                    // later responses are discarded by updateList.
                    isEditEmpty = true;
                    reset();
                }
            }
        });

        // Frequent contacts are requested only when an enterprise id is selected;
        // getFrequentContacts receives them.
        if (!TextUtils.isEmpty(Constants.userSelectEnterpriseId)) {
            mPresenter.requestFrequentContacts(Constants.userSelectEnterpriseId);
        }
        // An initial request with an empty keyword and type "2" is sent at startup, and its answer
        // goes through the same presenter callbacks as later searches.
        mPresenter.searchConversation("", "2");
    }

    //清空界面数据
    private void reset() {
        // Empties the shown lists, hides the scroll view and the no-result view, restores the
        // section titles without counts and shows both progress bars, so each search starts from a
        // blank state.
        contactLists.clear();
        showGroupLists.clear();
        showMessageLists.clear();
        searchContactAdapter.setList(contactLists);
        searchGroupAdapter.setList(searchGroupLists);
        searchMessageAdapter.setList(searchMessageLists);
        // The message footer exists only after a search once had more than 3 messages; before that
        // the getter returns null and nothing is removed.
        if (getMessageFootView() != null) {
            searchMessageAdapter.removeFooterView(getMessageFootView());
        }

        ivClose.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        tvGroup.setText("群聊");
        pbGroup.setVisibility(View.VISIBLE);
        tvMessage.setText("聊天记录");
        pbMessage.setVisibility(View.VISIBLE);
        tvUser.setText("联系人");
        llNoSearch.setVisibility(View.GONE);
    }

    //执行搜索
    private void doSearch() {
        // Whitespace-only input does nothing, so the keyboard stays open; otherwise the trimmed
        // text becomes the query.
        if (etSearch.getText().toString().trim().length() > 0) {
            query = etSearch.getText().toString().trim();
            searchConversation(query, "23");
            KeyboardUtils.hideSoftInput(this);
        }
    }

    //开始搜索
    private void searchConversation(String conversationName, String type) {
        //清空数据
        reset();
        // The remote request for groups and messages goes out before the local contact lookup, and
        // its answer arrives later through getSearchResult or getSearchResultByType.
        mPresenter.searchConversation(conversationName, type);
        // Without a selected enterprise, contacts are filtered by the user's own id as parentid;
        // with one, by the enterprise id. The keyword is wrapped in % as a bound LIKE argument on
        // nickname or phone, so "li" matches any nickname or phone containing "li".
        String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();

        if (TextUtils.isEmpty(Constants.userSelectEnterpriseId)) {
            searchContact = LitePal.where("parentid = ? and (nickname like ? or phone like ?)", userInfoId, "%" + conversationName + "%", "%" + conversationName + "%")
                    .find(ContactsList.class);
        } else {
            searchContact = LitePal.where("parentid=? and (nickname like ? or phone like ?)", Constants.userSelectEnterpriseId, "%" + conversationName + "%", "%" + conversationName + "%").find(ContactsList.class);
        }
        // The remote search is used only when the local query finds nothing. Personal accounts use
        // the friend search; enterprise accounts use the contact search with type "1".
        if (searchContact.isEmpty()) {
            if (TextUtils.isEmpty(Constants.userSelectEnterpriseId)) {//为空则表示是个人好友列表
                mPresenter.searchFriends(conversationName);
            } else {  //调搜索联系人接口
                mPresenter.searchContact(Constants.userSelectEnterpriseId, conversationName, "1");
            }
        } else {
            // Local hits are shown at once, before the presenter answers for groups and messages.
            updateUserList();
        }
    }

    @Override
    protected SearchConversationPresenter getPresenter() {
        return new SearchConversationPresenter(mContext, this);
    }

    private void initAdapter() {
        initFrequentContacts();
        initUser();
        initGroup();
        initMessage();
    }

    private void initFrequentContacts() {
        // A horizontal strip of frequent contacts. A tap wraps the tapped item's id, image and
        // nickname in a new ContactsList, builds a single-member conversation from it and asks the
        // presenter to create the session. Opening the chat waits for createSessionSucceed.
        commonContactAdapter = new CommonContactAdapter(R.layout.item_common_contact_vertical, new ArrayList<CommonContact>());
        commonContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CommonContact item = (CommonContact) adapter.getItem(position);
                List<ContactsList> contactsLists = new ArrayList<>();
                searchUserInfo = new ContactsList(item.getUserid(), item.getImgurl(), item.getNickname());
                contactsLists.add(searchUserInfo);
                ImSession imSession = ChatUtilsKt.createConversation(contactsLists);
                mPresenter.createSession(imSession);
            }
        });
        rvFrequentContacts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvFrequentContacts.setAdapter(commonContactAdapter);
    }

    //联系人
    private void initUser() {
        searchContactAdapter = new SearchContactAdapter(R.layout.item_search_contact, contactLists);
        rvUser.setLayoutManager(new LinearLayoutManager(mContext));
        rvUser.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvUser.setHasFixedSize(true);
        rvUser.setAdapter(searchContactAdapter);
        searchContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap while the contact list is empty; position indexes
                // contactLists, the list last passed to setUserList.
                if (contactLists.isEmpty()) {
                    return;
                }
                List<ContactsList> contactsLists = new ArrayList<>();
                searchUserInfo = contactLists.get(position);
                contactsLists.add(searchUserInfo);
                ImSession imSession = ChatUtilsKt.createConversation(contactsLists);
                mPresenter.createSession(imSession);
            }
        });
    }

    //群聊
    private void initGroup() {
        searchGroupAdapter = new SearchGroupAdapter(R.layout.item_search_msg_group, showGroupLists);
        rvGroup.setLayoutManager(new LinearLayoutManager(mContext));
        rvGroup.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvGroup.setHasFixedSize(true);
        rvGroup.setAdapter(searchGroupAdapter);
        searchGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped session is put into FlashBucket and the static ChatActivity.type is
                // set before the activity starts, so both must come before startActivity.
                FlashBucket.instance().put(ChatActivity.SearchGroup, showGroupLists.get(position));
                ChatActivity.type = ChatActivity.SearchGroup;
                ActivityUtils.startActivity(ChatActivity.class);
            }
        });
    }

    //聊天记录
    private void initMessage() {
        // The adapter gets the keyword at construction, when it is still empty; setMessageList
        // calls setQuery before each fill so the adapter holds the current keyword.
        searchMessageAdapter = new SearchMessageAdapter(R.layout.item_search_msg_group, showMessageLists, query);
        rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        rvMessage.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvMessage.setHasFixedSize(true);
        rvMessage.setAdapter(searchMessageAdapter);
        searchMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.d("跳转聊天记录 = " + showMessageLists.get(position));
                // A session with exactly one matching message opens the chat directly. Any other
                // count opens SearchDetailActivity, which gets the tapped session, the shown
                // message list and the keyword through FlashBucket.
                if (showMessageLists.get(position).getMsgcount() == 1) {
                    FlashBucket.instance().put(ChatActivity.SearchGroup, showMessageLists.get(position));
                    ChatActivity.type = ChatActivity.SearchGroup;
                    ActivityUtils.startActivity(ChatActivity.class);
                } else {
                    FlashBucket.instance().put(SearchDetailActivity.Type_imSession, showMessageLists.get(position));
                    FlashBucket.instance().put(SearchDetailActivity.Type_showMessageLists, showMessageLists);
                    FlashBucket.instance().put(SearchDetailActivity.Type_query, query);
                    ActivityUtils.startActivity(SearchDetailActivity.class);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_close, R.id.rl_back})
    public void onViewClicked(View view) {

        int uid = view.getId();
        // Setting empty text fires afterTextChanged with length 0, which sets isEditEmpty and runs
        // reset; the close button therefore needs no reset of its own.
        if (uid == R.id.iv_close) {
            etSearch.setText("");
        } else if (uid == R.id.rl_back) {
            finish();
        }
    }

    /**
     * The footer is inflated against the list's parent so layout params resolve, without attaching
     * it. Its click reads query at click time, so it opens the more-contacts screen for the
     * current keyword.
     */
    private View addContactFootView() {
        if (contactFootView == null) {
            contactFootView = getLayoutInflater().inflate(R.layout.item_search_more, (ViewGroup) rvUser.getParent(), false);
            TextView textView = contactFootView.findViewById(R.id.tv_name);
            textView.setText(getResources().getString(R.string.tv_search_more_contact));
            contactFootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreContactActivity.startActivity(mContext, query);
                }
            });
        }
        return contactFootView;
    }

    /**
     * Works like the contact footer but opens the more-groups screen with the current keyword.
     */
    private View addGroupFooterView() {
        if (groupFootView == null) {
            groupFootView = getLayoutInflater().inflate(R.layout.item_search_more, (ViewGroup) rvGroup.getParent(), false);
            TextView textView = groupFootView.findViewById(R.id.tv_name);
            textView.setText(getResources().getString(R.string.tv_search_more_group));
            groupFootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreGroupActivity.startActivity(mContext, query);
                }
            });
        }
        return groupFootView;
    }

    /**
     * Works like the contact footer but opens the more-messages screen; setMessageList adds it
     * only when more than 3 messages match.
     */
    private View addMessageFooterView() {
        if (messageFootView == null) {
            messageFootView = getLayoutInflater().inflate(R.layout.item_search_more, (ViewGroup) rvMessage.getParent(), false);
            TextView textView = messageFootView.findViewById(R.id.tv_name);
            textView.setText(getResources().getString(R.string.tv_search_more_message));
            messageFootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreMessageActivity.startActivity(mContext, query);
                }
            });
        }
        return messageFootView;
    }

    public View getMessageFootView() {
        return messageFootView;
    }

    public View getGroupFootView() {
        return groupFootView;
    }

    public View getContactFootView() {
        return contactFootView;
    }

    @Override
    public void getSearchResult(BaseBean baseBean) {
        // Both result callbacks log the payload and hand it to updateList, so they update the
        // screen the same way.
        Logger.d("返回的搜索会话: " + baseBean.getData().toString());
        updateList(baseBean);
    }

    @Override
    public void getSearchResult2(BaseBean baseBean) {

    }

    private void updateList(BaseBean baseBean) {
        // JsonUtil turns the payload into SearchConversation, and its group and message lists
        // replace the stored ones before the flag is checked.
        SearchConversation searchConversation = JsonUtil.getData(baseBean.getData(), SearchConversation.class);
        searchGroupLists = searchConversation.getGroupsessionlist();
        searchMessageLists = searchConversation.getMessagelist();

        Logger.d("返回的搜索会话: " + "\n" + "搜索列表 -> searchGroupLists: " + searchGroupLists + "\n"
                + "搜索列表 -> searchMessageLists: " + searchMessageLists);
        // A response that arrives after the box was emptied only resets the screen, so stale
        // results never show.
        if (isEditEmpty) {
            reset();
        } else {
            // The no-result view appears only when contacts, groups and messages are all empty.
            // Contacts come from searchContact, which the local lookup may already have filled.
            // For example, 0 contacts, 2 groups and 5 messages hide the contact section and show
            // "群聊 2" plus "聊天记录 5" with 3 rows and a footer.
            if (!getUserList() && !getGroupList() && !getMessageList()) {
                //无搜索结果
                llNoSearch.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
            } else {
                llNoSearch.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                if (getUserList()) {
                    llUser.setVisibility(View.VISIBLE);
                    setUserList();
                } else {
                    llUser.setVisibility(View.GONE);
                }

                if (getGroupList()) {
                    llGroup.setVisibility(View.VISIBLE);
                    // The progress bar of a section is hidden only when that section has results;
                    // a section with none is hidden whole instead.
                    pbGroup.setVisibility(View.GONE);
                    setGroupList();
                } else {
                    llGroup.setVisibility(View.GONE);
                }

                if (getMessageList()) {
                    llMessage.setVisibility(View.VISIBLE);
                    pbMessage.setVisibility(View.GONE);
                    setMessageList();
                } else {
                    llMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    private void updateUserList() {
        // Shows the scroll view and the contact section when contacts exist, leaving the group and
        // message sections untouched; empty contacts hide only their own section.
        if (getUserList()) {
            llNoSearch.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.VISIBLE);
            setUserList();
        } else {
            llUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSearchResultByType(BaseBean baseBean) {
        Logger.d("返回的搜索会话: " + baseBean.getData().toString());
        updateList(baseBean);
    }

    @Override
    public void getSearchContact(BaseBean<List<ContactsList>> bean) {
        Logger.d("返回的搜索联系人: " + (bean != null ? bean.getData() : null));

        // A null bean, null data or an empty list hides the contact section. Otherwise the remote
        // list replaces searchContact and is shown.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            searchContact = bean.getData();
            llUser.setVisibility(View.VISIBLE);
            setUserList();
            updateUserList();
        } else {
            llUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void createSessionSucceed(ImSession imSession) {
        // Both the tapped contact and the created session are required; otherwise the callback
        // opens nothing.
        if (searchUserInfo == null) return;
        if (imSession == null) return;
        FlashBucket.instance().put(ChatActivity.chat_default, imSession);
        startActivity(mContext, searchUserInfo, imSession.getConId());
    }

    @Override
    public void getFrequentContacts(List<CommonContact> data) {
        // An empty list leaves the section's visibility as it was, so the strip appears only once
        // there is at least one frequent contact.
        if (!data.isEmpty()) {
            commonContactAdapter.setList(data);
            llFrequentContacts.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the static ChatActivity.type before building the intent. It passes the contact's tag
     * id, nickname, image url, session type "1" and the new session id as extras.
     */
    public void startActivity(Context context, ContactsList contactsList, String imSession) {
        ChatActivity.type = ChatActivity.conversation_Search;
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("id", contactsList.getTag_id());
        intent.putExtra("username", contactsList.getNickname());
        intent.putExtra("imgurl", contactsList.getImgurl());
        intent.putExtra("sessionType", "1");
        intent.putExtra("imsessionid", imSession);
        ActivityUtils.startActivity(intent);
    }

    private void setMessageList() {

        // The adapter's keyword is refreshed first, so rows filled below use the current query.
        searchMessageAdapter.setQuery(query);

        //先清空
        showMessageLists.clear();
        // The header counts every matching message, even when only 3 rows are shown. The message
        // footer is removed before a new one may be added, so it is never attached twice.
        tvMessage.setText("聊天记录 " + searchMessageLists.size());
        if (getMessageFootView() != null) {
            searchMessageAdapter.removeFooterView(getMessageFootView());
        }
        // With more than 3 results, showMessageLists becomes a subList view of the first 3, backed
        // by the response list, and the "more" footer is added. For example, 5 results give 3 rows
        // plus a footer. With 3 or fewer, the response list itself is shown.
        if (searchMessageLists.size() > 3) {
            showMessageLists = searchMessageLists.subList(0, 3);
            searchMessageAdapter.setList(showMessageLists);
            searchMessageAdapter.addFooterView(addMessageFooterView());
        } else {
            if (getMessageFootView() != null) {
                searchMessageAdapter.removeFooterView(getMessageFootView());
            }
            showMessageLists = searchMessageLists;
            searchMessageAdapter.setList(showMessageLists);
        }
    }

    private void setGroupList() {

        //先清空
        showGroupLists.clear();
        // The header shows the full group count, and all groups are listed with no row limit; the
        // group footer is only removed here.
        tvGroup.setText("群聊 " + searchGroupLists.size());
        if (getGroupFootView() != null) {
            searchGroupAdapter.removeFooterView(getGroupFootView());
        }
        showGroupLists = searchGroupLists;
        searchGroupAdapter.setList(showGroupLists);
    }

    private void setUserList() {
        // The header shows the contact count, and contactLists becomes the same object as
        // searchContact, which the contact tap handler then indexes.
        tvUser.setText("联系人 " + searchContact.size());
        contactLists = searchContact;
        searchContactAdapter.setList(contactLists);
    }

    private boolean getUserList() {
        // Null counts as no result, as in the group and message checks, so updateList can call
        // these before any list is set.
        return searchContact != null && searchContact.size() > 0;
    }

    private boolean getGroupList() {
        Logger.d("搜索列表 getGroupList方法调用");
        return searchGroupLists != null && searchGroupLists.size() > 0;
    }

    private boolean getMessageList() {
        return searchMessageLists != null && searchMessageLists.size() > 0;
    }

    /**
     * The loading callbacks do nothing here; the section progress bars are shown by reset and
     * hidden by updateList instead.
     */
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
