/*
 * Shows a form where the user names either a new partition or a new folder, and hands that name to
 * CreatSpaceViewModel. The arguments bundle chooses the mode through create_type. In folder mode
 * it also supplies the parent, either a partition or a folder, which sets partId and
 * parent_files_id. Tapping the complete label sends the name to the view model for a check. When
 * the view model's create value turns true, the fragment posts updateFolder on RxBus, hides the
 * keyboard and navigates back. Every time the view is torn down, it sends refresh_partition_list
 * through Messenger.
 */
package com.ralverex.filedisk.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.ralverex.base.bus.Messenger
import com.ralverex.base.bus.RxBus
import com.ralverex.base.contract.EmptyContract
import com.ralverex.base.utils.CheckQuickClickUtils
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.beans.FilePartitionItem
import com.ralverex.filedisk.utils.observeNotNull
import com.ralverex.filedisk.viewmodel.CreatSpaceViewModel

class DiskCreateSpaceFragment : Fragment() {
    companion object {
        fun newInstance() = DiskCreateSpaceFragment()
    }

    private lateinit var viewModel: CreatSpaceViewModel
    /**
     * Assigned only in createFolder, so it holds a value only in folder mode with a parent type of
     * 0 or 1.
     */
    private lateinit var partId: String

    //创建分区type,parent_files_id
    private var type = 0
    private lateinit var part: FilePartitionItem
    /**
     * Parent kind for folder mode: 0 reads a FilePartitionItem parcelable under file_info, and 1
     * reads a JSON FileList under partition_folder.
     */
    private var partent_type = 0
    /**
     * Stays empty when the folder is created directly under a partition; otherwise it holds the
     * parent folder's fid.
     */
    private var parent_files_id: String = ""
    private lateinit var folder: FileList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.file_creat_space_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is registered before initData and initListener, so any result the view
        // model emits after a tap is seen.
        viewModel = ViewModelProvider(this).get(CreatSpaceViewModel::class.java)
        viewModel.create.observeNotNull(this) {
            // Only true acts; a false value leaves the user on the form to change the name.
            if (it) {
                RxBus.getDefault().post(EmptyContract("updateFolder"))
                activity?.let { act -> KeyboardUtils.hideSoftInput(act) }
                activity?.onBackPressed()
            }
        }
        initData()
        initListener()
    }

    /**
     * This runs on every view teardown, whether or not anything was created, so listeners refresh
     * the partition list even after a plain back press.
     */
    override fun onDestroyView() {
        Messenger.getDefault().sendNoMsg("refresh_partition_list")
        super.onDestroyView()
    }

    private fun initListener() {
        //标头文件操作
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_title_complete).visibility = View.VISIBLE

        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.tv_title_complete).setOnClickListener {
            // isFastClick drops rapid repeat taps, so one press sends at most one request.
            if (!CheckQuickClickUtils.isFastClick()) {
                when (type) {
                    0 -> {
                        val spaceName =
                            requireView().findViewById<EditText>(R.id.et_space_name).text.toString()
                        // The raw EditText text, untrimmed, goes to the view model; the outcome
                        // comes back only through viewModel.create.
                        viewModel.queryPartitionName(spaceName)
                    }
                    1 -> {
                        val spaceName =
                            requireView().findViewById<EditText>(R.id.et_space_name).text.toString()

                        // For a folder at the partition root, parent_files_id is "", so only
                        // partId places it.
                        viewModel.folderIsExist(spaceName, partId, parent_files_id)
                    }
                }
            }
        }

        // initData sets the default name before this watcher is attached, so the prefilled text
        // does not trigger it. The complete label keeps its layout state until the first edit.
        requireView().findViewById<TextView>(R.id.et_space_name)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // For example, deleting every character gives an empty string, which greys the
                    // label to blue_7ca1d2 and makes it unclickable; typing one character makes it
                    // white and clickable again.
                    val empty = TextUtils.isEmpty(s.toString())
                    if (!empty) {
                        requireView().findViewById<TextView>(R.id.tv_title_complete).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        requireView().findViewById<TextView>(R.id.tv_title_complete).isClickable =
                            true
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_title_complete).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.blue_7ca1d2
                            )
                        )
                        requireView().findViewById<TextView>(R.id.tv_title_complete).isClickable =
                            false
                    }
                }

            })
    }

    private fun initData() {
        // With no arguments, type stays 0 but no labels or default text are set, so the layout's
        // own values remain.
        arguments?.also { bundle ->
            type = bundle.getInt("create_type", 0)
            partent_type = bundle.getInt("create_partents", 0)

            // Any create_type other than 0 or 1 changes no labels. Clicks then match neither
            // branch of the complete handler and do nothing.
            when (type) {
                0 -> {
                    //新建分区
                    requireView().findViewById<TextView>(R.id.tv_title_create).text = "分区名称"
                    requireView().findViewById<EditText>(R.id.et_space_name).setText("新建分区")
                    requireView().findViewById<TextView>(R.id.tv_title).text = "新建分区"
                    requireView().findViewById<EditText>(R.id.et_space_name).hint = "请输入分区名称"

                }
                1 -> {
                    //创建文件夹
                    requireView().findViewById<TextView>(R.id.tv_title_create).text = "文件夹名称"
                    requireView().findViewById<EditText>(R.id.et_space_name).setText("新建文件夹")
                    requireView().findViewById<TextView>(R.id.tv_title).text = "新建文件夹"
                    requireView().findViewById<EditText>(R.id.et_space_name).hint = "请输入文件夹名称"

                    //创建文件夹
                    createFolder(bundle)
                }
            }
        }
    }

    /**
     * The caller must provide the matching key with a non-null id, because each !! throws a
     * NullPointerException when the key or field is missing. A partent_type other than 0 or 1
     * assigns nothing.
     */
    private fun createFolder(bundle: Bundle) {
        when (partent_type) {
            0 -> {
                part = bundle.getParcelable<FilePartitionItem>("file_info")!!
                partId = part.fid!!
                parent_files_id = ""
            }
            1 -> {
                val gson = Gson()
                val string = bundle.getString("partition_folder")!!
                // The folder arrives as a JSON string, not a parcelable. Its part_id becomes the
                // target partition, and its own fid becomes the parent of the new folder.
                folder = gson.fromJson(string, FileList::class.java)
                partId = folder.part_id!!
                parent_files_id = folder.fid!!
            }
        }
    }
}
