/*
 * Shows a group's notices in a paged list, 20 per request, and opens the edit screen to add a
 * notice or edit one. Each resume sets pageNum back to 1 and calls queryNotice, which asks
 * GroupDetailViewModel for that page of the current session's conId. Results come back through the
 * readerList LiveData observed in onViewCreated. The observer sets hasNextPage and then either
 * builds a new adapter for page 1 or appends later pages to the existing one. Load-more moves
 * pageNum forward only while hasNextPage is true.
 */
package com.telritro.wsdj.chat.activity.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.chat.activity.group.adapter.NoticeAdapter
import com.telritro.wsdj.chat.activity.viewmodle.GroupDetailViewModel
import com.telritro.wsdj.chat.model.ChatModel
import com.telritro.wsdj.chat.model.NoticeBean
import com.telritro.wsdj.chat.model.NoticeList
import com.telritro.wsdj.databinding.FragmentNoticeListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 群公告
 */
class NoticeListFragment : Fragment() {

    /**
     * Null outside the view lifecycle, because onDestroyView clears it, so the fragment does not
     * hold on to a destroyed view tree.
     */
    private var _binding: FragmentNoticeListBinding? = null
    /**
     * One-based page index sent to the server; it grows on load-more and is reset to 1 on resume.
     */
    private var pageNum = 1
    /**
     * Set only by the readerList observer, so it stays false until the first page arrives and
     * load-more cannot advance pageNum before then.
     */
    private var hasNextPage = false
    private lateinit var viewModel: GroupDetailViewModel
    /**
     * Created only in setListView when page 1 has items; the append branch for later pages expects
     * it to exist already.
     */
    private lateinit var folderAdapter: NoticeAdapter

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNoticeListBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance serves every query this fragment makes.
        viewModel = ViewModelProvider(this).get(GroupDetailViewModel::class.java)
        // The add icon is shown only when ChatModel.isOwer is true.
        if (ChatModel.isOwer) {
            binding.include3.ivAdd.setVisibility(View.VISIBLE)
        } else {
            binding.include3.ivAdd.setVisibility(View.GONE)
        }
        binding.include3.tvTitle.setText("群公告")
        binding.include3.ivBack.setVisibility(View.VISIBLE)
        binding.include3.llBack.setOnClickListener(View.OnClickListener {
            activity?.finish()
        })
        // Navigates without a bundle, so the edit screen gets no "notice" argument, unlike a tap
        // on a list item.
        binding.include3.ivAdd.setOnClickListener(View.OnClickListener {
            findNavController().navigate(R.id.action_NoticeListFragment_to_NoticeEditFragment)
        })
        binding.refreshLayout.setOnLoadMoreListener({ refreshLayout: RefreshLayout ->
            if (hasNextPage) {
                pageNum++
                queryNotice()
                LogUtils.d("公告 加载更多 1")
            } else {
                binding.refreshLayout.finishRefresh()
                LogUtils.d("公告 加载结束 0")
            }
        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after page 2 of 5 arrives, hasNextPage is true, so pageNum becomes
                // 3 and page 3 is requested; after page 5 of 5 the spinner is simply stopped.
                if (hasNextPage) {
                    pageNum++
                    queryNotice()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                val netState = NetWorkUtils.isNetworkAvailableMore(App.getApp())
                if (!netState) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishRefresh()
                }
            }
        })
        // Pull-to-refresh is turned off, so the list is reloaded from page 1 only in onResume.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableScrollContentWhenRefreshed(true)
        // Tied to the view's lifecycle owner, so updates stop once onDestroyView has cleared the
        // binding.
        viewModel.readerList.observe(getViewLifecycleOwner(), Observer<NoticeList?> { noticeList: NoticeList? ->
            if (noticeList != null) {
                // Every non-null response ends the load-more animation, whether it has rows or
                // not.
                binding.refreshLayout.finishLoadMore()
                // more pages exist only while the loaded page is before the last one
                if (noticeList.getPageNum() < noticeList.getPages()) {
                    // For example, pageNum 2 with pages 3 leaves another page to fetch, while
                    // pageNum 3 with pages 3 does not.
                    hasNextPage = true
                } else {
                    hasNextPage = false
                }
                // A null or empty first page detaches the adapter.
                if (noticeList.getList() != null && noticeList.getList().size > 0) {
                    // Page 1 replaces the whole list with a new adapter, so a reload after resume
                    // never keeps stale rows; later pages are appended.
                    if (noticeList.getPageNum() == 1) {
                        setListView(noticeList.getList())
                    } else {
                        folderAdapter.addData(noticeList.getList())
                        folderAdapter.notifyDataSetChanged()
                    }
                } else if (noticeList.getPageNum() == 1) {
                    binding.rvNoticeList.setAdapter(null)
                }
            }
        })
    }

    /**
     * Runs on every resume, including return from the edit screen, reloading from the first page.
     */
    override fun onResume() {
        super.onResume()
        // Reset before querying so the observer sees page 1 and rebuilds the list rather than
        // appending to it.
        pageNum = 1
        queryNotice()
    }

    private fun queryNotice() {
        val conid = ChatModel.imSession.getConId()
        // Page size and page number are both sent as strings, with the size fixed at 20.
        viewModel.getNoticeList(conid, "20", pageNum.toString())
    }

    //设置适配器
    private fun setListView(list: List<NoticeBean>) {
        // A new adapter and layout manager are set up each time page 1 arrives.
        folderAdapter = NoticeAdapter(R.layout.item_notice_list, list)
        val rvList = binding.rvNoticeList
        rvList.setAdapter(folderAdapter)
        val layoutManager = LinearLayoutManager(rvList.getContext())
        rvList.setLayoutManager(layoutManager)
        folderAdapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = folderAdapter.getItem(position)
            // Only notices whose flag is "0" open the edit screen, with the bean passed under
            // "notice"; taps on other notices do nothing, and a null flag compares as not equal.
            if ("0".equals(bean.getFlag())) {
                val bundle = Bundle()
                bundle.putSerializable("notice", bean)
                findNavController().navigate(R.id.action_NoticeListFragment_to_NoticeEditFragment, bundle)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; binding must not be used after this point.
        _binding = null
    }
}
