package com.telritro.wsdj.ui.tabs.contact.persionalVersion

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.ActivityNewFriendsBinding
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.adapter.ApprovalFriendAdapter
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApprovalFriendBean
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.DealWithApplyBean
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.viewModel.PersionalVersionVM

/**
 * 个人版 通讯录 -> 新朋友：收到的好友申请（分页），可同意或拒绝。
 */
class NewFriendsActivity : BaseNoTitleActivity2() {
    private lateinit var binding: ActivityNewFriendsBinding
    private var persionalVersionVM: PersionalVersionVM? = null
    private lateinit var approvalFriendAdapter: ApprovalFriendAdapter
    private val applyLists: MutableList<ApprovalFriendBean> = ArrayList()
    private var pageNum = 1
    private val pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_friends)
    }

    override fun init() {
        persionalVersionVM = ViewModelProvider(this)[PersionalVersionVM::class.java]
        binding.toolBar.tvTitle.text = "新朋友"
        binding.toolBar.llBack.visibility = View.VISIBLE
        binding.toolBar.ivBack.visibility = View.VISIBLE
        binding.toolBar.llBack.setOnClickListener { finish() }

        approvalFriendAdapter = ApprovalFriendAdapter(R.layout.item_approval_friend)
        binding.rvNewFriends.layoutManager = LinearLayoutManager(this)
        binding.rvNewFriends.adapter = approvalFriendAdapter
        approvalFriendAdapter.addChildClickViewIds(R.id.tv_aggre, R.id.tv_refuse)
        approvalFriendAdapter.setOnItemChildClickListener { _, view, position ->
            val item = approvalFriendAdapter.data[position]
            when (view.id) {
                // 1 同意，2 拒绝
                R.id.tv_aggre -> persionalVersionVM?.PersionalVersionDealWithApply(DealWithApplyBean("1", item.id))
                R.id.tv_refuse -> persionalVersionVM?.PersionalVersionDealWithApply(DealWithApplyBean("2", item.id))
            }
        }
        approvalFriendAdapter.loadMoreModule.setOnLoadMoreListener {
            persionalVersionVM?.PersionalVersionGetFriendApplyLists(pageNum + 1, pageSize)
        }

        initObserve()
        refresh()
    }

    private fun refresh() {
        persionalVersionVM?.PersionalVersionGetFriendApplyLists(1, pageSize)
    }

    private fun initObserve() {
        // Each page replaces the VM's value, so the pages are gathered here; page 1 starts over.
        persionalVersionVM!!.getPersionalFriendApplyLists().observe(this) { page ->
            pageNum = page.pageNum
            if (page.pageNum <= 1) {
                applyLists.clear()
            }
            applyLists.addAll(page.list)
            approvalFriendAdapter.setList(ArrayList(applyLists))
            binding.tvEmpty.visibility = if (applyLists.isEmpty()) View.VISIBLE else View.GONE
            if (page.pageNum >= page.pages) {
                approvalFriendAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                approvalFriendAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // After an answer the list is loaded again, so the request shows its new state.
        persionalVersionVM!!.getpersionalDealWithFriendResult().observe(this) { msg ->
            ToastUtils.showShort(msg)
            refresh()
        }
    }
}
