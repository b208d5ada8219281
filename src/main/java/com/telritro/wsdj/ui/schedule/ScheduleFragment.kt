/*
 * Shows a month calendar with marked days and, below it, the schedules of the selected day,
 * filtered by three plan-type toggles. Queries start from onResume, calendar clicks, month changes
 * and EventBus events, and all go through ScheduleViewModel. Results come back through the
 * LiveData observers set up in initListener. Month results build calendar markers in refreshDate,
 * which then requests vacations for setVacation; day results go to scheduleList and flitData.
 * curYear, curMonth, currenDay and curTime hold the shown month and selected day and decide what
 * every query asks for.
 */
package com.telritro.wsdj.ui.schedule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.telritro.coremodule.base.fragment.BaseFragment2
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.android_js.tbs.TBSActivity
import com.telritro.wsdj.base.App
import com.telritro.wsdj.event.header.UpdateHeaderEvent
import com.telritro.wsdj.model.user.UserData
import com.telritro.wsdj.ui.main.MainActivity
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.telritro.wsdj.ui.netfile.observeNull
import com.telritro.wsdj.ui.schedule.adapter.ScheduleAdapter
import com.telritro.wsdj.ui.schedule.bean.NotifyClickScheduleBean
import com.telritro.wsdj.ui.schedule.bean.ScheduleBean
import com.telritro.wsdj.ui.schedule.bean.VacationBean
import com.telritro.wsdj.ui.schedule.viewmodel.ScheduleViewModel
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.RefreshPresentEnterprise
import com.telritro.wsdj.utils.OnSingleClickListener
import com.telritro.wsdj.utils.account.AccountUtil
import com.ralverex.base.utils.TimeUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.ralverex.base.global.Constants
import com.ralverex.base.utils.GlideImageUtils
import com.ralverex.base.utils.GsonUtil
import com.ralverex.base.utils.bean.NotifyRefreshUnreadMsgCountEvent
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the calendar's select, year and month listener, and as the action target of
 * ScheduleBottomPopup.
 */
class ScheduleFragment : BaseFragment2(), CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener,
    ScheduleBottomPopup.FileOperation {
    /**
     * Names the same layout that onCreateView inflates.
     */
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_schedule
    }

    /**
     * start and end are "year-month-day" strings without zero padding, set in initData and
     * onCalendarSelect; this file sets them but never reads them.
     */
    private var start = ""
    private var end = ""
    /**
     * Zero-padded "yyyy-MM-dd" form of the selected day, passed as the "curTime" extra to the add
     * and details screens; initData replaces the initial value with today.
     */
    private var curTime = "2021-01-28"
    /**
     * curMonth is 1-based, as CalendarView reports it; refreshDate subtracts 1 before using it
     * with java.util.Calendar.
     */
    private var curYear = 2021
    private var curMonth = 1
    /**
     * Day of month used by queryDay; onCalendarSelect updates it on each click.
     */
    private var currenDay = 9
    /**
     * Snapshot of the CalendarView's current-month Calendar objects; setVacation adds schemes
     * directly to these objects before passing them back.
     */
    private var curMonthCalendarLists: MutableList<Calendar>? = ArrayList()
    private lateinit var viewModel: ScheduleViewModel
    private lateinit var scheduleAdapter: ScheduleAdapter
    /**
     * Bottom action popup built by showDownload; the delete confirmation dismisses it before
     * deleting.
     */
    private lateinit var xPopup: BasePopupView
    /**
     * The delete confirmation dialog; the edit observer and its cancel button dismiss it.
     */
    private lateinit var circleDialog: BasePopupView
    /**
     * Full, unfiltered list for the selected day; flitData always filters from this list, so
     * hidden items return when a toggle is turned back on.
     */
    private var curDayScheduleLists: MutableList<ScheduleBean>? = arrayListOf()
    private var curDay: Calendar? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_schedule, container, false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before initListener, because every observer registered there reads viewModel.
        viewModel = ViewModelProvider(this).get(ScheduleViewModel::class.java)
        initListener()
    }

    /**
     * Registered in initListener and unregistered in onDestroy.
     */
    private lateinit var timeChangeReceiver: SystemTimeChangedReceiver

    private fun initListener() {
        //隐藏返回
        requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
        // The fast-click guard stops a double tap from opening two add screens.
        requireView().findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            if (OnSingleClickListener.isFastClick()) return@setOnClickListener
            val intent = Intent(context, ScheduleAddActivity::class.java)
            intent.putExtra("curTime", curTime)
            activity?.startActivity(intent)
        }
        // Each toggle flips its own selected state, then flitData rebuilds the shown list from all
        // three states.
        requireView().findViewById<ImageView>(R.id.iv_schedule_timing).setOnClickListener {
            val iv = requireView().findViewById<ImageView>(R.id.iv_schedule_timing)
            iv.isSelected = !iv.isSelected
            flitData()
        }
        requireView().findViewById<ImageView>(R.id.iv_schedule_ahead).setOnClickListener {
            val iv = requireView().findViewById<ImageView>(R.id.iv_schedule_ahead)
            iv.isSelected = !iv.isSelected
            flitData()
        }
        requireView().findViewById<ImageView>(R.id.iv_schedule_task).setOnClickListener {
            val iv = requireView().findViewById<ImageView>(R.id.iv_schedule_task)
            iv.isSelected = !iv.isSelected
            flitData()
        }
        viewModel.getVacationLists().observeNotNull(this) {
            LogUtils.d("2 查询假日、补班详情 it = ${GsonUtil.toJson(it)}")
            setVacation(it.toMutableList())
        }
        // A null month result clears every marker but still requests vacations, so holiday marks
        // appear even when there are no schedules.
        viewModel.getSchedules().observeNull(this) {
            if (it != null) {
                LogUtils.d("月日程信息 it = ${GsonUtil.toJson(it)}")
                refreshDate(it.toMutableList())
            } else {
                // setSchemeDate replaces all markers. Vacations are requested after it so that
                // addSchemeDate in setVacation is not wiped.
                requireView().findViewById<CalendarView>(R.id.calendarView).setSchemeDate(HashMap())
                viewModel.getVacationLists(curYear, curMonth)
            }
        }
        viewModel.getSchedulesDay().observeNull(this) {
            // A null day result detaches the adapter instead of setting an empty list, so the
            // previous items vanish; scheduleList reattaches the adapter later.
            if (it == null) {
                listNull()
                return@observeNull
            }
            scheduleList(it.toMutableList())
        }
        // After a successful edit, only the month markers are queried again; the day list is not.
        viewModel.getEdit().observeNotNull(this) {
            if (it) {
                circleDialog.dismiss()
                GlobalScope.launch(Dispatchers.Main) { queryList() }
            }
        }
        // After a successful delete, only the month is queried again, as with edit.
        viewModel.getDelete().observeNotNull(this) {
            if (it) {
                ToastUtils.showShort("删除成功")
                GlobalScope.launch(Dispatchers.Main) { queryList() }
            }
        }
        timeChangeReceiver = SystemTimeChangedReceiver()
        // The receiver is only registered when a context is present; it listens for manual clock
        // changes, not for the date rolling over.
        context?.let {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_TIME_CHANGED)
            it.registerReceiver(timeChangeReceiver, filter)
        }
    }

    /**
     * 时间变化监听器
     */
    inner class SystemTimeChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_TIME_CHANGED) {
                Logger.d("日期改变了")
                // updateCurrentDate moves the calendar's "today" highlight to the new system date.
                requireView().findViewById<CalendarView>(R.id.calendarView).updateCurrentDate()
            }
        }
    }

    /**
     * Matches each vacation date against the calendars of the shown month by comparing both as
     * "yyyyMMdd" strings, e.g. month 3 day 5 pads to "03" and "05". A match gets a scheme tagged
     * "isRest_0" or "isRest_1" from isrest. Other isrest values add no scheme, but the calendar
     * still goes into the map. The loop is vacations times month cells, so each vacation scans the
     * whole month.
     */
    private fun setVacation(it: MutableList<VacationBean>) {
        curMonthCalendarLists =
            requireView().findViewById<CalendarView>(R.id.calendarView)?.currentMonthCalendars
        LogUtils.d("setVacation 获取月数据 = ${GsonUtil.toJson(curMonthCalendarLists)}")
        val map = HashMap<String, Calendar>()
        it.forEach {
            // vdate must be "yyyy-MM-dd" so that removing dashes gives the same 8-digit form as
            // date2.
            val date1 = it.vdate.replace("-", "")
            curMonthCalendarLists?.forEach { calendar ->
                val day = (if ((calendar.day.toString()).length == 1) "0" + calendar.day else calendar.day).toString()
                val month = (if ((calendar.month.toString()).length == 1) "0" + calendar.month else calendar.month).toString()
                val date2 = "${calendar.year}${month}${day}"
                LogUtils.d("setVacation 比较 date1 = $date1 date2 = $date2")
                if (date1 == date2) {
                    LogUtils.d("setVacation 找到calendar = ${GsonUtil.toJson(calendar)}")
                    // A calendar without markers has a null schemes list, so the else branch
                    // creates one before adding.
                    if (calendar.schemes != null) {
                        if ("0" == it.isrest) {
                            val scheme = Calendar.Scheme(-2157738, "isRest_0")
                            calendar.schemes.add(scheme)
                        } else if ("1" == it.isrest) {
                            val scheme = Calendar.Scheme(-2157738, "isRest_1")
                            calendar.schemes.add(scheme)
                        }
                    } else {
                        if ("0" == it.isrest) {
                            val scheme = Calendar.Scheme(-2157738, "isRest_0")
                            calendar.schemes = ArrayList()
                            calendar.schemes.add(scheme)
                        } else if ("1" == it.isrest) {
                            val scheme = Calendar.Scheme(-2157738, "isRest_1")
                            calendar.schemes = ArrayList()
                            calendar.schemes.add(scheme)
                        }
                    }
                    // Keyed by calendar.toString(), as in refreshDate, so one day holds one entry
                    // in this map.
                    map[calendar.toString()] = calendar
                }
            }
        }
        LogUtils.d("setVacation map = ${GsonUtil.toJson(map)}")
        // addSchemeDate merges with the markers set by refreshDate instead of replacing them.
        requireView().findViewById<CalendarView>(R.id.calendarView).addSchemeDate(map)
    }

    /**
     * 刷新日期
     */
    private fun refreshDate(it: MutableList<ScheduleBean>) {
        val map = HashMap<String, Calendar>()
        it.forEach {
            if ("3" == it.plantype) {
                return@forEach
            }
            // starttime is read as "yyyy-MM-dd...", so characters 8 and 9 give the day of month.
            var dayIt = it.starttime.substring(8, 10).toInt()
            val currentMonth = curMonth
            val currentYear = curYear
            val lastDayOfMonth = TimeUtil.getLastDayOfMonth(currentYear, currentMonth)
            // Builds yyyyMM as an int for comparison, e.g. curYear 2023 with curMonth 4 gives
            // 202304, and month 11 gives 202311.
            val currentMonthInt = if (curMonth < 10) "${currentYear}0${currentMonth}".toInt() else "$currentYear$currentMonth".toInt()
            when (it.datetype) {
                "1", "2", "3", "4", "5" -> {
                    // "yyyy-MM" without dashes, e.g. "2023-04" becomes 202304. Types 1 to 5 mark
                    // only the start day, and only when it falls in the shown month.
                    val starttime = it.starttime.substring(0, 7).replace("-", "").toInt()
                    LogUtils.d("lastmonth $starttime  currentmonth $currentMonthInt day $dayIt")
                    if (currentMonthInt == starttime) {
                        val scheme = getSchemeCalendar(
                            currentYear,
                            currentMonth,
                            dayIt,
                            -2157738,
                            "★,0,multi"
                        )
                        // Markers share the day's key, so a later schedule on the same day
                        // replaces the earlier marker.
                        map[scheme.toString()] = scheme
                    }
                }
                "6" -> {
                    // Type "6" uses the same start-month check as types 1 to 5, but its scheme
                    // text carries 1 instead of 0.
                    val starttime = it.starttime.substring(0, 7).replace("-", "").toInt()
                    if (currentMonthInt == starttime) {
                        val scheme = getSchemeCalendar(
                            currentYear,
                            currentMonth,
                            dayIt,
                            -2157738,
                            "★,1,multi"
                        )
                        map[scheme.toString()] = scheme
                    }
                }
                "7" -> {
                    // Type "7" reads fordate as a day of month and marks it in every shown month,
                    // without looking at the start month.
                    val scheme = getSchemeCalendar(
                        currentYear,
                        currentMonth,
                        it.fordate.toInt(),
                        -2157738,
                        "★,1,multi"
                    )
                    map[scheme.toString()] = scheme
                }
                "8" -> { //周
                    // fordate 1..7 becomes 0..6 and is compared with DAY_OF_WEEK - 1, so 1 means
                    // Sunday. Days are scanned from the start's day-of-month (or from day 1 when the
                    // start month is earlier than the shown month) to the last day of the shown
                    // month. lastDayOfMonth is read as "yyyy-MM-dd", with the day at positions 8..9.
                    if (it.starttime.substring(0, 7).replace("-", "").toInt() < currentMonthInt) dayIt = 1
                    val week = it.fordate.toInt() - 1
                    val cal = java.util.Calendar.getInstance()
                    for (i in dayIt..lastDayOfMonth.substring(8, 10).toInt()) {
                        // java.util.Calendar months are 0-based, hence currentMonth - 1; the one
                        // instance is reused for each day.
                        cal.set(currentYear, currentMonth - 1, i)
                        val k: Int = cal[java.util.Calendar.DAY_OF_WEEK] - 1
                        if (k == week) {
                            val scheme = getSchemeCalendar(
                                currentYear,
                                currentMonth,
                                i,
                                -2157738,
                                "★,1,multi"
                            )
                            map[scheme.toString()] = scheme
                        }
                    }
                }
            }
        }
        LogUtils.d("标记的日期 map = ${GsonUtil.toJson(map)}")
        // Replaces every marker, then asks for the vacations that setVacation adds on top.
        requireView().findViewById<CalendarView>(R.id.calendarView).setSchemeDate(map)
        viewModel.getVacationLists(curYear, curMonth)
    }

    /**
     * Sets up the calendar listeners, takes today from the CalendarView as the initial selection
     * and query state, shows the unread badge and enterprise name, and builds the adapter.
     */
    override fun initData() {
        //隐藏搜索
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
        //分别注册事件
        //事件选择
        val calendarView = requireView().findViewById<CalendarView>(R.id.calendarView)
        // 设置日期选择监听
        calendarView.setOnCalendarSelectListener(this)
        // 设置年份改变监听
        calendarView.setOnYearChangeListener(this)
        //设置月份改变 监听
        calendarView.setOnMonthChangeListener(this)
        // Pads month and day to two digits, e.g. month 4 and day 9 give "2023-04-09"-style
        // curTime.
        var month = calendarView.curMonth.toString()
        if (month.length == 1) month = "0${calendarView.curMonth}"
        var day = calendarView.curDay.toString()
        if (day.length == 1) day = "0${calendarView.curDay}"
        curTime = "${calendarView.curYear}-" + month + "-" + day
        requireView().findViewById<TextView>(R.id.tv_year).text = "${calendarView.curYear}"
        curYear = calendarView.curYear
        curMonth = calendarView.curMonth
        currenDay = calendarView.curDay
        requireView().findViewById<TextView>(R.id.tv_month_day).text = "${calendarView.curMonth}月${calendarView.curDay}日"
        requireView().findViewById<TextView>(R.id.tv_lunar).text = "今日"
        start = "${calendarView.curYear}-${calendarView.curMonth}-${calendarView.curDay} 00:00:00"
        end = "${calendarView.curYear}-${calendarView.curMonth}-${calendarView.curDay} 23:59:59"
        // The unread badge is only maintained when the app's package name differs from this fixed
        // value.
        if (AppUtils.getAppPackageName() != "com.zx.zxt") {
            requireView().findViewById<TextView>(R.id.tv_message_count).let { tvMessageCount ->
                if (App.getApp().badgeCount > 0) {
                    tvMessageCount.visibility = View.VISIBLE
                } else {
                    tvMessageCount.visibility = View.GONE
                }
                // The count text is set even when the badge is hidden.
                tvMessageCount.text = App.getApp().badgeCount.toString()
            }
        }
        requireView().findViewById<TextView>(R.id.tv_enterprise_name).text = Constants.userSelectEnterpriseAbbrName
        /**
         * 打开侧滑菜单
         */
        requireView().findViewById<CircleImageView>(R.id.iv_icon_header).let { iv_icon_header ->
            iv_icon_header.setOnClickListener {
                val activity = this@ScheduleFragment.activity
                if (activity is MainActivity) {
                    activity.openNavigationView()
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_day_list).apply {
            // The adapter starts over curDayScheduleLists, which is empty until a day result
            // arrives.
            scheduleAdapter = ScheduleAdapter(R.layout.item_schedule_new, curDayScheduleLists)
            adapter = scheduleAdapter
            layoutManager = LinearLayoutManager(context)
            scheduleAdapter.setOnItemClickListener { _, _, position ->
                if (OnSingleClickListener.isFastClick()) return@setOnItemClickListener
                // 列表可能已被筛选，按适配器当前显示的数据取条目
                scheduleAdapter.data.getOrNull(position)?.let { editSchedule(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, for example after returning from the add or details screen. The
        // month query runs first, then the day query, in one coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            queryList()
            queryDay()
        }
    }

    /**
     * 时间范围内的列表
     */
    suspend fun queryList() {
        // Year and month are passed without zero padding, unlike queryDay.
        viewModel.scheduleList("$curYear", "$curMonth")
    }

    /**
     * Queries the currently selected day, with month and day padded to two digits.
     */
    private suspend fun queryDay() {
        var month = curMonth.toString()
        if (month.length == 1) month = "0$curMonth"
        var day = currenDay.toString()
        if (day.length == 1) day = "0$currenDay"
        viewModel.scheduleDayList("$curYear", month, day)
    }


    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    /**
     * Ignores selections that are not clicks, so only a user tap changes the selected day. The
     * header, curTime and currenDay are updated before the day list is requested; curYear and
     * curMonth only follow onMonthChange.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        if (!isClick) return
        requireView().findViewById<TextView>(R.id.tv_lunar).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_year).visibility = View.VISIBLE
        calendar?.let {
            requireView().findViewById<TextView>(R.id.tv_month_day).text =
                "${it.month}月${it.day}日"
            requireView().findViewById<TextView>(R.id.tv_year).text = "${it.year}"
            // Shows "今日" for today, otherwise the lunar date text from the calendar.
            requireView().findViewById<TextView>(R.id.tv_lunar).text =
                if (it.isCurrentDay) "今日" else calendar.lunar
            curDay = it
            start = "${it.year}-${it.month}-${it.day} 00:00:00"
            end = "${it.year}-${it.month}-${it.day} 23:59:59"
            var month = it.month.toString()
            if (month.length == 1) month = "0${it.month}"
            var day = it.day.toString()
            if (day.length == 1) day = "0${it.day}"
            curTime = "${it.year}-" + month + "-" + day
            currenDay = calendar.day
            viewModel.scheduleDayList(
                "${it.year}",
                month,
                day
            )
        }
    }


    override fun onYearChange(year: Int) {

    }

    /**
     * Detaching the adapter empties the view but leaves curDayScheduleLists and the count badges
     * as they were.
     */
    private fun listNull() {
        requireView().findViewById<RecyclerView>(R.id.rv_day_list).apply {
            adapter = null
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Stores the full day list, reattaches the adapter if listNull removed it, and shows every
     * item. All three toggles are reset to selected so they match the unfiltered list.
     */
    private fun scheduleList(acc: MutableList<ScheduleBean>) {
        curDayScheduleLists = acc
        requireView().findViewById<RecyclerView>(R.id.rv_day_list).let { if (it.adapter == null) it.adapter = scheduleAdapter }
        scheduleAdapter.setList(acc)
        //默认全部为选中状态
        requireView().findViewById<ImageView>(R.id.iv_schedule_timing).isSelected = true
        requireView().findViewById<ImageView>(R.id.iv_schedule_ahead).isSelected = true
        requireView().findViewById<ImageView>(R.id.iv_schedule_task).isSelected = true
        var timing = 0
        var ahead = 0
        var task = 0
        // Counts items per plantype for the three badges; other plantype values are not counted.
        curDayScheduleLists!!.forEach {
            when (it.plantype) {
                "1" -> timing++
                "2" -> ahead++
                "3" -> task++
            }
        }
        requireView().findViewById<TextView>(R.id.tv_schedule_timing_num).let {
            if (timing > 0) {
                it.visibility = View.VISIBLE
                // Badges cap at "99+", e.g. 120 items show "99+" and 7 show "7".
                it.text = if (timing > 99) "99+" else "$timing"
            } else {
                it.visibility = View.GONE
            }
        }
        requireView().findViewById<TextView>(R.id.tv_schedule_ahead_num).let {
            if (ahead > 0) {
                it.visibility = View.VISIBLE
                it.text = if (ahead > 99) "99+" else "$ahead"
            } else {
                it.visibility = View.GONE
            }
        }
        requireView().findViewById<TextView>(R.id.tv_schedule_task_num).let {
            if (task > 0) {
                it.visibility = View.VISIBLE
                it.text = if (task > 99) "99+" else "$task"
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds the shown list from the full day list, keeping the original order. An item stays
     * only if its plantype is "1", "2" or "3" and the matching toggle is selected. Other plantypes
     * are dropped whenever this filter runs.
     */
    private fun flitData() {
        val timingIS = requireView().findViewById<ImageView>(R.id.iv_schedule_timing).isSelected
        val aheadIS = requireView().findViewById<ImageView>(R.id.iv_schedule_ahead).isSelected
        val taskIS = requireView().findViewById<ImageView>(R.id.iv_schedule_task).isSelected
        val list = arrayListOf<ScheduleBean>()
        curDayScheduleLists?.forEach {
            if ("1" == it.plantype && timingIS) {
                list.add(it)
            }
            if ("2" == it.plantype && aheadIS) {
                list.add(it)
            }
            if ("3" == it.plantype && taskIS) {
                list.add(it)
            }
        }
        scheduleAdapter.setList(list)
    }

    /**
     * Does nothing when the fragment has no activity. Without taskappurl it opens the details
     * screen with curTime and the schedule; otherwise it opens the URL in TBSActivity.
     */
    private fun editSchedule(schedule: ScheduleBean) {
        activity?.let {
            if (schedule.taskappurl.isNullOrEmpty()) {
                val intent = Intent(context, ScheduleDetailsActivity::class.java)
                val bundle = Bundle().apply {
                    putString("curTime", curTime)
                    putSerializable("schedule", schedule)
                }
                intent.putExtras(bundle)
                ActivityUtils.startActivity(intent)
                return
            }
            TBSActivity.startActivity(it, schedule.taskappurl, "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in initListener.
        context?.unregisterReceiver(timeChangeReceiver)
    }


    /**
     * Runs on the main thread when a ScheduleBean is posted, and keeps it in schedule.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showScheduleDetail(bean: ScheduleBean) {
        schedule = bean
    }


    /**
     * Called from ScheduleBottomPopup through FileOperation; it behaves the same as tapping the
     * list item.
     */
    override fun edit(file: ScheduleBean) {
        editSchedule(file)
    }

    /**
     * Called from ScheduleBottomPopup; the delete happens only after the confirmation below.
     */
    override fun delete(file: ScheduleBean) {
        showDeleteFile(file)
    }

    private fun showDownload(file: ScheduleBean?) {
        // The popup can be dragged and is destroyed on dismiss, so a new one is built on each
        // call; file must be non-null.
        xPopup = XPopup.Builder(context)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(context?.let { ScheduleBottomPopup(it, file!!, this) })
            .show()

    }

    private lateinit var scheduleInfo: ScheduleBean
    private var schedule: ScheduleBean? = null
    private fun showDeleteFile(file: ScheduleBean?) {
        // The confirm action dismisses the bottom popup and deletes by id; the result comes back
        // through the getDelete observer, which refreshes the month.
        circleDialog = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asConfirm(
                "提示", "是否删除该日程？",
                "取消", "删除",
                {
                    xPopup.dismiss()
                    viewModel.deleteSchedule(file!!.id)
                },
                { circleDialog.dismiss() },
                false,
                R.layout.xpopup_center_confirm
            ).show()

    }

    /**
     * Builds a fresh Calendar for one day with a single scheme; this replaces, rather than
     * extends, any schemes of that day in the map it is put into.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        val scheme = Calendar.Scheme(color, text)
        calendar.schemes = ArrayList()
        calendar.schemes.add(scheme)
        return calendar
    }

    /**
     * Updates the shown month and re-queries its schedules; the selected day and its list stay
     * unchanged.
     */
    override fun onMonthChange(year: Int, month: Int) {
        curYear = year
        curMonth = month
        curMonthCalendarLists =
            view?.findViewById<CalendarView>(R.id.calendarView)?.currentMonthCalendars
        LogUtils.d("1 获取月数据 curMonthCalendarLists = ${GsonUtil.toJson(curMonthCalendarLists)}")
        viewModel.scheduleList("$year", "$month")
    }

    /**
     * Runs on the main thread when a NotifyClickScheduleBean is posted. It takes a new snapshot of
     * the month cells and re-queries the shown month.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ReFreshCurrentMonthCalendars(event: NotifyClickScheduleBean) {
        val calendarView = view?.findViewById<CalendarView>(R.id.calendarView)
        curMonthCalendarLists = calendarView?.currentMonthCalendars
        viewModel.scheduleList("$curYear", "$curMonth")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshQyUnreadMsgCount(event: NotifyRefreshUnreadMsgCountEvent?) {
        // Same badge rule as in initData: visible only for a positive count.
        if (AppUtils.getAppPackageName() != "com.zx.zxt") {
            val tvMessageCount = requireView().findViewById<TextView>(R.id.tv_message_count)
            if (App.getApp().badgeCount > 0) {
                tvMessageCount.visibility = View.VISIBLE
            } else {
                tvMessageCount.visibility = View.GONE
            }
            tvMessageCount.text = App.getApp().badgeCount.toString()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEnterprise(event: RefreshPresentEnterprise?) {
        // Runs on the main thread and shows the stored enterprise short name again.
        requireView().findViewById<TextView>(R.id.tv_enterprise_name).text = Constants.userSelectEnterpriseAbbrName
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHeaderEvent(event: UpdateHeaderEvent?) {
        getMyInfo()
    }


    /**
     * In the personal version it uses userData, otherwise entUserInfoBean. Nothing happens when
     * the chosen value is null or the host is not MainActivity.
     */
    private fun getMyInfo() {
        val activity = this.activity
        if (activity is MainActivity) {
            if (Constants.isPersionalVersion) {
                if (activity.userData != null) {
                    setUserInfo(activity.userData)
                    return
                }
            }
            if (!Constants.isPersionalVersion) {
                if (activity.entUserInfoBean != null) {
                    setUserInfo(activity.entUserInfoBean)
                }
            }
        }
    }


    /**
     * Also stores the enterprise user in AccountUtil. The avatar loads with the portrait icon as
     * placeholder and error image, and the title shows the nickname; the caller passes a non-null
     * value.
     */
    private fun setUserInfo(entUserInfoBean: EntUserInfoBean?) {
        AccountUtil.getInstance().entUserInfo = entUserInfoBean
        requireView().findViewById<CircleImageView>(R.id.iv_icon_header).let {
            it.visibility = View.VISIBLE

            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            GlideImageUtils.loadImageRequestion(activity, entUserInfoBean!!.imgurl, it, options)
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = entUserInfoBean!!.nickname
    }

    /**
     * Does nothing on null. Unlike the enterprise overload, it does not touch AccountUtil, and it
     * also refreshes the enterprise name.
     */
    private fun setUserInfo(userInfo: UserData?) {
        userInfo?.let {
            requireView().findViewById<CircleImageView>(R.id.iv_icon_header).visibility = View.VISIBLE
            requireView().findViewById<CircleImageView>(R.id.iv_icon_header).let {
                val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.icon_portrait)
                    .error(R.drawable.icon_portrait)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                GlideImageUtils.loadImageRequestion(activity, userInfo.imgurl, it, options)
            }
            requireView().findViewById<TextView>(R.id.tv_title).text = userInfo.nickname
            requireView().findViewById<TextView>(R.id.tv_enterprise_name).text = Constants.userSelectEnterpriseAbbrName
        }
    }
}
