/*
 * Shows the user's partitions so one can be chosen as an upload target, and routes the chosen
 * partition, the incoming path and the path list to the upload list screen. onCreate registers
 * observers on the view model, onActivityCreated reads the user id and arguments, and each
 * onResume reloads the partitions with the stored sort settings. Loaded partitions are sorted and
 * bound to the list. An item tap asks the view model for the user's access, and the reported
 * access code decides whether to navigate. The row menu opens a bottom popup whose callbacks
 * rename, delete or edit the partition, and a successful edit or delete reloads the list.
 */
package com.ralverex.filedisk.ui.fragment.upload

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.ralverex.base.utils.AccountUtil
import com.telritro.coremodule.utils.MmkvUtil
import com.ralverex.base.utils.SdkVersionUtils
import com.ralverex.filedisk.R
import com.ralverex.filedisk.adapter.DiskPartitionAdapter
import com.ralverex.filedisk.beans.FilePartitionItem
import com.ralverex.filedisk.ui.popwindow.PartBottomPopup
import com.ralverex.filedisk.utils.ContentUriUtils
import com.ralverex.filedisk.utils.observeNotNull
import com.ralverex.filedisk.viewmodel.FileMainViewModel
import java.net.URISyntaxException

class DiskPartMainFragment : Fragment(), PartBottomPopup.FileOperation {

    private val viewModel by viewModels<FileMainViewModel>()
    /**
     * Assigned only by editPart; dismissed by the rename and auth callbacks and by the delete
     * observer once a deletion succeeds.
     */
    private lateinit var xPopup: BasePopupView
    private lateinit var circleDialog: BasePopupView
    private lateinit var filesAdapter: DiskPartitionAdapter
    /**
     * Set by an item tap just before the access query, so the access observer navigates with the
     * partition that was tapped.
     */
    private lateinit var selectPart: FilePartitionItem
    private lateinit var userId: String
    /**
     * Both sort settings are overwritten from MMKV on every initData, where the descending flag
     * defaults to an empty string.
     */
    private var orderParame = "update_time"
    private var orderDesc = "desc"
    private var path = ""
    private var pathList: ArrayList<String> = arrayListOf()
    private val gson = Gson()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.file_part_main_fragment, container, false)
    }

    /**
     * The view already exists here, so requireView() in initListener does not throw. partitionList
     * runs only from observers while the fragment is started, when the view exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // userId must be set here because onResume, which runs later, passes it to loadPartitions.
        userId = AccountUtil.getInstance().userInfo.userInfoId
        path = arguments?.getString("path") ?: ""
        // Without that argument the current empty list is kept, so pathList is never null.
        pathList = arguments?.getStringArrayList("pathList") ?: pathList

        initListener()
    }


    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        orderDesc = MmkvUtil.getInstance().getString("desc", "")
        orderParame = MmkvUtil.getInstance().getString("orderParame", "update_time")
        viewModel.loadPartitions(userId, "", orderParame, orderDesc)
    }


    private fun initFileList() {
        // An empty result clears the list.
        viewModel.getPartitions().observeNotNull(this) { acc ->
            partitionList(acc)
        }
        viewModel.getEdit().observeNotNull(this) { state ->
            if (state) {
                initData()
            }
        }
        viewModel.getDelete().observeNotNull(this) { state ->
            if (state) {
                xPopup.dismiss()
                initData()
            }
        }
        // Code 0 navigates with the incoming path. Code 1 navigates only when there is no path,
        // passing an empty path. Code -1 shows a toast, and any other code does nothing.
        viewModel.getUserAuth().observeNotNull(this) {
            when (it) {
                0 -> {
                    launchFileList(selectPart, path)
                }

                1 -> {
                    if (TextUtils.isEmpty(path)) {
                        launchFileList(selectPart, "")
                    } else {
                        ToastUtils.showShort("没有权限")
                    }
                }

                //-1 没有权限
                -1 -> {
                    ToastUtils.showShort("没有权限")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment as lifecycle owner and are registered once per fragment
        // instance, not once per view.
        initFileList()
    }


    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.iv_add).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_back)
            .setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<TextView>(R.id.tv_title).text = "选择上传分区"
    }


    private fun launchFileList(file: FilePartitionItem, filePath: String) {
        val bundle = Bundle().apply {
            putInt("file_type", 0)
            // Below Q, path and pathList are forwarded exactly as received.
            if (SdkVersionUtils.checkedAndroid_Q()) {
                try {
                    // On Q and later, "path" is put only for a content URI, stored as its resolved
                    // file path, or as the URI itself when it cannot be resolved.
                    if (!TextUtils.isEmpty(filePath) && filePath.startsWith("content://")) {
                        putString(
                            "path", ContentUriUtils.getFilePath(requireActivity(), Uri.parse(filePath))
                                ?: filePath
                        )
                    }
                    if (!pathList.isEmpty()) {
                        val mList = arrayListOf<String>()
                        mList.addAll(pathList)
                        for (i in pathList.indices) {
                            val uri = pathList[i]
                            if (uri.startsWith("content://")) {
                                ContentUriUtils.getFilePath(requireActivity(), Uri.parse(uri))?.let { s ->
                                    mList[i] = s
                                }
                            }
                        }
                        putStringArrayList("pathList", mList)
                    }
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }
            } else {
                putString("path", filePath)
                putStringArrayList("pathList", pathList)
            }

            putParcelable("file_info", file)
        }
        findNavController().navigate(
            R.id.action_diskPartMainFragment_to_diskUploadListFragment, bundle
        )
    }

    private fun launchPartitionEdit(file: FilePartitionItem) {
        val bundle = Bundle().apply {
            putInt("file_type", 0)
            putParcelable("file_info", file)
        }
        findNavController().navigate(R.id.fileEditFragment, bundle)
    }


    private fun editPart(file: FilePartitionItem) {
        xPopup = XPopup.Builder(context).enableDrag(true).asCustom(
            context?.let {
                PartBottomPopup(it, file, this)
            }).show()
    }


    private fun partitionList(acc: List<FilePartitionItem>) {
        //排序
        val list = acc.sortedWith { item, item1 ->
            if (item1.paer_type == item.paer_type) item1.create_time!!.compareTo(item.create_time!!)
            else if (item.paer_type!!.toInt() > item1.paer_type!!.toInt()) 1
            else -1
        }
        // A fresh adapter is built on every load, replacing the previous one and its listeners.
        filesAdapter = DiskPartitionAdapter(R.layout.file_item_partition, list)
        val view1 = requireView().findViewById<RecyclerView>(R.id.rv_person)
        view1.adapter = filesAdapter
        view1.layoutManager = LinearLayoutManager(view1.context)
        filesAdapter.setOnItemClickListener { _, _, i ->
            selectPart = list[i]
            val fid = selectPart.fid!!
            // The answer arrives through the getUserAuth observer set up in initFileList.
            viewModel.queryLoginUser(userId, fid)
        }
        // Only the iv_menu view in a row triggers the child click that opens the partition popup.
        filesAdapter.addChildClickViewIds(R.id.iv_menu)
        filesAdapter.setOnItemChildClickListener { _, _, i ->
            val fileItem = list[i]
            editPart(fileItem)
        }
    }

    companion object {
        fun newInstance() = DiskPartMainFragment()
    }

    override fun rename(file: FilePartitionItem) {
        // The popup is closed before navigating so it does not stay over the rename screen.
        xPopup.dismiss()
        Bundle().apply {
            putParcelable("file_info", file)
            findNavController().navigate(R.id.partRenameFragment, this)
        }
    }

    override fun delete(file: FilePartitionItem) {
        // Deletion waits for confirmation; the popup stays open until the delete observer reports
        // success.
        showDeleteFile(file)
    }

    override fun auth(file: FilePartitionItem) {
        xPopup.dismiss()
        launchPartitionEdit(file)
    }

    private fun showDeleteFile(file: FilePartitionItem) {
        // Confirming calls deleteFile and cancelling only closes the dialog. The outcome is
        // reported through getDelete, which then closes the partition popup and reloads.
        circleDialog = XPopup.Builder(context)
            .asConfirm("提示",
                "是否删除该分区？",
                "取消",
                "确定",
                { deleteFile(file) },
                { circleDialog.dismiss() },
                false,
                R.layout.xpopup_center_confirm).show()

    }

    private fun deleteFile(file: FilePartitionItem) {
        // A partition without fid throws here instead of sending a request.
        viewModel.deletePartition(file.fid!!)
    }
}
