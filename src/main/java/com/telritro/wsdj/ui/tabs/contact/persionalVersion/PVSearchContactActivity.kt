/*
 * Lets the user search friends by typed text and shows the matches in a swipeable list with a
 * result count. Each non-empty edit posts a friend-list query to the view model 200 ms later on a
 * main-thread handler. Clearing the box drops queued queries and empties the list. Results arrive
 * through the observer on persionalFriendLists, which replaces the backing list and the adapter
 * data, and tapping a row opens the info screen for that row's userid.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.adapter.PersionalVersionFriendListsAdapter
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PersionalFriendBean
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.viewModel.PersionalVersionVM
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PVSearchContactActivity : BaseNoTitleActivity2() {
    private var contactListWithoutEntAdapter: PersionalVersionFriendListsAdapter? = null
    /**
     * Backing list for the adapter. The item click indexes into it by position, so every change
     * must also go through setList to keep both in step.
     */
    private var contactsListsWithoutEnt: List<PersionalFriendBean> = ArrayList<PersionalFriendBean>()
    private var persionalVersionVM:PersionalVersionVM?=null
    /**
     * Bound to the main looper, so delayed queries run on the UI thread.
     * removeCallbacksAndMessages(null) clears every queued query at once.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    override fun getLayoutId(): Int {
        return R.layout.activity_pvsearch_contact
    }

    override fun init() {
        persionalVersionVM =
            ViewModelProvider(this)[PersionalVersionVM::class.java]
        findViewById<View>(R.id.tool_bar).findViewById<TextView>(R.id.tv_title).text = "搜索联系人"
        findViewById<View>(R.id.tool_bar).findViewById<LinearLayout>(R.id.ll_back).visibility =
            View.VISIBLE
        findViewById<View>(R.id.tool_bar).findViewById<ImageView>(R.id.iv_back).visibility =
            View.VISIBLE
        findViewById<View>(R.id.tool_bar).findViewById<LinearLayout>(R.id.ll_back)
            .setOnClickListener { view -> finish() }
        // The observer is registered before the adapter exists. Its null check ignores any
        // emission that arrives before initAdapterWithoutEnt has run.
        initObserve()
        initAdapterWithoutEnt()
        findViewById<EditText>(R.id.ed_search).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Earlier posts are not removed when a new character is typed. Typing "ab"
                    // therefore sends a query for "a" and then one for "ab", each 200 ms after its
                    // keystroke.
                    if (s.length > 0) {
                        // Copied to a String now because the Editable keeps changing after this
                        // callback returns.
                        val query = s.toString()
                        searchHandler.postDelayed(
                            {
                               persionalVersionVM?.PersionalVersionGetFriendLists(query)
                            }, 200
                        )
                    } else {
                        // On empty text, queries not yet sent are dropped so a late one cannot
                        // refill the list after the reset.
                        searchHandler.removeCallbacksAndMessages(null)
                        reset()
                    }
                }
            })
    }

    private fun reset() {
        // Swaps in a new empty list rather than clearing the old one, then sets the count label to
        // "搜索结果 0 个".
        contactsListsWithoutEnt = ArrayList<PersionalFriendBean>()
        contactListWithoutEntAdapter?.setList(contactsListsWithoutEnt)
        findViewById<TextView>(R.id.tv_search_result_num).text =
            "搜索结果 " + contactsListsWithoutEnt.size + " 个"
    }

    private fun initAdapterWithoutEnt() {
        contactListWithoutEntAdapter = PersionalVersionFriendListsAdapter(
            R.layout.item_contact,
            contactsListsWithoutEnt
        )
        findViewById<SwipeRecyclerView>(R.id.rv_contact).setLayoutManager(LinearLayoutManager(this))
        findViewById<SwipeRecyclerView>(R.id.rv_contact).setAdapter(contactListWithoutEntAdapter)
        // Position maps directly into contactsListsWithoutEnt, which holds the same list the
        // adapter was last given.
        contactListWithoutEntAdapter?.setOnItemClickListener { adapter, view, position ->
            ContactPersonInfoActivity.startActivity(
                this,
                contactsListsWithoutEnt[position].userid
            )
        }
    }

    private fun initObserve() {
        // Lifecycle-bound observer, so updates stop once the activity is destroyed. The !!
        // requires init to have created the view model first.
        persionalVersionVM!!.persionalFriendLists.observe(this, Observer { t ->
            if (contactListWithoutEntAdapter != null) {
                // Unchecked cast of the emitted value. It replaces the backing list before the
                // adapter and the count label are refreshed from it.
                contactsListsWithoutEnt = t as List<PersionalFriendBean>
                contactListWithoutEntAdapter?.setList(contactsListsWithoutEnt)
                findViewById<TextView>(R.id.tv_search_result_num).text =
                    "搜索结果 " + contactsListsWithoutEnt.size + " 个"
            }
        })
    }
}
