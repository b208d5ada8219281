/*
 * Shows which session members have read a message and opens a chat with one of them when a row is
 * tapped. The ReaderList given to newInstance is stored as a Serializable argument and read back
 * in onCreate. Once the activity exists, the fragment gets its MessageDetailsViewModel, subscribes
 * to its imSession, and matches the readlist against ChatActivity.imSession.members. A tap asks
 * the view model to create a session, and the observer passes the result to ChatActivity through
 * FlashBucket.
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
import com.telritro.wsdj.databinding.FragmentReaderBinding
import com.telritro.wsdj.model.conversation.ImSessionMember
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.telritro.wsdj.utils.OnSingleClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.telritro.coremodule.utils.FlashBucket

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ReaderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ReaderFragment : Fragment() {
    /**
     * Session members whose userid appears in the readlist, kept in the order of
     * ChatActivity.imSession.members; this same list instance backs the adapter.
     */
    private val members: MutableList<ImSessionMember> = arrayListOf()
    private lateinit var readerAdapter: ReaderAdapter

    private lateinit var viewBinding: FragmentReaderBinding
    private var param1: ReaderList? = null
    private lateinit var viewModel: MessageDetailsViewModel
    /**
     * Reused recipient list, cleared before each tap so that it holds only the tapped member.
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
        viewBinding = FragmentReaderBinding.inflate(layoutInflater)

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so the observer in initListener and the
        // clicks in listView share one instance.
        viewModel = ViewModelProvider(this).get(MessageDetailsViewModel::class.java)
        initListener()
        initFileList()
    }

    private fun initFileList() {
        if (param1?.readlist!!.isNotEmpty()) {
            // Keys are toid values, so duplicate readlist entries collapse into one; for readlist
            // toids [a, c] and session members [a, b, c], members becomes [a, c].
            val readMap = hashMapOf<String, Readlist>()
            param1!!.readlist.forEach { readItem ->
                readMap[readItem.toid] = readItem
            }
            members.clear()
            ChatActivity.imSession.members.forEach {
                if (readMap.containsKey(it.userid)) {
                    members.add(it)
                }
            }
            // With no match, no adapter is attached and the list stays empty.
            if (members.size > 0) {
                listView()
            }
        }
    }

    private fun initListener() {
        viewModel.imSession.observeNotNull(this) {
            if (it != null) {
                // The session is stored under the ChatActivity.Conversation key, and type is set
                // to the same value before ChatActivity starts, so ChatActivity can pick it up
                // from FlashBucket.
                FlashBucket.instance().put(ChatActivity.Conversation, it)
                ChatActivity.type = ChatActivity.Conversation
                ActivityUtils.startActivity(ChatActivity::class.java)
            }
        }
    }



    private fun listView() {
        readerAdapter = ReaderAdapter(R.layout.item_reader_user, members)
        viewBinding.rvReaded.adapter = readerAdapter
        viewBinding.rvReaded.layoutManager = LinearLayoutManager(viewBinding.rvReaded.context)
        readerAdapter.setOnItemClickListener { _, _, position ->
            if (OnSingleClickListener.isFastClick()) return@setOnItemClickListener
            receives.clear()
            receives.add(members[position])

            viewModel.createSession(createConversationIm(receives))
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: ReaderList): ReaderFragment {
            return ReaderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
        }
    }
}
