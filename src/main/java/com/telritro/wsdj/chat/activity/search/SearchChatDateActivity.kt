/*
 * Searches the current chat session's messages between a start and an end day, with an optional
 * keyword, one page at a time. Both date rows open one shared picker, and `type` records which row
 * opened it, so the confirm callback writes into the right TextView. The search button resets to
 * page 1 and calls checkDate, which reads the fields, turns the dates into millis and asks the
 * presenter. Replies arrive in getSearchResult, which builds a new list for page 1 and appends
 * later pages. Pull-to-refresh, not load-more, fetches the next page, up to pageTotal from the
 * last reply.
 */
package com.telritro.wsdj.chat.activity.search

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telritro.coremodule.base.activity.BaseNoTitleActivity
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.chat.activity.search.adapter.ChatDateAdapter
import com.telritro.wsdj.chat.model.ChatModel
import com.telritro.wsdj.model.search.SearchMessageBean
import com.telritro.wsdj.model.search.SearchMessagePage
import com.telritro.wsdj.utils.TimeUtils
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class SearchChatDateActivity : BaseNoTitleActivity<SearchChatPresenter>(), SearchChatContract.View {
    /**
     * 1 means the start row opened the picker and 2 means the end row did; with any other value
     * the picker callback writes nothing.
     */
    private var type = 0
    private lateinit var searchAdapter: ChatDateAdapter
    /**
     * Holds only the most recent page's items, not every page loaded so far.
     */
    private var searchMessageBeanList: List<SearchMessageBean> = ArrayList()
    private var start = ""
    private var end = ""
    private var msgType = ""
    private var query = ""
    /**
     * Page size, passed to the presenter as a string on every request.
     */
    private val size = "20"
    /**
     * Page numbers start at 1; pageTotal is replaced from each response's page count, and
     * pull-to-refresh keeps paging until pageNum equals it.
     */
    private var pageNum = 1
    private var pageTotal = 1

    /**
     * One picker is shared by both date rows and is built once in initTimePicker.
     */
    private lateinit var pvTime: TimePickerView

    override fun init() {
        super.init()
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).text = "日期"
        // Both fields default to today: the yyyy-MM-dd part of the current time string, followed
        // by the first or the last second of the day.
        findViewById<TextView>(R.id.tv_start_day).text =  TimeUtils.getNowString().substring(0, 10) + " 00:00:00"
        findViewById<TextView>(R.id.tv_end_day).text =  TimeUtils.getNowString().substring(0, 10) + " 23:59:59"
        TimeUtils.getValueByCalendarField(System.currentTimeMillis(), Calendar.YEAR)
        TimeUtils.getValueByCalendarField(System.currentTimeMillis(), Calendar.MONTH)
        // The picker is built before the listeners are attached, because the row click handlers
        // call pvTime.show.
        initTimePicker()
        initListener()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.ln_start).setOnClickListener {
            type = 1
            pvTime.show(it)
        }

        findViewById<RelativeLayout>(R.id.ln_end).setOnClickListener {
            type = 2
            pvTime.show(it)
        }
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            // A fresh search goes back to page 1, so getSearchResult replaces the adapter instead
            // of appending to the old results.
            pageNum = 1
            checkDate()
        }
        findViewById<SmartRefreshLayout>(R.id.sf_link)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more only stops its animation; the next page is loaded through
                    // onRefresh.
                    findViewById<SmartRefreshLayout>(R.id.sf_link).finishLoadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The next page is requested only when the network is up and pageNum has not
                    // reached pageTotal. For example, pageNum 2 and pageTotal 3 asks for page 3,
                    // while pageNum 3 shows the no-more-data toast.
                    if (NetWorkUtils.isNetworkAvailableMore(App.getApp())
                        && pageNum != pageTotal
                    ) {
                        pageNum++
                        checkDate()
                    } else {
                        ToastUtils.showShort("没有更多数据啦")
                        findViewById<SmartRefreshLayout>(R.id.sf_link).finishRefresh()
                    }
                }
            })
    }

    /**
     * The fields are read again on every call, so a later page uses whatever dates and keyword are
     * on screen at that moment.
     */
    private fun checkDate() {
        start = findViewById<TextView>(R.id.tv_start_day).text.toString().trim()
        end = findViewById<TextView>(R.id.tv_end_day).text.toString().trim()
        query = findViewById<EditText>(R.id.et_query).text.toString().trim()

        // With an empty keyword, both query and msgType are sent empty; with any keyword, msgType
        // is "1".
        if (TextUtils.isEmpty(query)) {
            query = ""
            msgType = ""
        } else {
            msgType = "1"
        }
        // Both strings have the form "yyyy-MM-dd HH:mm:ss", built from the picker callback or from
        // init.
        val startTime = TimeUtils.string2Millis(start)
        val endTime = TimeUtils.string2Millis(end)
        // The earlier of the two times is always sent as the range start
        if (startTime > endTime) {
            // Example: start is day 5 00:00:00 and end is day 3 23:59:59. The request then covers
            // day 3 23:59:59 up to day 5 00:00:00, not the two whole days.
            mPresenter!!.searchMessage(
                ChatModel.getImSession().conId,
                ChatModel.getImSession().sessiontype,
                query,
                msgType,
                "",
                "$endTime",
                "$startTime",
                size,
                pageNum
            )
        } else {
            mPresenter!!.searchMessage(
                ChatModel.getImSession().conId,
                ChatModel.getImSession().sessiontype,
                query,
                msgType,
                "",
                "$startTime",
                "$endTime",
                size,
                pageNum
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_chat_date
    }

    override fun showLoading() {}
    override fun closeLoading() {}
    override fun showContent() {}

    override fun getPresenter(): SearchChatPresenter {
        return SearchChatPresenter(mContext, this)
    }

    /**
     * Handles one page of results for the request checkDate built with the current pageNum.
     */
    override fun getSearchResult(baseBean: BaseBean<*>) {
        Logger.d("返回的搜索记录: ${JsonUtil.toJson(baseBean.data.toString())}")
        val searchBean = JsonUtil.getData(baseBean.data, SearchMessagePage::class.java)
        // A reply is used only when the requested page is not beyond the page the server reports;
        // otherwise the refresh spinner is simply stopped.
        if (searchBean != null && pageNum <= searchBean.pageNum) {
            findViewById<SmartRefreshLayout>(R.id.sf_link).finishRefresh()
            // Updates the limit that onRefresh checks before it asks for another page.
            pageTotal = searchBean.pages
            searchMessageBeanList = searchBean.list
            if (searchMessageBeanList.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.ln_ont_time).visibility = View.GONE
                findViewById<EditText>(R.id.et_query).visibility
                findViewById<RecyclerView>(R.id.rv_date).visibility = View.VISIBLE
                // Page 1 replaces the whole list through a new adapter; later pages are appended
                // to the existing adapter.
                if (pageNum == 1) {
                    searchList(searchMessageBeanList)
                } else {
                    searchAdapter.addData(searchMessageBeanList)
                }
            } else {
                // An empty page hides the list and shows ln_ont_time. ll_no_search is shown only
                // when the server reports zero pages.
                findViewById<LinearLayout>(R.id.ln_ont_time).visibility = View.VISIBLE
                findViewById<EditText>(R.id.et_query).visibility
                findViewById<RecyclerView>(R.id.rv_date).visibility = View.GONE
                if (searchBean.pages == 0) {
                    findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_no_search).visibility = View.GONE
                }
            }
        } else {
            findViewById<SmartRefreshLayout>(R.id.sf_link).finishRefresh()
        }
    }

    /**
     * 搜索结果
     */
    private fun searchList(searchList: List<SearchMessageBean>) {
        // The adapter is rebuilt, and the layout manager reset, for every first page, and it
        // receives the query that checkDate read.
        searchAdapter = ChatDateAdapter(R.layout.item_search_text, searchList, query)
        val rvLink = findViewById<RecyclerView>(R.id.rv_date)
        rvLink.adapter = searchAdapter
        rvLink.layoutManager = LinearLayoutManager(rvLink.context)
        searchAdapter.setOnItemClickListener { adapter, view, position ->
                when (searchList[position].msgtype) {
                    "1" -> {
                    }

                    "2" -> {
                    }

                    "3" -> {
                    }

                    "4" -> {
                    }

                    "5" -> {

                    }
                }
            }
    }

    private fun initTimePicker() {
        // In the pickerview type array, the flags are year, month, day, hour, minute and second,
        // so only the date wheels are shown.
        val mType = booleanArrayOf(true, true, true, false, false, false)
        // The picker opens on today's date at midnight.
        val selectedDate = Calendar.getInstance()
        selectedDate[Calendar.HOUR_OF_DAY] = 0
        selectedDate[Calendar.SECOND] = 0
        selectedDate[Calendar.MINUTE] = 0
        pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            when (type) {
                // The picker returns only a date, so the start field gets the first second of the
                // day and the end field gets the last.
                1 -> findViewById<TextView>(R.id.tv_start_day).text = "${getTime(date)} 00:00:00"
                2 -> findViewById<TextView>(R.id.tv_end_day).text = "${getTime(date)} 23:59:59"
            }

        }.setDate(selectedDate)
            .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setType(mType)
            .isDialog(true)
            .addOnCancelClickListener { view -> Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5)//若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        val mDialog = pvTime.dialog
        // Stretches the picker container across the full width and anchors it to the bottom of the
        // dialog.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params

        val dialogWindow = mDialog.window
        // The dialog window can be null, so gravity and the 0.3 dim are applied only when it
        // exists.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setDimAmount(0.3f)
        }

    }

    /**
     * Formats in the default locale's calendar, producing the same yyyy-MM-dd prefix that
     * string2Millis later parses back in checkDate.
     */
    private fun getTime(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }


}
