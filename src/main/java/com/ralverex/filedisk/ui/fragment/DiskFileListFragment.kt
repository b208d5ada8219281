/*
 * Shows the contents of one partition or folder as a sorted list, with a horizontal breadcrumb
 * trail above it, and sends file actions on to other navigation destinations. onActivityCreated
 * reads the arguments (type 0 for a partition, type 1 for a folder), builds the first crumbs and
 * turns permission data into the can_* flags and icon visibility. View-model observers then
 * rebuild the list adapter each time a file list arrives. `names` is the breadcrumb stack, whose
 * last entry is the current folder; entering a folder pushes a crumb and loads it, and going back
 * pops crumbs. A successful delete, move or rename calls initData to reload.
 */
package com.ralverex.filedisk.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.ralverex.base.bus.RxBus
import com.ralverex.base.bus.RxSubscriptions
import com.ralverex.base.contract.EmptyContract
import com.ralverex.base.global.Constant
import com.ralverex.base.utils.AccountUtil
import com.ralverex.base.utils.CheckQuickClickUtils
import com.ralverex.base.utils.FileUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.ralverex.filedisk.R
import com.ralverex.filedisk.adapter.DiskFileNameAdapter
import com.ralverex.filedisk.adapter.DiskFolderAdapter
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.beans.FilePartitionItem
import com.ralverex.filedisk.beans.Folder
import com.ralverex.filedisk.beans.TreeItem
import com.ralverex.filedisk.ui.popwindow.CatelogXpopup
import com.ralverex.filedisk.ui.popwindow.DownloadXpopup
import com.ralverex.filedisk.ui.popwindow.FileBottomPopup
import com.ralverex.filedisk.ui.popwindow.FileDetailBottomPopup
import com.ralverex.filedisk.utils.ContentUriUtils
import com.ralverex.filedisk.utils.FileTypeUtils
import com.ralverex.filedisk.utils.fileType
import com.ralverex.filedisk.utils.isPersonPart
import com.ralverex.filedisk.utils.observeNotNull
import com.ralverex.filedisk.viewmodel.FileListViewModel
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.file_disk_list_fragment.*
import java.io.File
import org.litepal.LitePal

/**
 * @描述 :文件夹列表 fragment
 */
class DiskFileListFragment : Fragment(),
        FileBottomPopup.FileOperation,
        FileDetailBottomPopup.FileOperation {

    /**
     * Source of every list, permission and file-operation result. It is created in
     * onActivityCreated, so no listener or load may run before that.
     */
    private lateinit var viewModel: FileListViewModel

    /**
     * Delete confirmation dialog. showDeleteFile replaces it on each request.
     */
    private lateinit var circleDialog: BasePopupView
    /**
     * Per-item options sheet. Several operation callbacks dismiss it first, so they rely on
     * editFile having assigned it.
     */
    private lateinit var xPopup: BasePopupView
    private lateinit var xPopupCatalog: BasePopupView
    private lateinit var xPopupDownload: BasePopupView
    private lateinit var xPopupUpload: BasePopupView
    private lateinit var xPopupDetail: BasePopupView
    /**
     * Links startActivityForResult in intoFileManager to the matching branch in onActivityResult.
     */
    private val READ_REQUEST_CODE = 42


    private lateinit var diskFolderAdapter: DiskFolderAdapter
    private lateinit var nameAdapterDisk: DiskFileNameAdapter
    /**
     * RxBus subscription that reloads the list. It is replaced in onActivityCreated and removed in
     * onDestroy.
     */
    lateinit var subscribe: Disposable
    /**
     * Sort field and direction sent with every list request. initData overwrites both from MMKV
     * before loading.
     */
    private var orderParame = "update_time"
    private var orderDesc = "desc"

    private lateinit var userId: String
    private lateinit var userName: String

    /**
     * Partitions passed in the arguments. move offers them as root targets.
     */
    private var partList: ArrayList<FilePartitionItem> = arrayListOf()

    /**
     * Adapter position of the last file tapped or whose menu was opened. A finished download
     * refreshes this row.
     */
    private var selectedPostiton = 0
    /**
     * Scroll position saved before leaving a row. fileList restores it on the new adapter.
     */
    private var firstVisibleItemPosition = 0
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var selectedFile: FileList
    /**
     * Counts empty list results. backList uses up one count before it pops from contacts.
     */
    private var nullListSize=0


    /**
     * Folder id that uploads go into. It is empty at the partition root.
     */
    private var parent_files_id = ""
    /**
     * 0 means opened on a partition and 1 means opened on a folder. Tapping a folder in the list
     * sets it to 3, which makes requestFileList skip the cache and initData reload the deepest
     * crumb.
     */
    private var type = 0
    private lateinit var folder: FileList
    private lateinit var partition: FilePartitionItem
    /**
     * Stack of non-empty lists received, with repeats removed. backList redraws from it.
     */
    private var contacts: ArrayList<List<FileList>> = arrayListOf()
    /**
     * Breadcrumb stack. A crumb with flag "0" is the partition root and flag "1" is a folder.
     */
    private var names: ArrayList<Folder> = arrayListOf()
    private lateinit var partition_name: String
    private lateinit var partId: String
    /**
     * Scope sent to search. It is set only in initFileList, so search uses the starting partition
     * or folder, not the current crumb.
     */
    private var levelcode = ""

    /**
     * Permission flags. setAuthView and userAuth set them, and the upload and add icon listeners
     * check them.
     */
    private var hideTopMenu = false
    private var can_upload = false
    private var can_delete = false
    private var can_create = false


    private val gson = Gson()

    override fun detailMove(file: FileList) {
    }


    companion object {
        fun newInstance(): DiskFileListFragment {
            return DiskFileListFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.file_disk_list_fragment, container, false)
    }

    /**
     * Order matters here: the view model must exist before initListener registers observers and
     * before initFileList starts the permission requests.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FileListViewModel::class.java)
        userId = AccountUtil.getInstance().userInfo.userInfoId
        userName = AccountUtil.getInstance().userInfo.nickname
        initListener()
        initFileList()
        //rx订阅 用于刷新文件夹
        if (this::subscribe.isInitialized) {
            // If this runs again, the earlier subscription is dropped so that only one stays
            // active.
            RxSubscriptions.remove(subscribe)
        }
        subscribe = RxBus.getDefault()
                .toObservable(EmptyContract::class.java)
                .subscribe { t ->
                    Logger.d("更新${t.testString}")
                    // Any EmptyContract event, including the one this fragment posts after a move,
                    // reloads the current list.
                    initData()
                }
        RxSubscriptions.add(subscribe)
    }

    /**
     * Fills partList from the arguments, then prepares either the partition or the folder. Without
     * arguments nothing is set.
     */
    private fun initFileList() {
        tv_title.text = "文件列表"
        arguments?.let {
            type = it.getInt("file_type")
            val patList = it.getParcelableArrayList<FilePartitionItem>("partList")
            if (patList != null) {
                partList.addAll(patList)
            }
            when (type) {
                0 -> {
                    // Type 0 needs a "file_info" partition with non-null levelcode and fid;
                    // otherwise `!!` throws.
                    partition = it.getParcelable<FilePartitionItem>("file_info")!!
                    levelcode = partition.levelcode!!
                    partId = partition.fid!!
                    initPartition()
                }
                1 -> {
                    // The folder arrives as JSON. The local string shadows the gson field, which
                    // is why `this.gson` parses it.
                    val gson = it.getString("partition_folder")!!
                    folder = this.gson.fromJson(gson, FileList::class.java)
                    selectedFile = folder
                    // A missing "partition_name" becomes the text "null", because toString on a
                    // null String returns that.
                    partition_name = it.getString("partition_name").toString()
                    levelcode = folder.levelcode.toString()
                    partId = folder.part_id.toString()
                    parent_files_id = folder.fid.toString()
                    Logger.d("parent_files_id-- $parent_files_id")
                    // hideTopMenu hides both the title and the breadcrumb row.
                    hideTopMenu = it.getBoolean("hideTopMenu")
                    if (hideTopMenu) {
                        tv_title_file.visibility = View.GONE
                        rv_name_list.visibility = View.GONE
                    } else {
                        tv_title_file.visibility = View.VISIBLE
                        rv_name_list.visibility = View.VISIBLE
                    }
                    initFolder()
                }
            }
        }
    }

    /**
     * Turns a role code into flags and icon visibility. Any other value, null included, leaves
     * both unchanged. For example, "1" allows upload but hides the add icon.
     */
    private fun userAuth(type: String?) {
        when (type) {
            //0:管理员,1授权,2只读访客
            "0" -> {
                can_upload = true
                can_delete = true
                can_create = true
                iv_upload.visibility = View.VISIBLE
                iv_add.visibility = View.VISIBLE
            }
            "1" -> {
                can_upload = true
                can_delete = false
                can_create = false
                iv_upload.visibility = View.VISIBLE
                iv_add.visibility = View.INVISIBLE
            }
            "2" -> {
                can_upload = false
                can_delete = false
                can_create = false
                iv_upload.visibility = View.INVISIBLE
                iv_add.visibility = View.INVISIBLE

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        RxSubscriptions.remove(subscribe)
        Logger.d("onDestroy")
    }

    /**
     * Builds the single root crumb from the partition and applies its permissions. The partition
     * is copied into a Folder by a JSON round trip. file_name takes part_name for display, and
     * part_id takes the partition's id.
     */
    private fun initPartition() {
        tv_title_file.text = "文件盘>"
        val paerType = partition.paer_type!!
        setAuthView(paerType)
        val folder = gson.fromJson(gson.toJson(partition), Folder::class.java)
        folder.flag = "0"
        folder.file_name = folder.part_name
        folder.part_id = folder.id
        names.add(folder)
        nameList(names)
        // The member list overrides setAuthView only when the partition levelcode counts as a
        // personal partition.
        viewModel.getUserList(userId, partId).observeNotNull(this) {
            if (partition.levelcode!!.isPersonPart()) {
                if (it.isNotEmpty()) {
                    userAuth(it[0].user_type)
                } else {
                    userAuth("2")
                }
            }
        }
    }

    /**
     * Sets create and upload rights from the partition type. Type "0" depends on the "checkManage"
     * flag stored in MMKV, while "2" and "3" always disable both. can_delete is never touched
     * here, and other type values change nothing.
     */
    private fun setAuthView(paerType: String) {
        val checkManage = MmkvUtil.getInstance().getBoolean("checkManage", false)
        when (paerType) {
            "0" -> {
                if (checkManage) {
                    can_create = true
                    can_upload = true
                    iv_upload.visibility = View.VISIBLE
                    iv_add.visibility = View.VISIBLE

                } else {
                    can_create = false
                    can_upload = false
                    iv_upload.visibility = View.INVISIBLE
                    iv_add.visibility = View.INVISIBLE

                }
            }
            "2" -> {
                can_create = false
                can_upload = false
                iv_upload.visibility = View.INVISIBLE
                iv_add.visibility = View.INVISIBLE
            }
            "3" -> {
                can_create = false
                can_upload = false
                iv_upload.visibility = View.INVISIBLE
                iv_add.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * getFileDetail starts the request whose observer in initListener builds the crumbs for this
     * folder. Two permission observers both call userAuth, so whichever result arrives last
     * decides the flags. The folder-level result is applied only inside personal partitions.
     */
    private fun initFolder() {
        tv_title_file.text = "文件盘>"
        viewModel.getFileDetail(folder.fid)
        val unit = viewModel.getUserList(userId, partId)
        unit.observeNotNull(this) {
            if (it.isNotEmpty()) {
                userAuth(it[0].user_type)
            } else {
                userAuth("2")
            }
        }
        folder.fid?.let {
            val folderUserAuth = viewModel.getFileUser(userId, it)
            folderUserAuth.observeNotNull(this) {
                if (folder.levelcode!!.isPersonPart()) {
                    if (it.isNotEmpty()) {
                        userAuth(it[0].user_type)
                    } else {
                        userAuth("2")
                    }
                }
            }
        }
    }

    /**
     * Shown when an empty list arrives. Removing the adapter clears the rows, and the new layout
     * manager resets scrolling.
     */
    private fun listNull() {
        rv_file_list.let {
            it.adapter = null
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    fun initData() {
        orderDesc = MmkvUtil.getInstance().getString("desc", "")
        orderParame = MmkvUtil.getInstance().getString("orderParame", "update_time")
        // With more than one crumb, or once a folder was opened from the list (type 3), the
        // deepest crumb is reloaded. Otherwise it reloads the
        // partition (type 0) or the folder passed in the arguments (type 1). Sort settings are
        // read again on every call, so changes saved elsewhere apply on the next resume or
        // refresh.
        if (names.size > 1 || (type == 3 && names.isNotEmpty())) {
            val folder = names[names.lastIndex]
            // A crumb without part_id or levelcode is skipped without a request.
            if (folder.part_id != null && folder.levelcode != null) {
                viewModel.loadFileList(
                        userId,
                        "",
                        orderParame,
                        orderDesc,
                        folder.part_id!!,
                        folder.levelcode!!
                )
            }
        } else {
            when (type) {
                0 -> {
                    // The partition's fid is passed as the part id.
                    viewModel.loadFileList(
                            userId,
                            "",
                            orderParame,
                            orderDesc,
                            partition.fid!!,
                            partition.levelcode!!
                    )
                }
                1 -> {
                    if (folder.part_id != null && folder.levelcode != null) {
                        viewModel.loadFileList(
                                userId,
                                "",
                                orderParame,
                                orderDesc,
                                folder.part_id!!,
                                folder.levelcode!!
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun initListener() {

        ll_back.setOnClickListener {
            activity?.onBackPressed()
        }
        tv_title_file.setOnClickListener {
            activity?.onBackPressed()
        }

        // The search fragment gets the levelcode fixed in initFileList and the title resource id.
        iv_search.setOnClickListener {
            val params = Bundle()
            params.putString("levelcode",levelcode)
            params.putInt("title",R.string.file_search)
            findNavController().navigate(R.id.searchFragment,params)
        }

        iv_upload.setOnClickListener {
            if (can_upload) {
                intoFileManager()
            } else {
                ToastUtils.showShort("没有上传权限")
            }
        }

        iv_add.setOnClickListener {
            if (can_create) {
                goCreateFolder()
            } else {
                ToastUtils.showShort("没有新建文件夹权限")
            }
        }

        // Pops one crumb and reloads the new deepest crumb. For example, [root, A, B] becomes
        // [root, A], and parent_files_id becomes A's fid. Once only the root is left, this label
        // hides itself, and parent_files_id becomes "" because the root's flag is "0".
        tv_last_level.setOnClickListener {
            Logger.d("11names.size" + names.size)
            if (names.size>0){
                names.removeLast()
                nameAdapterDisk.notifyDataSetChanged()
            }
            if (names.size==1){
                tv_last_level.visibility=View.GONE
                view_line.visibility=View.GONE
            }
            Logger.d("22names.size" + names.size)
            // A JSON round trip turns the Folder crumb into the FileList that requestFileList
            // expects.
            val gson =gson.toJson(names[names.lastIndex])
            val folder = this.gson.fromJson(gson, FileList::class.java)
            parent_files_id = if (names[names.lastIndex].flag == "0") "" else folder.fid ?: names[names.lastIndex].fid ?: ""
            requestFileList(folder)
        }

        //删除
        viewModel.getDelete().observeNotNull(viewLifecycleOwner) {
            if (it) {
                // Closes the options sheet, which is still open behind the confirmation dialog,
                // and reloads.
                xPopup.dismiss()
                initData()
            }
        }
        //移动
        viewModel.getMove().observeNotNull(viewLifecycleOwner) {
            if (it) {
                initData()
                // The post reaches other subscribers and also this fragment's own subscription,
                // which calls initData again.
                RxBus.getDefault().post(EmptyContract("updateFolder"))
            }
        }
        //重命名
        viewModel.getEdit().observeNotNull(viewLifecycleOwner) {
            if (it) {
                initData()
            }
        }
        //文件列表
        viewModel.getFileList().observeNotNull(viewLifecycleOwner) {
            // Non-empty lists are pushed onto contacts, and any later copy equal to an earlier one
            // is dropped. Empty results increase nullListSize instead and show the empty view.
            if (it.isNotEmpty()){
                contacts.add(it)
                contacts = removeDuplicate(contacts)
                fileList(it)
                empty_view.visibility=View.GONE
            }else{
                nullListSize+=1
                listNull()
                empty_view.visibility=View.VISIBLE
            }
        }
        //所有列表
        viewModel.getAllFileList().observeNotNull(viewLifecycleOwner) {
            Logger.d("aria 所有文件" + it.size)
            // Result of a folder download request. An empty result navigates nowhere.
            if (it.isNotEmpty()) {
                val arrayList = arrayListOf<FileList>()
                arrayList.addAll(it)
                toDownloadMainFragment(arrayList, false)
            }
        }
        viewModel.getFileDetail().observeNotNull(viewLifecycleOwner) {
            // Builds the crumbs for a folder opened through the arguments and sets the upload
            // target to its id. Every entry of t.path after the first becomes a folder crumb whose
            // levelcode is the field folder's levelcode cut to 10 + 9 × index characters (index 1
            // keeps 19, index 2 keeps 28). The opened folder itself is added last with flag "1".
            it?.let { t ->
                parent_files_id = t.id
                // This local shadows the field, which is why the crumbs read `this.folder`.
                val folder = gson.fromJson(gson.toJson(folder), Folder::class.java)
                val element = Folder(
                        t.part_id,
                        t.part_name,
                        t.part_id,
                        t.part_name,
                        "0",
                        this.folder.levelcode?.substring(0, 10)
                )
                if (t.path.size > 1) {
                    t.path.forEachIndexed { index, x ->
                        if (index > 0) {
                            names.add(
                                    Folder(
                                            x.id,
                                            x.name,
                                            this.folder.part_id,
                                            this.folder.part_name,
                                            "1",
                                            this.folder.levelcode?.substring(0, index * 9 + 10)
                                    )
                            )
                        }
                    }
                }
                folder.flag = "1"
                names.add(folder)
                nameList(names)
            }
        }
    }

    private fun goCreateFolder() {
        val params = Bundle()
        params.putInt("create_type", 1)
        // Inside a folder, the new folder's parent is the deepest crumb. At the partition root the
        // partition itself is passed. Opened on a folder (type 1), every crumb is a folder.
        if (names.size>1 || !::partition.isInitialized){
            params.putInt("create_partents", 1)
            // Crumbs built from path entries may lack id, so fid is copied into id for the create
            // screen.
            params.putString("partition_folder", gson.toJson(names[names.lastIndex].let { it.copy(id = it.id ?: it.fid) }))
        }else{
            params.putInt("create_partents", 0)
            params.putParcelable("file_info", partition)
        }
        findNavController().navigate(R.id.createSpaceFragment, params)
    }

    /**
     * Enters a folder tapped in the list. It shows the back label, sets the upload target, pushes
     * a crumb with flag "1", redraws the crumbs and loads the folder.
     */
    private fun launchFolder(file: FileList) {
        tv_last_level.visibility=View.VISIBLE
        view_line.visibility=View.VISIBLE
        parent_files_id = file.fid!!
        val folder = gson.fromJson(gson.toJson(file), Folder::class.java)
        folder.flag = "1"
        names.add(folder)
        nameList(names)
        requestFileList(file)
    }

    /**
     * 判断是否，请求数据或从集合取数据*/
    private fun requestFileList(file: FileList) {
        // viewModel.fileMap is keyed by levelcode. A cached non-empty list is shown without a
        // request only while type is below 3. For example, with type 1, returning to a crumb whose
        // levelcode is cached shows it at once. After any folder tap sets type to 3, every call
        // loads again.
        val hasList = viewModel.fileMap[file.levelcode]
        if (!hasList.isNullOrEmpty() && type < 3) {
            fileList(hasList)
        } else {
            viewModel.loadFileList(
                    userId,
                    "",
                    orderParame,
                    orderDesc,
                    file.part_id!!,
                    file.levelcode!!)
        }
    }

    /**
     * Opens a new instance of this fragment in partition mode (type 0) for the given partition.
     */
    private fun launchPart(file: FilePartitionItem) {
        val params = Bundle()
        params.putInt("file_type", 0)
        params.putParcelable("file_info", file)
        findNavController().navigate(R.id.fileListFragment, params)
    }

    /**
     * Opens a file that already exists locally; otherwise it shows the download popup with
     * openFile true, whose success callback calls this method again. The fileType code decides the
     * display type passed on: 1 becomes 2, 3 and 4 pass through unchanged, 5 to 9 become 1, and 12
     * becomes 5. Any other code opens the copy in the app's download folder with an external app.
     */
    private fun launchFile(file: FileList) {
        Log.d("DiskFileListFragment", "launchFile: 进入文件内容页面")
        if (FileTypeUtils.fileIsExist(file)) {
            val fileType = file.file_name.fileType()
            val fid = file.fid
            val fileName = file.file_name
            val fileSize = file.file_size
            when {
                fileType == 1 -> {
                    activity?.apply {
                        fid?.let {
                            jumpToFileDisplayFragment(it, fileName, 2, fileSize!!)
                        }
                    }
                }
                fileType == 3 || fileType == 4 -> {
                    activity?.apply {
                        fid?.let {
                            jumpToFileDisplayFragment(
                                it,
                                fileName,
                                fileType!!,
                                fileSize!!
                            )
                        }
                    }
                }
                fileType in 5..9 -> {
                    activity?.apply {
                        fid?.let {
                            fileName?.let {
                                jumpToFileDisplayFragment(
                                    fid,
                                    fileName,
                                    1,
                                    fileSize!!
                                )
                            }
                        }
                    }
                }
                fileType == 12 -> {
                    activity?.apply {
                        fid?.let {
                            jumpToFileDisplayFragment(
                                fid,
                                fileName,
                                5,
                                fileSize!!
                            )
                        }
                    }
                }
                else -> {
                    val uuid = Constant.APP_STORAGE_PATH + "download/" + file.file_name
                    FileUtils.openFileWithThirdPartAPP(requireActivity(), File(uuid))
                }
            }
        } else {
            showDownload(file, true)
        }
    }

    /**
     * The size text is parsed with toLong, so text that is not a number throws
     * NumberFormatException.
     */
    fun jumpToFileDisplayFragment(fid: String?, fileName: String?, type: Int, size: String) {
        // 传递参数
        val params = Bundle()
        params.putString("file_id", fid)
        params.putString("file_name", fileName)
        params.putInt("file_type", type)
        params.putLong("file_size", size.toLong())
        params.putBoolean("is_download", true)
        // 跳转到指定界面
        findNavController().navigate(
            R.id.action_fileListFragment_to_fileDisplayFragment,
            params
        )
    }

    /**
     * Downloads one file in a drag-enabled popup. On success it dismisses the popup, refreshes the
     * row at selectedPostiton and tries to open the file again. Cancel and failure do nothing.
     */
    private fun showDownload(file: FileList, openFile: Boolean) {
        Log.d("DiskFileListFragment", "showDownload: 下载文件。。。。。。（是否空指针）")
        xPopupDownload = XPopup.Builder(context)
                .enableDrag(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(context?.let {
                    DownloadXpopup(it, file, openFile)
                            .setOnDownloadSucceed(object : DownloadXpopup.OnDownloadSucceed {
                                override fun downloadSucceed() {
                                    xPopupDownload.dismiss()
                                    diskFolderAdapter.notifyItemChanged(selectedPostiton)
                                    launchFile(file)
                                }

                                override fun downloadCancel() {
                                }

                                override fun downloadFailed() {
                                }

                            })
                })
                .show()
    }


    //回调文件夹名称列表
    private fun nameList(names: ArrayList<Folder>) {
        // removeDuplicate_2 removes repeated crumbs from names itself and returns that same list.
        // The pops done by the crumb click handler below therefore act on the list given to this
        // adapter.
        val acc = removeDuplicate_2(names)
        nameAdapterDisk =
                DiskFileNameAdapter(R.layout.file_item_file_name, acc)
        rv_name_list.let {
            it.adapter = nameAdapterDisk
            val layoutManager = LinearLayoutManager(it.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            it.layoutManager = layoutManager
        }
        // Tapping crumb p pops every crumb after it, then reloads crumb p. For example, with 4
        // crumbs, tapping position 1 removes 2 and leaves [0, 1]. Tapping the last crumb reloads
        // nothing.
        nameAdapterDisk.setOnItemClickListener { adapter, view, position ->
            val gsonFolder = gson.toJson(names[position])
            val folder = gson.fromJson(gsonFolder, FileList::class.java)
            if (position<names.size-1){
                val i = contacts.size
                //移除当前选择item之后的names
                for (i in 0 until names.size -1 - position)
                {
                    names.removeLast()
                }
                Logger.d(gson.toJson(names))
                nameAdapterDisk.notifyDataSetChanged()
                // Same upload-target rule as the back label: the root crumb gives "", and a folder
                // crumb gives its fid.
                parent_files_id = if (names[names.lastIndex].flag == "0") "" else folder.fid ?: names[names.lastIndex].fid ?: ""
                requestFileList(folder)
            }
            if (names.size==1){
                tv_last_level.visibility=View.GONE
                view_line.visibility=View.GONE
            }
        }
    }

    //回调文件列表
    private fun fileList(list: List<FileList>) {
        // Sorts the list, builds a new adapter for it and wires up the tap and menu handlers. Any
        // exception, such as a null or non-numeric flag reaching toInt, is caught and printed, and
        // the list is left as it was.
        if (list.isNullOrEmpty()) {
            return
        }
        try {
            val acc = list.sortedWith(kotlin.Comparator { o1, o2 ->
                var result = -1
                if (o1.flag == o2.flag) {
                    //日期排序
                    if (o2.update_time != null && o1.update_time != null) {
                        result = o2.update_time!!.compareTo(o1.update_time!!)
                    }
                } else if (o1.flag?.toInt()!! > o2.flag?.toInt()!!) {
                    //文件夹在前
                    result = 1
                }
                result
            })
            diskFolderAdapter = DiskFolderAdapter(R.layout.file_item_partition, acc)
            linearLayoutManager = LinearLayoutManager(context)
            rv_file_list.let {
                it.adapter = diskFolderAdapter
                it.layoutManager = linearLayoutManager
            }

            diskFolderAdapter.setOnItemClickListener { adapter, view, position ->
                //防止重复点击
                if (CheckQuickClickUtils.isFastClick()) return@setOnItemClickListener
                selectedFile = acc[position]
                firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()
                // Flag "0" marks a folder. Opening one moves the fragment into type 3.
                if (selectedFile.flag.equals("0")) {
                    type = 3
                    launchFolder(selectedFile)
                } else {//文件点击
                    selectedPostiton = position
                    launchFile(selectedFile)
                }
            }
            //选项菜单点击事件
            diskFolderAdapter.addChildClickViewIds(R.id.iv_menu)
            //设置item中的某个控件点击事件
            diskFolderAdapter.setOnItemChildClickListener { adapter, view, position ->
                val file = acc[position]
                selectedPostiton = position
                firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // The tapped item is also posted to the view model's selectFileList before the
                // sheet opens.
                viewModel.selectFileList.postValue(file)
                // Only for display in the sheet: this item's part_name is overwritten with the
                // title text followed by every crumb name except the last.
                file.part_name = "${tv_title_file.text}${filePath(names)}" //上级文件夹
                editFile(file)
            }
            // The adapter is new on each call, so the saved scroll position is applied again here.
            if (firstVisibleItemPosition > 0) {
                rv_file_list.scrollToPosition(firstVisibleItemPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the options sheet for one item. Its choices come back through the FileOperation
     * overrides below.
     */
    private fun editFile(file: FileList) {
        xPopup = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(context?.let {
                    FileBottomPopup(it, this, file, this)
                })
                .show()
    }

    /**
     * type is 1 for a folder and 2 for a file, as chosen by auth and detailAuth. The file goes as
     * JSON and the title text as the partition name.
     */
    private fun fileAuth(file: FileList, type: Int) {
        xPopup.dismiss()
        val params = Bundle()
        params.putInt("file_type", type)
        params.putString("partition_file", gson.toJson(file))
        params.putString("partition_name", tv_title_file.text.toString())
        findNavController().navigate(R.id.fileEditFragment, params)
    }

    /**
     * 进入文件管理器
     */
    private fun intoFileManager() {
        // Asks the system picker for any openable file of any MIME type.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(intent, READ_REQUEST_CODE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d("获取到的结果：resultCode${resultCode}~requestCode：${requestCode}data:${data?.data}uri.authority:${data?.data?.authority}")
        when (requestCode) {
            READ_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let { it ->
                        activity?.apply {
                            it.data?.let {
                                // The content URI is turned into a file path. If no path is found,
                                // nothing is uploaded. Otherwise the file goes into partId and
                                // parent_files_id.
                                val filePath = ContentUriUtils.getFilePath(this, it)
                                filePath?.let {
                                    toUploadMainFragment(partId, parent_files_id, it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 跳转【文件上传】主fragment
     */
    private fun toUploadMainFragment(partId: String, folderId: String, path: String) {
        // The upload screen receives the target folder id, the partition id and the local path.
        val params = Bundle()
        params.putString("folderId", folderId)
        params.putString("partId", partId)
        params.putString("path", path)
        findNavController().navigate(R.id.uploadMainFragment, params)
    }

    override fun rename(file: FileList) {
        xPopup.dismiss()
        val params = Bundle()
        // The rename screen gets the whole item as JSON.
        params.putString("file_info", gson.toJson(file))
        findNavController().navigate(R.id.fileRenameFragment, params)
    }

    override fun delete(file: FileList) {
        showDeleteFile(file)
    }

    override fun move(file: FileList) {
        // Offers every partition from partList as a level-0 root in a tree picker. If partList is
        // empty, no picker appears.
        xPopup.dismiss()
        val acc = arrayListOf<TreeItem>()
        partList.forEach {
            acc.add(TreeItem(it.fid, it.part_name, 0, 0, it.levelcode))
        }
        if (acc.isNotEmpty()) {
            xPopupCatalog = XPopup.Builder(context)
                    .enableDrag(false)
                    .asCustom(
                            CatelogXpopup(
                                    requireContext(),
                                    acc,
                                    file.getFid(),
                                    true
                            )
                                    .setOnConfirmListener { fid, toPartId, toLevelcode, toPart_name ->
                                        viewModel.moveFile(
                                                userName,
                                                userId,
                                                file.getFid(),
                                                partId,
                                                toPartId,
                                                toLevelcode
                                        )
                                        xPopupCatalog.dismiss()
                                    })
                    .show()
        }
    }

    override fun auth(file: FileList) {
        // Flag "0" (folder) opens the permission screen in mode 1, and anything else opens it in
        // mode 2.
        when {
            file.flag.equals("0") -> {
                fileAuth(file, 1)
            }
            else -> {
                fileAuth(file, 2)
            }
        }
    }

    override fun detail(file: FileList) {
        // Replaces the options sheet with the detail sheet, which reports back to this fragment.
        xPopup.dismiss()
        xPopupDetail = XPopup.Builder(context)
                .enableDrag(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(context?.let {
                    FileDetailBottomPopup(it, file, this)
                })
                .show()
    }

    override fun download(file: FileList) {
        // A folder is expanded by getAllFile with the current sort. Its result reaches the
        // getAllFileList observer, which navigates with isSingleDownload false. A single file
        // navigates at once.
        xPopup.dismiss()
        //文件夹和文件分别处理
        if ("0" == file.flag) {
            //文件夹
            viewModel.getAllFile(file, orderParame, orderDesc)
        } else {
            //文件
            toDownloadMainFragment(arrayListOf(file), true)
        }
    }

    /**
     * 跳转【文件下载】主fragment
     */
    private fun toDownloadMainFragment(
        fileLists: ArrayList<FileList>,
        isSingleDownload: Boolean
    ) {
        xPopup.dismiss()
        val params = Bundle()
        params.putParcelableArrayList("fileList", fileLists)
        params.putBoolean("isSingleDownload", isSingleDownload)
        // Closes the options sheet again, because the folder path arrives here from the observer.
        NavHostFragment.findNavController(this).navigate(R.id.downloadMainFragment, params)
    }

    /**
     * Called back by a popup to reload the current list.
     */
    override fun refresh() {
        //更新文件首页
        initData()
    }

    /**
     * 清空数据库记录的本地路径并刷新列表
     */
    private fun updateListView(file: FileList) {
        // Looks the item up by fid in the LitePal database. If no row exists, nothing changes.
        val list: FileList? =
                LitePal.where("fid=?", file.fid)
                        .findFirst(FileList::class.java)
        if (list != null) {
            list.localPath = ""
            list.saveOrUpdate("fid=?", list.fid)
            diskFolderAdapter.notifyDataSetChanged()
        }
    }

    private fun showDeleteFile(file: FileList) {
        // Only the message changes between folder and file. Confirming calls deleteFile, and the
        // getDelete observer then closes the sheet and reloads.
        val tipString: String = if ("0" == file.flag) {
            "是否删除该文件夹？"
        } else {
            "是否删除该文件？"
        }
        circleDialog = XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm("提示",
                        tipString,
                        "取消",
                        "确定",
                        {
                            deleteFile(file)
                        },
                        {
                            circleDialog.dismiss()
                        }, false, R.layout.xpopup_center_confirm)
                .show()
    }

    private fun deleteFile(file: FileList) {
        // Without a fid, no delete request is sent.
        file.fid?.let {
            viewModel.deleteFile(it)
        }
    }

    override fun detailAuth(file: FileList) {
        // Same mode choice as auth, reached from the detail sheet.
        if (file.flag.equals("0")) {
            fileAuth(file, 1)
        } else {
            fileAuth(file, 2)
        }
    }

    /**
     * Consumes only the back key's down event; every other key or action returns false.
     */
    private val backlistener = View.OnKeyListener { v, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            backList()
            return@OnKeyListener true
        }
        false
    }

    /**
     * Steps back through contacts without touching the crumbs. If empty results were counted, one
     * count is used up instead of popping. For example, [L0, L1] with nullListSize 1 keeps both
     * lists, sets the count to 0 and redraws L1. With one list or fewer, the activity handles back
     * instead.
     */
    private fun backList() {
        Logger.d("列表长度1 ${contacts.size}")
        if (contacts.size > 1) {
            if (nullListSize>0){
                nullListSize-=1
            }else{
                contacts.removeLast()
            }
            Logger.d("列表长度2 ${contacts.size}")
            fileList(contacts[contacts.size-1])
        } else {
            activity?.onBackPressed()
        }
    }


    /**
     * Removes every later list equal to an earlier one and keeps the first. Lists compare element
     * by element. j runs downward, so removals do not shift indices still to be checked. For
     * example, [A, B, A] becomes [A, B]. The argument list itself is changed and returned.
     */
    fun removeDuplicate(list: ArrayList<List<FileList>>): ArrayList<List<FileList>> {
        for (i in 0 until list.lastIndex) {
            for (j in list.lastIndex downTo i + 1) {
                if (list[j] == list[i]) {
                    list.removeAt(j)
                }
            }
        }
        return list
    }

    /**
     * Same removal applied to crumbs, using Folder's equals.
     */
    fun removeDuplicate_2(list: ArrayList<Folder>): List<Folder> {
        for (i in 0 until list.lastIndex) {
            for (j in list.lastIndex downTo i + 1) {
                if (list[j] == list[i]) {
                    list.removeAt(j)
                }
            }
        }
        return list
    }

    /**
     * Joins the file_name of every crumb except the last, with no separator. For example, crumbs
     * "Docs", "A", "B" give "DocsA".
     */
    fun filePath(list: ArrayList<Folder>): String {
        val stringBuffer = StringBuffer()
        for (i in 0 until list.lastIndex) {
            stringBuffer.append(list[i].file_name)
        }
        return stringBuffer.toString()
    }



}
