/*
 * Lets the user create, edit or delete a group notice. A serialized NoticeBean passed under the
 * "notice" argument selects edit mode, and its absence selects create mode. Publish and delete
 * build a NoticeSave and send it to GroupDetailViewModel. That view model's createState and
 * deleteState LiveData then show a toast and go back once they report true.
 */
package com.telritro.wsdj.chat.activity.group

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.ToastUtils
import com.telritro.wsdj.R
import com.telritro.wsdj.chat.activity.viewmodle.GroupDetailViewModel
import com.telritro.wsdj.chat.model.ChatModel
import com.telritro.wsdj.chat.model.NoticeBean
import com.telritro.wsdj.chat.model.NoticeSave
import com.telritro.wsdj.databinding.FragmentNoticeEditBinding
import com.telritro.wsdj.utils.OnSingleClickListener
import com.telritro.wsdj.utils.account.AccountUtil

class NoticeEditFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view is not held after it is
     * destroyed.
     */
    private var _binding: FragmentNoticeEditBinding? = null
    private lateinit var viewModel: GroupDetailViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * True only when a notice argument was supplied. It decides whether publishing reuses that
     * notice's id and session.
     */
    private var isEdit = false
    /**
     * Assigned only in edit mode. The delete handler reads it, and that button is visible only in
     * edit mode.
     */
    private lateinit var noticeBean: NoticeBean


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentNoticeEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so state is not shared with other fragments or the hosting
        // activity.
        viewModel = ViewModelProvider(this).get(GroupDetailViewModel::class.java)
        arguments?.getSerializable("notice")?.let {
            noticeBean = it as NoticeBean
            binding.etNoticeContent.setText(noticeBean.content)
            binding.btNoticeDelete.visibility = View.VISIBLE
            isEdit = true
        } ?: run {
            binding.etNoticeContent.setText("")
            binding.btNoticeDelete.visibility = View.GONE
            isEdit = false
        }
        binding.include3.tvTitle.text = "群公告编辑"
        binding.include3.ivBack.visibility = View.VISIBLE
        binding.include3.tvRightTitle.visibility = View.VISIBLE
        binding.include3.tvRightTitle.text = "发布"

        initListener()
    }

    private fun initListener() {
        binding.include3.llBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.include3.tvRightTitle.setOnClickListener {
            // Rapid repeat taps are rejected with a toast, so one tap cannot send duplicate
            // publish requests.
            if (OnSingleClickListener.isFastClick()) {
                ToastUtils.showShort("您点击的频率有点快")
                return@setOnClickListener
            }
            // Trimming makes whitespace-only input count as empty, so it is rejected like no input
            // at all.
            val content = binding.etNoticeContent.text.toString().trim()
            if (TextUtils.isEmpty(content)){
                ToastUtils.showShort("请输入公告内容")
            }else{
                createNotice(content)
            }

        }
        binding.buttonSecond.setOnClickListener {
            findNavController().navigate(R.id.action_NoticeEditFragment_to_NoticeListFragment)
        }
        // Resends the original notice's fields unchanged, with "1" as the last argument where
        // publishing passes "0".
        binding.btNoticeDelete.setOnClickListener {
            // 删除公告
            viewModel.deleteNotice(
                NoticeSave(
                    noticeBean.id,
                    noticeBean.sessionId,
                    noticeBean.sessionName,
                    noticeBean.sessionType,
                    noticeBean.content,
                    noticeBean.userId,
                    noticeBean.userName,
                    noticeBean.userDeptId,
                    "1"
                )
            )
        }
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, and a false
        // value does nothing.
        viewModel.createState.observe(viewLifecycleOwner, {
            if (it) {
                ToastUtils.showShort("发布成功")
                activity?.onBackPressed()
            }
        })
        viewModel.deleteState.observe(viewLifecycleOwner, {
            if (it) {
                ToastUtils.showShort("删除成功")
                activity?.onBackPressed()
            }
        })
    }

    private fun createNotice(content: String) {
        val imSession = ChatModel.imSession
        val userInfo = AccountUtil.getInstance().userInfo
        // An edit keeps the original notice id and session but records the current user as author,
        // with the newly typed content.
        if (isEdit) {
            viewModel.createNotice(
                NoticeSave(
                    noticeBean.id,
                    noticeBean.sessionId,
                    noticeBean.sessionName,
                    noticeBean.sessionType,
                    content,
                    userInfo.userInfoId,
                    userInfo.nickname,
                    userInfo.deptid,
                    "0"
                )
            )
        } else {
            // A new notice gets an empty id and takes its session from ChatModel.imSession.
            viewModel.createNotice(
                NoticeSave(
                    "",
                    imSession.conId,
                    imSession.sessionname,
                    imSession.sessiontype,
                    content,
                    userInfo.userInfoId,
                    userInfo.nickname,
                    userInfo.deptid,
                    "0"
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
