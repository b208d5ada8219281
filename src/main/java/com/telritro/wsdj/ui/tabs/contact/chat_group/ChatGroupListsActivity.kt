/*
 * Shows the signed-in user's group chats in a list. The list is filled first from a LitePal cache
 * and then from a server search run through the presenter. init sets up the toolbar, adapter and
 * pull-to-refresh, reads the cache on an IO thread unless ConstantUtil.isFirstInstall is set, and
 * then requests group conversations with type "2". When getSearchResult arrives, it cancels any
 * pending cache read, replaces the list, and rewrites the cached rows for the current user and
 * enterprise key. A filter returned from SearchChatGroupActivity goes through searchConversation2,
 * and its result only updates the screen, leaving the cache unchanged.
 */
package com.telritro.wsdj.ui.tabs.contact.chat_group

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.utils.FlashBucket
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.base.util.ConstantUtil
import com.telritro.wsdj.chat.activity.ChatActivity
import com.telritro.wsdj.model.contact.CommonContact
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.model.conversation.ImSession
import com.telritro.wsdj.model.conversation.ImSessionMember
import com.telritro.wsdj.model.conversation.search.SearchConversation
import com.telritro.wsdj.search.conversation.adapter.SearchGroupAdapter
import com.telritro.wsdj.search.conversation.presenter.SearchConversationContract
import com.telritro.wsdj.search.conversation.presenter.SearchConversationPresenter
import com.telritro.wsdj.ui.tabs.contact.bean.GroupImsessionBean
import com.telritro.wsdj.ui.tabs.contact.bean.SearchChatGroupBean
import com.telritro.wsdj.utils.account.AccountUtil
import com.orhanobut.logger.Logger
import com.ralverex.base.global.Constants
import com.ralverex.base.utils.GsonUtil
import com.ralverex.base.utils.RxUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import org.apache.commons.lang3.StringUtils
import org.json.JSONArray
import org.litepal.LitePal

/**
 * 群聊列表页
 */

class ChatGroupListsActivity : BaseNoTitleActivity<SearchConversationPresenter>(),
    SearchConversationContract.View {

    private lateinit var searchGroupAdapter: SearchGroupAdapter
    /**
     * Backs the adapter and is indexed by item clicks. Each load assigns a new list instead of
     * changing this one, so setList must follow every reassignment to keep the adapter and this
     * field in step.
     */
    private var chatGroupLists: MutableList<ImSession> = ArrayList()

    override fun getPresenter(): SearchConversationPresenter =
        SearchConversationPresenter(mContext, this)


    /**
     * Request code for SearchChatGroupActivity, matched again in onActivityResult.
     */
    private val REQUEST_SEARCH_CHAT_GROUPS = 105
    /**
     * Read once when the activity is constructed and used as the userid column in every cache
     * query, delete and save.
     */
    private var userId: String? = AccountUtil.getInstance().userInfo.userInfoId

    /**
     * The last filter received back from the search screen.
     */
    private var searchChatGroupBean: SearchChatGroupBean? = null
    /**
     * Holds the cache-read subscription. It is cleared when server data arrives, so a slower cache
     * read cannot replace the newer list, and it is disposed in onDestroy.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    override fun getLayoutId(): Int = R.layout.activity_chat_group_lists


    override fun init() {
        findViewById<View>(R.id.tool_bar).findViewById<TextView>(R.id.tv_title).visibility =
            View.VISIBLE
        findViewById<View>(R.id.tool_bar).findViewById<TextView>(R.id.tv_title).text = "我的群组"
        // The search icon is hidden in the personal version and shown otherwise.
        if (Constants.isPersionalVersion) {
            findViewById<View>(R.id.tool_bar).findViewById<ImageView>(R.id.iv_search).visibility =
                View.GONE
        } else {
            findViewById<View>(R.id.tool_bar).findViewById<ImageView>(R.id.iv_search).visibility =
                View.VISIBLE
        }
        findViewById<View>(R.id.tool_bar).findViewById<LinearLayout>(R.id.ll_back)
            .setOnClickListener {
                // Result code 1 is set before finishing, so the caller can tell the user left
                // through the back button.
                setResult(1);
                finish()
            }
        findViewById<View>(R.id.tool_bar).findViewById<ImageView>(R.id.iv_search)
            .setOnClickListener {
                val intent = Intent(this@ChatGroupListsActivity, SearchChatGroupActivity::class.java)
                startActivityForResult(intent, REQUEST_SEARCH_CHAT_GROUPS)
            }
        initAdapter()

        getLocalData()

        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setColorSchemeColors(ContextCompat.getColor(App.getApp(), R.color.black))
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            // The spinner is stopped at once; the refresh only reissues the same request as init,
            // and the list changes when getSearchResult runs.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            mPresenter.searchConversation("", "2")
        }
        // The server request is made whether or not the cache read ran, so the server list always
        // ends up on screen once it returns.
        mPresenter.searchConversation("", "2")
    }

    fun initAdapter() {
        // The adapter receives the list object that exists now; later reassignments of
        // chatGroupLists reach it only through setList.
        searchGroupAdapter = SearchGroupAdapter(R.layout.item_search_msg_group, chatGroupLists)
        findViewById<RecyclerView>(R.id.rv_chat_group).layoutManager = LinearLayoutManager(this@ChatGroupListsActivity)
        findViewById<RecyclerView>(R.id.rv_chat_group).adapter = searchGroupAdapter
        findViewById<RecyclerView>(R.id.rv_chat_group).addItemDecoration(
            DividerItemDecoration(
                this@ChatGroupListsActivity, DividerItemDecoration.VERTICAL
            )
        )
        // The tapped session is placed in FlashBucket under key 3, and ChatActivity.type is set to
        // 3, before ChatActivity is started. The position indexes chatGroupLists, so that field
        // must match what is shown.
        searchGroupAdapter.setOnItemClickListener { adapter, view, position ->
            FlashBucket.instance().put(3, chatGroupLists[position])
            ChatActivity.type = 3
            ActivityUtils.startActivity(ChatActivity::class.java)
        }
    }

    private fun getLocalData() {
        mCompositeDisposable = CompositeDisposable()
        // On first install the cache is skipped and only the request made in init fills the list.
        if (!ConstantUtil.isFirstInstall) {
            // Rows are matched on enterprise id, or "-1" in the personal version when no
            // enterprise is selected, and on userId, with grouptype "5" left out. Passing true to
            // find asks LitePal to load associated rows eagerly.
            mCompositeDisposable!!.add(
                Observable.create { emitter: ObservableEmitter<List<GroupImsessionBean>> ->
                    emitter.onNext(
                        LitePal
                            .where(
                                "qyid=? and userid=? and grouptype !=?",
                                if (Constants.isPersionalVersion && TextUtils.isEmpty(Constants.userSelectEnterpriseId)) "-1" else Constants.userSelectEnterpriseId,
                                userId,
                                "5"
                            )
                            .find(GroupImsessionBean::class.java, true)
                    )
                }
                    .compose(RxUtils.applyIoSchedulers<List<GroupImsessionBean>>())
                    .subscribe { groupImsessionBeans: List<GroupImsessionBean>? ->
                        Logger.d(
                            "数据库找到" + groupImsessionBeans?.size + "条群聊数据"
                        )
                        // A non-empty cache replaces the list. An empty cache sends another server
                        // request, in addition to the one made in init.
                        if (groupImsessionBeans!!.isNotEmpty()) {
                            chatGroupLists = ArrayList()
                            var i = 0
                            for (groupImsessionBean in groupImsessionBeans) {
                                // Each cached row is mapped to an ImSession. Members are stored as
                                // a JSON string and are parsed back here one entry at a time.
                                val imSession: ImSession = JsonUtil.getData(
                                    groupImsessionBean,
                                    ImSession::class.java
                                )
                                if (!TextUtils.isEmpty(groupImsessionBean.imSessionMemberString)) {
                                    // Members are reset to an empty mutable list, so only the
                                    // entries parsed from the stored string remain.
                                    imSession.members = emptyList<ImSessionMember>().toMutableList()
                                    val array = JSONArray(groupImsessionBean.imSessionMemberString)
                                    if (array.length() > 0) {
                                        val length = array.length()
                                        if (length > 0) {
                                            var i = 0
                                            // i is raised before the read and index i - 1 is used.
                                            // For length 3, this reads indices 0, 1 and 2 and
                                            // stops when i reaches 3. This i shadows the outer
                                            // session counter.
                                            do {
                                                i++
                                                val data: ImSessionMember = JsonUtil.getData(
                                                    array.getJSONObject(i - 1),
                                                    ImSessionMember::class.java
                                                )
                                                imSession.members.add(data)
                                            } while (i < length)
                                        }
                                    }
                                }
                                chatGroupLists.add(imSession)
                                LogUtils.d("查询本地数据库 " + GsonUtil.toJson(imSession))
                                // Counts sessions only to number the log lines.
                                i++
                                LogUtils.d(
                                    "$i 查询本地会话 conid = ${imSession.conId} name = ${imSession.sessionname} sessiontype = ${imSession.sessiontype} grouptype = ${imSession.grouptype}"
                                )
                            }
                            // The adapter gets the newly built list, and the label shows its size,
                            // for example "群聊 4 个" for four groups.
                            searchGroupAdapter.setList(chatGroupLists)
                            findViewById<TextView>(R.id.tv_chat_group_num).text =
                                "群聊 ${chatGroupLists.size} 个"
                        } else {
                            mPresenter.searchConversation("", "2")
                        }
                    }
            )
        }
    }

    override fun getSearchResult(baseBean: BaseBean<*>?) {
        // clear cancels a cache read that has not delivered yet, so it cannot overwrite the server
        // list. The container stays usable for later additions.
        mCompositeDisposable?.clear()
        val searchConversation = JsonUtil.getData(
            baseBean?.data,
            SearchConversation::class.java
        )
        LogUtils.d("群聊列表 " + GsonUtil.toJson(searchConversation?.groupsessionlist))
        // The server's groupsessionlist becomes the displayed list and the source for the cache
        // rewrite below.
        chatGroupLists = searchConversation?.groupsessionlist!!
        findViewById<TextView>(R.id.tv_chat_group_num).text = "群聊 ${chatGroupLists.size} 个"
        searchGroupAdapter.setList(chatGroupLists)

        // All cached rows for this user and enterprise key are deleted before saving, so groups
        // the server no longer returns disappear from the cache. The "-1" rule matches the one in
        // getLocalData, so reads and writes use the same key.
        if (Constants.isPersionalVersion && TextUtils.isEmpty(Constants.userSelectEnterpriseId)) {
            LitePal.deleteAll(
                GroupImsessionBean::class.java,
                "userid = ? and qyid = ?",
                userId,
                "-1"
            )
        } else {
            LitePal.deleteAll(
                GroupImsessionBean::class.java,
                "userid = ? and qyid = ?",
                userId,
                Constants.userSelectEnterpriseId
            )
        }

        var i = 0
        for (imSession in chatGroupLists) {
            // Each session is copied into a GroupImsessionBean and stamped with the user and
            // enterprise key. Its members are then written as a JSON string, the format
            // getLocalData parses back.
            val groupImsessionBean: GroupImsessionBean = JsonUtil.getData(
                imSession,
                GroupImsessionBean::class.java
            )
            groupImsessionBean.userId = userId

            if (Constants.isPersionalVersion && TextUtils.isEmpty(Constants.userSelectEnterpriseId)) {
                groupImsessionBean.qyid = "-1"
            } else {
                groupImsessionBean.qyid = Constants.userSelectEnterpriseId
            }

            groupImsessionBean.imSessionMemberString = GsonUtil.toJson(
                groupImsessionBean.members
            )
            // saveOrUpdate updates the row whose conid matches, or inserts a new row when none
            // does.
            groupImsessionBean.saveOrUpdate("conid=?", groupImsessionBean.conId)
            LogUtils.d("保存数据到本地数据库 " + GsonUtil.toJson(groupImsessionBean))
            i++
            LogUtils.d(
                "$i 保存会话 conid = ${groupImsessionBean.conId} name = ${groupImsessionBean.sessionname} sessiontype = ${groupImsessionBean.sessiontype} grouptype = ${groupImsessionBean.grouptype}"
            )
        }
    }

    /**
     * Filtered results are only displayed. They neither touch the cache nor clear the pending
     * cache read.
     */
    override fun getSearchResult2(baseBean: BaseBean<*>?) {
        val searchConversation = JsonUtil.getData(
            baseBean?.data,
            SearchConversation::class.java
        )
        LogUtils.d("群聊列表 " + GsonUtil.toJson(searchConversation?.groupsessionlist))
        chatGroupLists = searchConversation?.groupsessionlist!!
        findViewById<TextView>(R.id.tv_chat_group_num).text = "群聊 ${chatGroupLists.size} 个"
        searchGroupAdapter.setList(chatGroupLists)
    }

    /**
     * Disposing the subscription stops a late cache result from touching views after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mCompositeDisposable != null) {
            mCompositeDisposable?.dispose()
            mCompositeDisposable = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 from the search screen runs the filtered request. Creator ids are
        // joined with commas, so ["a","b"] becomes "a,b".
        if (requestCode == REQUEST_SEARCH_CHAT_GROUPS && resultCode == 1) {
            searchChatGroupBean = data!!.extras!!.getSerializable("searchChatGroupBean") as SearchChatGroupBean?
            LogUtils.d("接受到的搜索参数 userGroupSearchBean = " + GsonUtil.toJson(searchChatGroupBean))
            mPresenter.searchConversation2(
                searchChatGroupBean?.query, "2",
                searchChatGroupBean?.grouptype, StringUtils.join(
                    searchChatGroupBean?.createuserIdList, ","
                ), searchChatGroupBean?.starttime, searchChatGroupBean?.endtime
            )
        }
    }

    /**
     * The remaining contract callbacks, down to closeLoading, have empty bodies in this activity.
     */
    override fun createSessionSucceed(imSession: ImSession?) {

    }

    override fun getSearchResultByType(baseBean: BaseBean<*>?) {

    }

    override fun getFrequentContacts(frequentContactsList: List<CommonContact>?) {

    }

    override fun getSearchContact(lists: BaseBean<List<ContactsList>>?) {

    }

    override fun showLoading() {

    }

    override fun showContent() {

    }

    override fun closeLoading() {

    }
}
