/*
 * Lets the user search contacts and, when started with searchDept, group chats, then returns the
 * picked item to the caller as a Serializable "result" extra with result code 112 for a contact or
 * 113 for a group. Typing schedules a search 200 ms later, and the keyboard search key runs one at
 * once on trimmed text. Each search reads matching contacts of the selected enterprise from
 * LitePal, asks the presenter for contacts when none match locally, and always asks the presenter
 * for conversations. Presenter replies return through the SearchConversationContract.View
 * callbacks, which fill searchContact and searchGroupLists and switch the user, group and
 * no-result panels. isEditEmpty makes replies that arrive after the box was cleared reset the
 * screen instead of drawing results.
 */
package com.telritro.wsdj.chat.activity.forward

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.telritro.coremodule.base.activity.BaseNoTitleActivity
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.chat.adapter.ForwardSearchContactAdapter
import com.telritro.wsdj.model.contact.CommonContact
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.model.conversation.ImSession
import com.telritro.wsdj.model.conversation.search.SearchConversation
import com.telritro.wsdj.search.conversation.adapter.SearchGroupAdapter
import com.telritro.wsdj.search.conversation.presenter.SearchConversationContract
import com.telritro.wsdj.search.conversation.presenter.SearchConversationPresenter
import com.telritro.wsdj.utils.account.AccountUtil
import com.ralverex.base.global.Constants

import java.io.Serializable

import org.litepal.LitePal

/**
 * The activity is the View of the presenter built in getPresenter, so presenter replies call back
 * into the overrides below.
 */
class SearchForwardActivity : BaseNoTitleActivity<SearchConversationPresenter?>(),
    SearchConversationContract.View {

    private lateinit var searchContactAdapter: ForwardSearchContactAdapter
    /**
     * Only initialized when searchDept is true; every use of it is reached only under that flag.
     */
    private lateinit var searchGroupAdapter: SearchGroupAdapter

    /**
     * Latest contact result, from LitePal or from the presenter; setUserList removes "dept"
     * entries from it in place, and getUserList tests it.
     */
    private var searchContact: MutableList<ContactsList> = ArrayList()

    /**
     * Read from the "searchDept" intent extra and false when absent; it enables the group section
     * and the collapsed three-item contact view with its footer.
     */
    private var searchDept = false

    private var localImSessionList: List<ImSession?> = ArrayList()

    var messageFootView: View? = null
    var contactFootView: View? = null
    var groupFootView: View? = null

    private var ivRight: ImageView? = null

    /**
     * Groups taken from the groupsessionlist of the latest conversation reply; getGroupList tests
     * it.
     */
    private var searchGroupLists: MutableList<ImSession?> = ArrayList()

    /**
     * List handed to the group adapter; setGroupList points it at searchGroupLists, so a click
     * position indexes the rows that are shown.
     */
    private var showGroupLists: MutableList<ImSession?> = ArrayList()


    /**
     * Set when the search box becomes empty, so that late replies call reset instead of showing
     * stale results.
     */
    private var isEditEmpty = false

    /**
     * Result codes that let the caller tell a picked contact (112) from a picked group (113).
     */
    private val returnUser = 112
    private val returnGroup = 113
    /**
     * Latest search text; the delayed search reads this field when it runs, not when it was
     * posted.
     */
    private var query = ""


    override fun init() {
        super.init()
        userId = AccountUtil.getInstance().userInfo.userInfoId
        // Must be read before initAdapter, which builds the group list only when this flag is
        // true.
        searchDept = intent.getBooleanExtra("searchDept", false)
        findViewById<ImageView?>(R.id.iv_back).visibility = View.VISIBLE
        initListener()
        initAdapter()
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    isEditEmpty = false
                    findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
                    query = s.toString()
                    // Each non-empty edit posts its own search on the current looper. If "a" then
                    // "ab" are typed within 200 ms, both runnables read query as "ab" and search
                    // that twice.
                    Handler(Looper.myLooper()!!).postDelayed(
                        { searchConversation(query) },
                        200
                    )
                } else {
                    // Clearing the text marks the box empty, so searches and replies that finish
                    // later reset the screen rather than show results.
                    isEditEmpty = true
                    reset()
                }
            }
        })
    }

    /**
     * Hides every result panel and empties the two displayed lists; searchContact and
     * searchGroupLists keep their contents.
     */
    private fun reset() {
        contactLists.clear()
        showGroupLists.clear()
        findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        findViewById<NestedScrollView>(R.id.scrollView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.GONE
    }

    /**
     * Trims characters with code up to the space character from both ends, the same rule as
     * String.trim. For "  ab " st moves to 2 and end moves back to 3, giving "ab".
     */
    private fun doSearch() {
        if (findViewById<EditText>(R.id.et_search).text.length > 0) {
            val str = findViewById<EditText>(R.id.et_search).text.toString()
            var st = 0
            var end = str.length - 1
            var startFound = false
            while (st <= end) {
                val index = if (!startFound) st else end
                val match = str[index] <= ' '
                if (!startFound) {
                    if (!match) {
                        startFound = true
                    } else {
                        st++
                    }
                } else {
                    if (!match) {
                        break
                    }
                    end--
                }
            }
            // For all-blank input st passes end, the query becomes empty, and the LIKE pattern
            // becomes "%%".
            query = str.subSequence(st, end + 1).toString()
            searchConversation(query)
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * Clears the previous lists, then runs the contact and conversation searches; their results
     * reach the screen through updateUserList, getSearchContact and updateList.
     */
    private fun searchConversation(query: String) {
        searchGroupLists.clear()
        contactLists.clear()
        var searchConversation: SearchConversation = SearchConversation()
        // The ? placeholders bind the selected enterprise id and "%query%", so any contact whose
        // nickname contains the query anywhere matches.
        contactLists = LitePal.where(
            "parentid=? and nickname like ?",
            Constants.userSelectEnterpriseId,
            "%$query%"
        ).find<ContactsList>(
            ContactsList::class.java
        )
        // The presenter's contact search runs only when nothing matches locally; its reply arrives
        // in getSearchContact.
        if (contactLists.isNullOrEmpty()) {
            mPresenter!!.searchContact(
                Constants.userSelectEnterpriseId, query,
                "0"
            )
        } else {
            searchConversation.userlist = contactLists
            updateUserList(searchConversation)
        }


        // Runs on every search, whichever way the contacts were found, and its reply arrives
        // through the callbacks that call updateList.
        mPresenter!!.searchConversation(query, "2")
    }

    override fun getPresenter(): SearchConversationPresenter {
        return SearchConversationPresenter(mContext, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forward_search
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // The user list is always built; the group list is built only in searchDept mode.
        initUser()
        if (searchDept) {
            initGroup()
        }
    }


    /**
     * 群组
     */
    private fun initGroup() {
        searchGroupAdapter =
            SearchGroupAdapter(R.layout.item_search_msg_group, showGroupLists)
        findViewById<RecyclerView?>(R.id.rv_group).layoutManager =
            LinearLayoutManager(mContext)
        findViewById<RecyclerView?>(R.id.rv_group).addItemDecoration(
            DividerItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL
            )
        )
        findViewById<RecyclerView?>(R.id.rv_group).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_group).adapter = searchGroupAdapter
        // Returns the clicked group session with result code 113 and closes the screen.
        searchGroupAdapter.setOnItemClickListener(
            OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val imSession = showGroupLists[position]
                val intent = Intent()
                intent.putExtra("result", imSession as Serializable)
                setResult(returnGroup, intent)
                finish()
            })
    }

    /**
     * 用户
     */
    private var contactLists: MutableList<ContactsList> = ArrayList()
    private var showSearchContact: MutableList<ContactsList> = ArrayList(3)
    private var userId: String? = null

    private fun initUser() {
        searchContactAdapter =
            ForwardSearchContactAdapter(R.layout.item_search_contact, contactLists)
        findViewById<RecyclerView?>(R.id.rv_user).layoutManager =
            LinearLayoutManager(mContext)
        findViewById<RecyclerView?>(R.id.rv_user).addItemDecoration(
            DividerItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL
            )
        )
        findViewById<RecyclerView?>(R.id.rv_user).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_user).adapter = searchContactAdapter
        // Position indexes contactLists even when the collapsed list is shown, because that list
        // is a copy of the first three entries of contactLists.
        searchContactAdapter.setOnItemClickListener { adapter, view, position ->
            val searchUserInfo = contactLists[position]
            LogUtils.d("searchUserInfo = $searchUserInfo")
            val intent = Intent()
            intent.putExtra("result", searchUserInfo as Serializable)
            setResult(returnUser, intent)
            finish()


        }
    }

    fun initListener() {
        findViewById<RelativeLayout?>(R.id.rl_back).setOnClickListener(View.OnClickListener { finish() })
        // Setting empty text fires afterTextChanged with length 0, which sets isEditEmpty and
        // calls reset.
        findViewById<ImageView?>(R.id.iv_close).setOnClickListener(View.OnClickListener {
            findViewById<EditText>(R.id.et_search).setText(
                ""
            )
        })
    }


    override fun closeLoading() {
    }


    override fun showLoading() {
    }

    override fun showContent() {
    }


    /**
     * Both conversation callbacks hand the reply to updateList.
     */
    override fun getSearchResult(baseBean: BaseBean<*>) {
        LogUtils.d("返回的搜索会话: " + baseBean.data)
        updateList(baseBean)
    }

    override fun getSearchResult2(baseBean: BaseBean<*>?) {
    }


    override fun getSearchResultByType(baseBean: BaseBean<*>) {
        LogUtils.d("返回的搜索会话: " + baseBean.data)
        updateList(baseBean)
    }


    private fun updateList(baseBean: BaseBean<*>) {


        // Parses the reply data into a SearchConversation; only its group session list is used
        // here.
        val searchConversation =
            JsonUtil.getData(baseBean.data, SearchConversation::class.java)


        searchGroupLists = searchConversation.groupsessionlist
        LogUtils.d(
            "返回的搜索会话: 搜索列表 -> searchGroupLists: $searchGroupLists".trimIndent()
        )
        // A reply that arrives after the box was cleared resets the screen instead of drawing.
        if (isEditEmpty) {
            reset()
        } else {
            if (searchDept) {
                // Groups are shown only in searchDept mode; otherwise the group panel keeps its
                // state.
                if (getGroupList()) {
                    findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.GONE
                    findViewById<NestedScrollView>(R.id.scrollView).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_group).visibility = View.VISIBLE
                    setGroupList()
                } else {
                    findViewById<LinearLayout>(R.id.ll_group).visibility = View.GONE
                }
            }
            // The no-result panel appears only when both the latest contact result and the group
            // list are empty.
            if (!getUserList() && !getGroupList()) {
                findViewById<LinearLayout>(R.id.ll_no_search).visibility =
                    View.VISIBLE
                findViewById<NestedScrollView>(R.id.scrollView).visibility =
                    View.GONE
            }
        }
    }

    private fun updateUserList(searchConversation: SearchConversation) {
        if (isEditEmpty) {
            reset()
        } else {
            // A null user list skips drawing, but the no-result check below still runs.
            if (searchConversation.userlist != null) {
                searchContact = searchConversation.userlist
                if (getUserList()) {
                    findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.GONE
                    findViewById<NestedScrollView>(R.id.scrollView).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_user).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_user).visibility = View.GONE
                }
                // Keeps the first three for the collapsed view; setUserList recomputes this after
                // removing departments.
                if (searchConversation.userlist.size >= 3) {
                    showSearchContact = ArrayList(searchConversation.userlist.subList(0, 3))
                }
                setUserList()
            }
            if (!getUserList() && !getGroupList()) {
                findViewById<LinearLayout>(R.id.ll_no_search).visibility =
                    View.VISIBLE
                findViewById<NestedScrollView>(R.id.scrollView).visibility =
                    View.GONE
            }
        }
    }

    override fun createSessionSucceed(imSession: ImSession?) {

    }

    /**
     * 搜索联系人接口
     *
     * @param lists
     */
    override fun getSearchContact(lists: BaseBean<MutableList<ContactsList>?>) {
        LogUtils.d("返回的搜索联系人: " + lists.data)
        // Unlike updateUserList, this reply path does not check isEditEmpty. An empty or null
        // reply only hides the user section and leaves the no-result panel to updateList.
        if (lists.data != null && lists.data!!.size > 0) {
            searchContact = lists.data!!
            findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.GONE
            findViewById<NestedScrollView>(R.id.scrollView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_user).visibility = View.VISIBLE
            if (lists.data!!.size >= 3) {
                showSearchContact = ArrayList(lists.data!!.subList(0, 3))
            }
            setUserList()
        } else {
            findViewById<LinearLayout>(R.id.ll_user).visibility = View.GONE
        }
    }

    override fun getFrequentContacts(frequentContactsList: MutableList<CommonContact>?) {
    }

    private fun setGroupList() {
        // The header shows the group count next to the "群聊" label.
        findViewById<TextView?>(R.id.tv_group_number).text =
            "群聊 " + searchGroupLists.size
        if (groupFootView != null) {
            searchGroupAdapter.removeFooterView(groupFootView!!)
        }
        if (groupFootView != null) {
            searchGroupAdapter.removeFooterView(groupFootView!!)
        }
        // Both fields now refer to one list, so clicks index exactly what the adapter shows.
        showGroupLists = searchGroupLists
        searchGroupAdapter.setList(showGroupLists)
    }


    private fun setUserList() {
        // The count is taken before departments are removed below, so it includes them.
        findViewById<TextView?>(R.id.tv_user_number).setText(
            "联系人 " + searchContact.size
        )
        // A new footer is inflated on each call; the parent is passed only for layout parameters
        // and the view is not attached here.
        contactFootView = layoutInflater.inflate(
            R.layout.item_search_more2,
            findViewById<RecyclerView?>(R.id.rv_user).getParent() as ViewGroup, false
        )
        if (contactFootView != null) {
            val tv1 =
                contactFootView!!.findViewById<TextView>(com.zx.dmxd.R.id.tv_name)

            ivRight =
                contactFootView!!.findViewById<ImageView?>(R.id.iv_right)
            // Toggles the list: if more than three rows are shown it collapses to
            // showSearchContact with the expand icon, otherwise it expands to contactLists with
            // the collapse icon.
            contactFootView!!.findViewById<RelativeLayout>(R.id.rl_layout).setOnClickListener(
                View.OnClickListener {
                    if (searchContactAdapter.data.size > 3) {
                        searchContactAdapter.setList(showSearchContact)
                        if (ivRight != null) {
                            ivRight!!.setImageResource(R.mipmap.icon_btn_expand)
                        }
                    } else {
                        searchContactAdapter.setList(contactLists)
                        if (ivRight != null) {
                            ivRight!!.setImageResource(R.mipmap.icon_btn_collapse)
                        }
                    }
                })
        }
        // Remove departments through the iterator so the list is not modified mid-iteration
        val contactsIterator = searchContact.iterator()
        while (contactsIterator.hasNext()) {
            if (contactsIterator.next().type.equals("dept")) {
                contactsIterator.remove()
            }
        }
        // contactLists and searchContact now refer to one list, with departments removed.
        contactLists = searchContact
        // The collapsed view shows the first three of the list without departments.
        if (contactLists.size > 3) {
            showSearchContact = ArrayList(contactLists.subList(0, 3))
        }
        // For example, 5 results with one department leave 4. In searchDept mode this shows 3 rows
        // plus the footer under a header of "联系人 5"; outside that mode all 4 rows show with no
        // footer.
        if (contactLists.size > 3) {
            if (searchDept) {
                searchContactAdapter.setList(showSearchContact)
                if (ivRight != null) {
                    ivRight!!.setImageResource(R.mipmap.icon_btn_expand)
                }
                searchContactAdapter.removeAllFooterView()
                searchContactAdapter.addFooterView(contactFootView!!)
            } else {
                searchContactAdapter.setList(contactLists)
            }
        } else {
            searchContactAdapter.setList(contactLists)
            if (ivRight != null) {
                ivRight!!.setImageResource(R.mipmap.icon_btn_collapse)
            }
            // Three or fewer rows need no toggle, so any footer from an earlier search is removed.
            searchContactAdapter.removeAllFooterView()
        }
    }

    /**
     * True when the latest contact result has at least one entry.
     */
    private fun getUserList(): Boolean {
        return searchContact != null && searchContact.size > 0
    }

    /**
     * True when the latest conversation reply held at least one group session.
     */
    private fun getGroupList(): Boolean {
        LogUtils.d("搜索列表 getGroupList方法调用")
        return searchGroupLists != null && searchGroupLists!!.size > 0
    }


    private var id: String? = null
}
