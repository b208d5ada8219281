package com.telritro.wsdj.ui.live.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telritro.wsdj.R
import com.telritro.wsdj.databinding.FragmentReaderBinding
import com.telritro.wsdj.ui.live.adapter.WatchAdapter
import com.telritro.wsdj.ui.live.bean.LiveWatch
import com.telritro.wsdj.ui.live.bean.WatchList

private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [WatchFragment.newInstance] factory method to
 * create an instance of this fragment.

 */
class WatchFragment : Fragment() {
    /**
     * Set from arguments in onCreate. Stays null when the fragment is created without newInstance.
     */
    private var param1: WatchList? = null
    private lateinit var viewBinding: FragmentReaderBinding
    private lateinit var readerAdapter: WatchAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast turns a missing key into null instead of throwing.
            param1 = it.getSerializable(ARG_PARAM1) as WatchList?
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewBinding = FragmentReaderBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initFileList()
    }

    private fun initFileList() {
        // With no argument or an empty watchusers list, no adapter is attached and the list shows
        // nothing.
        if (param1 != null && !param1!!.watchusers.isEmpty()) {
            listView(param1!!.watchusers)
        }
    }

    private fun listView(members: List<LiveWatch>) {
        // Uses the same row layout as UnWatchFragment; only the source list, watchusers, differs.
        readerAdapter = WatchAdapter(R.layout.item_reader_user,members)
        viewBinding.rvReaded.adapter = readerAdapter
        viewBinding.rvReaded.layoutManager = LinearLayoutManager(viewBinding.rvReaded.context)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment WatchFragment.
         */
        @JvmStatic
        fun newInstance(param1: WatchList) =
            WatchFragment().apply {
                // Kept in arguments so the list can be read again when the system recreates the
                // fragment.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }
}
