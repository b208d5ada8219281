/*
 * Lists the session members who have not read a message. Tapping a row opens a chat with that
 * member, and tapping the footer opens one with all of them. After the activity exists, the
 * fragment gets its MessageDetailsViewModel, observes imSession, and then builds members from the
 * ReaderList argument. For sessiontype "2", the unread set is every member absent from the
 * readlist except the current user; otherwise it is taken directly from the unreadlist. The row
 * tap and the footer both pass recipients to createSession, and the observer opens ChatActivity
 * with the result.
 */
package com.telritro.wsdj.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telritro.wsdj.R
import com.telritro.wsdj.chat.activity.ChatActivity
import com.telritro.wsdj.chat.activity.viewmodle.MessageDetailsViewModel
import com.telritro.wsdj.chat.adapter.ReaderAdapter
import com.telritro.wsdj.chat.kt.createConversationIm
import com.telritro.wsdj.chat.model.ReaderList
import com.telritro.wsdj.chat.model.Readlist
import com.telritro.wsdj.databinding.FragmentUnReaderBinding
import com.telritro.wsdj.model.conversation.ImSessionMember
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.telritro.wsdj.utils.OnSingleClickListener
import com.telritro.wsdj.utils.account.AccountUtil
import com.blankj.utilcode.util.ActivityUtils
import com.telritro.coremodule.utils.FlashBucket

private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [UnReaderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UnReaderFragment : Fragment() {
    /**
     * Unread members in the order of ChatActivity.imSession.members; this list backs the adapter
     * and is the full recipient list for the footer.
     */
    private val members: MutableList<ImSessionMember> = arrayListOf()
    private lateinit var readerAdapter: ReaderAdapter

    private lateinit var viewBinding: FragmentUnReaderBinding
    private var param1: ReaderList? = null
    private lateinit var viewModel: MessageDetailsViewModel
    /**
     * Reused recipient list, cleared on every tap: it holds one member for a row tap and all of
     * members for the footer.
     */
    private val receives: MutableList<ImSessionMember> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getSerializable(ARG_PARAM1) as ReaderList?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentUnReaderBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MessageDetailsViewModel::class.java)
        initListener()
        initFileList()
    }

    private fun initFileList() {
        // Id of the signed-in user, excluded from the derived unread list in the sessiontype "2"
        // branch.
        val user = AccountUtil.getInstance().userInfo.userInfoId
        val unreadMap = hashMapOf<String, Readlist>()
        // Cleared before rebuilding so that a second call does not append duplicates.
        members.clear()
        if ("2" == ChatActivity.imSession.sessiontype) {
            // An empty readlist lists every other member in this branch.
            if (param1?.readlist != null) {
                param1!!.readlist.forEach { readItem ->
                    unreadMap[readItem.toid] = readItem
                }
                // The readlist is inverted here rather than using an unreadlist: members [me, a,
                // b, c] with readlist toids [a] give [b, c].
                ChatActivity.imSession.members.forEach {
                    if (!unreadMap.containsKey(it.userid) && it.userid != user) {
                        members.add(it)
                    }
                }
            }
        } else {
            // Here members come straight from the unreadlist: toids [b] with session members [a,
            // b, c] give [b], and the current user is not excluded.
            if (param1?.unreadlist!!.isNotEmpty()) {
                param1!!.unreadlist.forEach { unreadItem ->
                    unreadMap[unreadItem.toid] = unreadItem
                }
                ChatActivity.imSession.members.forEach {
                    if (unreadMap.containsKey(it.userid)) {
                        members.add(it)
                    }
                }
            }
        }

        // When no member qualifies, nothing is shown, including the footer.
        if (members.size > 0) {
            listView()
        }
    }

    private fun initListener() {
        // Same hand-off as in the reader list: the result is stored in FlashBucket under
        // ChatActivity.Conversation, type is set to match, and then ChatActivity starts.
        viewModel.imSession.observeNotNull(this) {
            if (it != null) {
                FlashBucket.instance().put(ChatActivity.Conversation, it)
                ChatActivity.type = ChatActivity.Conversation
                ActivityUtils.startActivity(ChatActivity::class.java)
            }
        }
    }

    private fun listView() {
        readerAdapter = ReaderAdapter(R.layout.item_reader_user, members)
        viewBinding.rvUnReaded.adapter = readerAdapter
        viewBinding.rvUnReaded.layoutManager = LinearLayoutManager(viewBinding.rvUnReaded.context)
        // The footer is added once, after the adapter is attached, with members.size - 1 as the
        // index argument; listView only runs with at least one member, so that value is never
        // negative.
        readerAdapter.addFooterView(addFootView(), members.size - 1)
        readerAdapter.setOnItemClickListener { _, _, position ->
            if (OnSingleClickListener.isFastClick()) return@setOnItemClickListener
            receives.clear()
            receives.add(members[position])
            viewModel.createSession(createConversationIm(receives))
        }
    }

    private fun addFootView(): View {
        // The RecyclerView's parent serves only as the inflation parent for layout params;
        // attachToRoot false leaves attaching to the adapter.
        val parent = viewBinding.rvUnReaded.parent as ViewGroup
        val contactFootView =
            layoutInflater.inflate(R.layout.item_unread_foot, parent, false)
        contactFootView.setOnClickListener {
            if (OnSingleClickListener.isFastClick()) return@setOnClickListener
            receives.clear()
            // Copies every listed unread member, so the footer creates one session that includes
            // all of them.
            receives.addAll(members)
            viewModel.createSession(createConversationIm(receives))
        }
        return contactFootView

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: ReaderList): UnReaderFragment {
            return UnReaderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
        }
    }
}
