/*
 * Lets the user choose whether everyone may watch or only picked contacts, and confirm the choice
 * from the title-bar button. Contacts are picked in SelectContactActivity, started for a result
 * with type live_auth. When that screen returns result code 123, the shared ContactSingle.selects
 * list is logged and shown in the RecyclerView. Confirming in the "all" mode clears that shared
 * list. Confirming in the "some" mode sets result 123 and posts a LiveAuthEvent on EventBus. The
 * isAll flag carries the radio choice to the confirm handler.
 */
package com.telritro.wsdj.ui.live

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.coremodule.utils.LogUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.event.live.LiveAuthEvent
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.select.select_contact.SelectContactActivity
import com.telritro.wsdj.select.select_contact.kt.ContactSingle
import com.telritro.wsdj.ui.live.adapter.LiveUserAdapter
import com.telritro.wsdj.ui.live.viewmodel.LiveListViewModel

import org.greenrobot.eventbus.EventBus

class LiveAuthActivity: BaseNoTitleActivity2() {

    private lateinit var viewModel: LiveListViewModel
    /**
     * Starts true, so confirming without touching the radio group takes the "all" path and empties
     * ContactSingle.selects.
     */
    private var isAll: Boolean = true
    private lateinit var liveAdapter: LiveUserAdapter
    private lateinit var gridLayoutManager: LinearLayoutManager
    override fun getLayoutId(): Int = R.layout.activity_live_auth

    override fun initData() {
        findViewById<TextView>(R.id.tv_right_title).text = "确定"
        findViewById<TextView>(R.id.tv_right_title).visibility = View.VISIBLE
    }

    private fun initListener() {

        findViewById<TextView>(R.id.tv_title).text = "观看授权"
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            finish()
        }

        findViewById<RadioGroup>(R.id.rg_auth).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_all -> {
                    // The add button is only reachable in the "some" mode, so contacts can only be
                    // picked after choosing it.
                    findViewById<Button>(R.id.btn_live_add).visibility = View.GONE
                    isAll = true
                }
                R.id.rb_some -> {
                    findViewById<Button>(R.id.btn_live_add).visibility = View.VISIBLE
                    isAll = false
                }
            }
        }
        findViewById<Button>(R.id.btn_live_add).setOnClickListener {
            val people = Intent(this@LiveAuthActivity, SelectContactActivity::class.java)
            people.putExtra("type", "live_auth")
            people.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            // The request code is not checked when the result arrives; only the result code
            // decides whether the list is shown.
            startActivityForResult(people, 999)
        }
        findViewById<TextView>(R.id.tv_right_title).setOnClickListener {
            // In the "all" mode no result is set and no event is posted; the shared selection is
            // just emptied before closing.
            if (isAll) ContactSingle.selects.clear()
            else {
                // Result 123 matches the code this screen itself waits for in onActivityResult, so
                // the caller can test for the same value.
                setResult(123)
                EventBus.getDefault().post(LiveAuthEvent())
            }
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LiveListViewModel::class.java]
        initListener()

    }

    private fun roomList(acc: List<ContactsList>) {
        // The adapter is built directly on the list passed in, which is the shared
        // ContactSingle.selects. Each returned result creates a fresh adapter and layout manager.
        liveAdapter = LiveUserAdapter(R.layout.item_online_user, acc)
        gridLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_live_user).apply {
            adapter = liveAdapter
            layoutManager = gridLayoutManager
        }

        liveAdapter.setOnItemClickListener { adapter, view, position ->
            val room = acc[position]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked contacts are not in the Intent; the picker is expected to have filled
        // ContactSingle.selects before returning 123.
        if (resultCode == 123) {
            LogUtils.d(JsonUtil.toJson(ContactSingle.selects))
            roomList(ContactSingle.selects)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
