/*
 * Shows the contents of a disk partition or of one folder and lets the user go down into folders,
 * jump back through a breadcrumb row, preview or download files, and open the rename, delete,
 * permission and detail popups. The screen is opened with "file_type" 0 plus a partition parcel,
 * or with 1 plus a folder as JSON. onActivityCreated reads these arguments, builds the first
 * breadcrumb and applies the upload and create permissions. onResume then asks the view model for
 * the list, and the getFileList observer pushes each non-empty result onto the contacts stack and
 * redraws. Delete, edit, refresh and onSuccess all reload through initData.
 */
package com.ralverex.filedisk.ui.fragment.upload

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.ralverex.base.global.Constant
import com.ralverex.base.utils.AccountUtil
import com.ralverex.base.utils.FileUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.ralverex.filedisk.R
import com.ralverex.filedisk.adapter.DiskFileNameAdapter
import com.ralverex.filedisk.adapter.DiskFolderAdapter
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.beans.FilePartitionItem
import com.ralverex.filedisk.beans.Folder
import com.ralverex.filedisk.ui.popwindow.DownloadXpopup
import com.ralverex.filedisk.ui.popwindow.FileBottomPopup
import com.ralverex.filedisk.ui.popwindow.FileDetailBottomPopup
import com.ralverex.filedisk.ui.popwindow.UploadBottomPopup
import com.ralverex.filedisk.utils.FileTypeUtils
import com.ralverex.filedisk.utils.isPersonPart
import com.ralverex.filedisk.utils.observeNotNull
import com.ralverex.filedisk.viewmodel.FileListViewModel
import kotlinx.android.synthetic.main.file_disk_list_fragment.*
import java.io.File
import org.litepal.LitePal

/**
 * Serves as the listener for the more-operations, detail and upload popups, which report the
 * user's choices back through the overrides below.
 */
class DiskUploadListFragment : Fragment(), FileBottomPopup.FileOperation, FileDetailBottomPopup.FileOperation,
    UploadBottomPopup.FileOperation {

    /**
     * Created in onActivityCreated; every observer and load depends on it, so nothing may use it
     * before then.
     */
    private lateinit var viewModel: FileListViewModel

    /**
     * Set only when file_type is 0, so ::partition.isInitialized tells the two entry modes apart.
     */
    private lateinit var partition: FilePartitionItem
    /**
     * Set only when file_type is 1.
     */
    private lateinit var folder: FileList
    private lateinit var nameAdapter: DiskFileNameAdapter
    private lateinit var folderAdapter: DiskFolderAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var partition_name: String
    /**
     * Holds the partition fid or the folder's part_id; it is sent to getUserList and to the upload
     * screen.
     */
    private lateinit var partId: String
    /**
     * Used for the JSON arguments, and for converting between FileList, Folder and
     * FilePartitionItem by serializing and parsing again.
     */
    private val gson = Gson()

    private var levelcode = "" //节点编码
    private var orderParame = "update_time" //排序字段
    private var orderDesc = "desc" //升序,降序
    /**
     * Acts as a back stack, so backList can show an earlier level again without a new request.
     */
    private var contacts = ArrayList<List<FileList>>() //文件集合，每进入一级添加一个
    private var names = ArrayList<Folder>() //文件夹名称列表
    private var firstVisibleItemPosition = 0 //用来控制返回时不要返回到列表最顶部
    /**
     * Also set to 3 after a folder row is clicked, which turns off the folder cache in
     * requestFileList.
     */
    private var type = 0 //请求，0文件盘 1子集
    /**
     * Empty results are never pushed onto contacts, so backList uses up these counts before it
     * pops anything.
     */
    private var nullListSize = 0 //接口返回空数组个数

    /**
     * These stay false until setAuthView or userAuth runs; the upload and add click handlers check
     * them.
     */
    private var can_upload = false //权限：上传
    private var can_create = false //权限：创建
    private var can_delete = false //权限：删除
    /**
     * Assigned in editFile; the delete result, rename, detail, download and fileAuth all dismiss
     * it, so editFile must have run first.
     */
    private lateinit var xPopup: BasePopupView//更多操作弹窗
    private lateinit var xPopupDownload: BasePopupView
    private lateinit var xPopupUpload: BasePopupView
    private lateinit var xPopupDetail: BasePopupView//文件详情弹窗

    companion object {
        fun newInstance() = DiskUploadListFragment()
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        return inflater.inflate( R.layout.file_disk_list_fragment, container, false )
    }

    /**
     * The view model and userId must exist before initFileList runs, because its init methods
     * start loads and observers that use both.
     */
    override fun onActivityCreated( savedInstanceState: Bundle? ) {
        super.onActivityCreated( savedInstanceState )
        viewModel = ViewModelProvider( this ).get( FileListViewModel::class.java )

        userId = AccountUtil.getInstance().getUserInfo().userInfoId

        initFileList()
        initListener()
    }

    /**
     * A missing required argument fails at once through !!, and a file_type other than 0 or 1 sets
     * up neither a partition nor a folder.
     */
    private fun initFileList() {
        tv_title.text = "文件列表"

        arguments?.let {
            type = it.getInt( "file_type" )
            when (type) {
                0 -> {
                    partition = it.getParcelable( "file_info" )!!
                    levelcode = partition.levelcode!!
                    partId = partition.fid!!
                    initPartition()
                }
                1 -> {
                    folder = gson.fromJson( it.getString( "partition_folder" )!!, FileList::class.java )
                    selectedFile = folder
                    partition_name = it.getString( "partition_name" ).toString()
                    levelcode = folder.levelcode.toString()
                    partId = folder.part_id.toString()
                    parent_files_id = folder.fid.toString()
                    Logger.d( "parent_files_id-- $parent_files_id" )
                    initFolder()
                }
            }

            // path defaults to empty; a non-empty path hides search here and again in userAuth.
            path = it.getString( "path", "" )
            if (!TextUtils.isEmpty( path )) {
                iv_search.visibility = View.GONE
            }

            // When pathList is absent the current empty list is kept, and that also hides search.
            pathList = it.getStringArrayList( "pathList" ) ?: pathList
            if (pathList.isEmpty()) {
                iv_search.visibility = View.GONE
            }
        }
    }

    /**
     * Maps a user_type string: "0" grants upload, create and delete and shows both icons, "1"
     * grants upload only and hides add, "2" grants nothing. Any other value leaves the flags and
     * icons as they were.
     */
    private fun userAuth( loginUser: String ) {
        when (loginUser) {
            "0" -> {//上传,新建文件夹
                can_upload = true

                can_delete = true

                can_create = true
                iv_upload.visibility = View.VISIBLE
                iv_add.visibility = View.VISIBLE
            }
            "1" -> {//上传
                can_upload = true

                can_delete = false

                can_create = false
                iv_upload.visibility = View.VISIBLE
                iv_add.visibility = View.INVISIBLE
            }
            "2" -> {//没有任何权限
                can_upload = false

                can_delete = false

                can_create = false
                iv_upload.visibility = View.INVISIBLE
                iv_add.visibility = View.INVISIBLE
            }
        }

        if (!TextUtils.isEmpty( path )) {
            iv_search.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d( "onDestroy" )
    }

    /**
     * Set in onActivityCreated from the account, before any load runs.
     */
    private lateinit var userId: String
    /**
     * Builds the root breadcrumb by a Gson round trip from the partition into a Folder, copying
     * part_name to file_name and id to part_id, with flag "0". The user-list result replaces the
     * setAuthView permissions only when isPersonPart holds for the partition levelcode.
     */
    private fun initPartition() {
        tv_title.text = "文件盘>"
        val type = partition.paer_type!!
        setAuthView( type )

        val folder = gson.fromJson( gson.toJson( partition ), Folder::class.java )
        folder.flag = "0"
        folder.file_name = folder.part_name
        folder.part_id = folder.id
        names.add( folder )
        nameList( names )

        viewModel.getUserList( userId, partId ).observeNotNull( this ) {
            if (isPersonPart( partition.levelcode!! )) {
                if (it.isEmpty()) {
                    userAuth( "2" )
                } else {
                    userAuth( it[0].user_type )
                }
            }
        }
    }

    /**
     * For type "0" the stored checkManage flag decides both permissions, and "2" and "3" revoke
     * them. Any other type leaves the flags and icons untouched.
     */
    private fun setAuthView( type_: String ) {
        val isManage = MmkvUtil.getInstance().getBoolean( "checkManage", false )

        when (type_) {
            "0" -> {
                if (isManage) {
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
     * getFileDetail only starts the request; the detail observer in initListener builds the
     * breadcrumbs. Two user lookups follow: the partition list always applies, the folder list
     * only for isPersonPart levelcodes, and whichever arrives last sets the permissions.
     */
    private fun initFolder() {
        tv_title.text = "文件盘>"
        viewModel.getFileDetail( folder.fid )

        viewModel.getUserList( userId, partId ).observeNotNull( this ) {
            if (it.isEmpty()) {
                userAuth( "2" )
            } else {
                userAuth( it[0].user_type )
            }
        }

        folder.fid?.let {
            viewModel.getFileUser( userId, it ).observeNotNull( this ) {
                if (isPersonPart( folder.levelcode!! )) {
                    if (it.isEmpty()) {
                        userAuth( "2" )
                    } else {
                        userAuth( it[0].user_type )
                    }
                }
            }
        }
    }

    /**
     * Shows an empty list by removing the adapter and attaching a fresh layout manager.
     */
    private fun listNull() {
        rv_file_list.adapter = null
        rv_file_list.layoutManager = LinearLayoutManager( rv_file_list.context )
    }

    /**
     * Reloads every time the fragment resumes, so coming back to it shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * Reads the sort settings from MMKV on each call, then loads the deepest known level. That is
     * the last breadcrumb when there is more than one, or when the screen was opened on a folder;
     * otherwise it is the partition or folder from the arguments. For example, with crumbs
     * [partition, A, B] the load uses B's part_id and levelcode. A load is skipped when part_id or
     * levelcode is null, and results arrive through the getFileList observer.
     */
    fun initData() {
        orderDesc = MmkvUtil.getInstance().getString( "desc", "" )
        orderParame = MmkvUtil.getInstance().getString( "orderParame", "update_time" )

        if (names.size > 1 || (names.isNotEmpty() && !::partition.isInitialized)) {
            val folder = names[names.lastIndex]
            val part_id = folder.part_id
            val levelcode = folder.levelcode
            if (part_id != null && levelcode != null) {
                viewModel.loadFileList(
                    userId, "",
                    orderParame, orderDesc,
                    part_id, levelcode )
            }
        } else {
            when (type) {
                0, 3 -> {
                    viewModel.loadFileList(
                        userId, "",
                        orderParame, orderDesc,
                        partition.fid!!, partition.levelcode!! )
                }
                1 -> {
                    val part_id = folder.part_id
                    val levelcode = folder.levelcode
                    if (part_id != null && levelcode != null) {
                        viewModel.loadFileList(
                            userId, "",
                            orderParame, orderDesc,
                            part_id, levelcode )
                    }
                }
            }
        }
    }

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate( savedInstanceState )
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they detach together with the view.
     */
    private fun initListener() {
        iv_upload.visibility = View.VISIBLE

        ll_back.setOnClickListener {
            activity?.onBackPressed()
        }

        tv_title_file.setOnClickListener {
            findNavController().navigate( R.id.diskPartMainFragment )
        }

        iv_upload.setOnClickListener {
            if (can_upload) {
                intoFileManager()
            } else {
                ToastUtils.showShort( "没有上传权限" )
            }
        }

        iv_add.setOnClickListener {
            if (can_create) {
                goCreateFolder()
            } else {
                ToastUtils.showShort( "没有新建文件夹权限" )
            }
        }

        //删除
        viewModel.getDelete().observeNotNull( viewLifecycleOwner ) {
            // A true result closes the more-operations popup and reloads the current level.
            if (it) {
                xPopup.dismiss()
                initData()
            }
        }
        //编辑
        viewModel.getEdit().observeNotNull( viewLifecycleOwner ) {
            if (it) {
                initData()
            }
        }

        //文件列表
        viewModel.getFileList().observeNotNull( viewLifecycleOwner ) {
            // Non-empty results are pushed, then de-duplicated, so reloading the level on top does
            // not grow the stack: [L1, L2] plus L2 again stays [L1, L2]. Empty results only raise
            // nullListSize and blank the list.
            when {
                it.isNotEmpty() -> {
                    contacts.add( it )
                    contacts = removeDuplicate( contacts )
                    fileList( it )
                }
                else -> {
                    nullListSize++
                    listNull()
                }
            }
        }

        //文件夹详情
        viewModel.getFileDetail().observeNotNull( viewLifecycleOwner ) {
            // Rebuilds the breadcrumbs from the folder detail. The partition comes first, using
            // the first 10 levelcode characters. Each path entry after index 0 follows with a
            // prefix of index*9+10 characters (index 1 gives 19, index 2 gives 28). The opened
            // folder itself comes last, with flag "1". nameList then drops crumbs equal to ones
            // already present.
            if (it != null) {
                // Upload requests use this id as the target folder.
                parent_files_id = it.id
                val f = gson.fromJson( gson.toJson( folder ), Folder::class.java )
                names.add( Folder( it.part_id, it.part_name, it.part_id, it.part_name, "0", folder.levelcode?.substring( 0, 10 ) ) )
                val path = it.path
                if (path.size > 1) {
                    path.forEachIndexed { index, folder_ ->
                        if (index > 0) {
                            names.add(
                                Folder( folder_.id, folder_.name,
                                    this.folder.part_id, this.folder.part_name, "1", this.folder.levelcode?.substring( 0, index * 9 + 10 ) ) )
                        }
                    }
                }
                f.flag = "1"
                names.add( f )
                nameList( names )
            }
        }
    }

    //新建文件夹
    private fun goCreateFolder() {
        val bundle = Bundle().apply {
            putInt( "create_type", 1 )
            if (names.size > 1) {
                putInt( "create_partents", 1 )
                putString( "partition_folder", gson.toJson( selectedFile ) )
            } else {
                putInt( "create_partents", 0 )
                // Opened on a folder (type 1), no partition was passed in; its root crumb stands for it.
                putParcelable( "file_info", if (::partition.isInitialized) partition
                    else gson.fromJson( gson.toJson( names[0].copy( id = names[0].part_id ) ), FilePartitionItem::class.java ) )
            }
        }
        findNavController().navigate( R.id.createSpaceFragment, bundle )//跳转到新建文件夹页面
    }

    /**
     * Empty at the partition root; set by the folder detail, folder clicks and breadcrumb jumps,
     * and sent to the upload screen as folderId.
     */
    private var parent_files_id = "" //点击的文件夹的ID=files_id
    //点击文件夹
    private fun launchFolder( file: FileList ) {
        parent_files_id = file.fid
        val folder = gson.fromJson( gson.toJson( file ), Folder::class.java )
        folder.flag = "1"
        names.add( folder )
        nameList( names )
        requestFileList( file )
    }

    //点击文件夹时发起请求
    private fun requestFileList( file: FileList ) {
        val localMap: List<FileList>? = viewModel.fileMap[file.levelcode]
        //文件夹有缓存且未点击进入子文件夹时
        if (null != localMap && localMap.isNotEmpty() && type < 3) {
            fileList( localMap )
        } else {//没有缓存
            viewModel.loadFileList( userId, "", orderParame, orderDesc, file.part_id, file.levelcode )
        }
    }

    //进入已有仓名子目录
    private fun launchPart( file: FilePartitionItem ) {
        val bundle = Bundle().apply {
            putInt( "file_type", 0 )
            putParcelable( "file_info", file )
        }
        findNavController().navigate( R.id.fileListFragment, bundle )
    }

    //文件预览或者下载
    private fun launchFile( file: FileList ) {
        val isExist = FileTypeUtils.fileIsExist( file )
        if (isExist) {
            Logger.d( "launchFile:文件存在" )
            Logger.d( "launchFile: ${file.file_name}--id:${file.file_id}--fid:${file.fid}--localpath:${file.localPath}" )
            val fileType = FileTypeUtils.fileType( file.file_name )
            Logger.d( "launchFile: type = $fileType" )
            //按文件类型选择预览方式
            if (fileType == 1) {
                jumpToFileDisplayFragment( file.fid, file.file_name, 2, file.file_size )
            } else if (fileType == 3 || fileType == 4) {
                jumpToFileDisplayFragment( file.fid, file.file_name, fileType, file.file_size )
            } else if (fileType == 12) {
                jumpToFileDisplayFragment( file.fid, file.file_name, 5, file.file_size )
            } else if (fileType in 5..9) {
                jumpToFileDisplayFragment( file.fid, file.file_name, 1, file.file_size )
            } else {
                //跳转到第三方app
                FileUtils.openFileWithThirdPartAPP(
                    context,
                    File( Constant.APP_STORAGE_PATH + "download/" + file.file_name )
                )
            }
        } else {
            showDownload( file )
        }
    }

    //展示下载功能
    private fun showDownload( file: FileList ) {
        // On success the popup closes, the row at selectedPostiton is redrawn and launchFile runs
        // again, now finding the file. Cancel and failure do nothing.
        xPopupDownload = XPopup.Builder( context )
            .enableDrag( true )
            .isDestroyOnDismiss( true )
            .asCustom(
                context?.let {
                    DownloadXpopup( it, file, true ).setOnDownloadSucceed( object : DownloadXpopup.OnDownloadSucceed {
                        override fun downloadSucceed() {
                            xPopupDownload.dismiss()
                            folderAdapter.notifyItemChanged( selectedPostiton )
                            launchFile( file )
                        }

                        override fun downloadCancel() {}

                        override fun downloadFailed() {}
                    } )
                }
            ).show()
    }

    //设置名称列表
    private fun nameList( acc: ArrayList<Folder> ) {
        val names_ = removeDuplicate_2( acc )
        nameAdapter = DiskFileNameAdapter( R.layout.file_item_file_name, names_ )
        rv_name_list.adapter = nameAdapter
        val linearLayoutManager = LinearLayoutManager( rv_name_list.context )
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL//水平
        rv_name_list.layoutManager = linearLayoutManager
        // Clicking any crumb except the last trims names down to that crumb and loads its level;
        // the root crumb clears parent_files_id. Example: with five crumbs, i = 1 gives endSize 3,
        // which leaves two.
        nameAdapter.setOnItemClickListener { _, _, i ->
            val file = gson.fromJson( gson.toJson( names[i] ), FileList::class.java )
            //跳转到此级
            if (i < names.size - 1) {
                file.fid = file.fid ?: names[i].fid
                parent_files_id = if (i > 0) file.fid else ""
                selectedFile = file
                val endSize = names.size - 1 - i
                for (x in 0 until endSize) {
                    names.removeLast()
                }
                Logger.d( gson.toJson( names ) )
                nameAdapter.notifyDataSetChanged()
                requestFileList( file )
            }
        }

    }

    /**
     * Used as the parent when a subfolder is created. It is set by a file_type 1 entry, by folder
     * clicks and by crumb jumps.
     */
    private lateinit var selectedFile: FileList
    private var selectedPostiton = 0//选中的item下标
    //设置文件列表
    private fun fileList( acc: List<FileList> ) {
        val list = acc.sortedWith(
            Comparator { a, b ->
                if (b.flag == a.flag) {//按时间排序
                    if (b.update_time != null && a.update_time != null) {
                        b.update_time!!.compareTo( a.update_time!! )
                    } else {
                        b.create_time!!.compareTo( a.create_time!! )
                    }
                } else {//非同等级，按等级排序
                    if (a.flag!!.toInt() > b.flag!!.toInt()) 1 else -1
                }
            } )

        folderAdapter = DiskFolderAdapter( R.layout.file_item_partition, list )
        linearLayoutManager = LinearLayoutManager( context )
        rv_file_list.adapter = folderAdapter
        rv_file_list.layoutManager = linearLayoutManager
        folderAdapter.setOnItemClickListener { _, _, i ->
            val file = list[i]
            // Remembered so that the next fileList call, for example after backList, scrolls back
            // near this row.
            firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            if (file.flag == "0") {
                type = 3
                selectedFile = file
                launchFolder( selectedFile )
            } else {
                selectedPostiton = i
                launchFile( file )
            }
        }

        folderAdapter.addChildClickViewIds( R.id.iv_menu )
        folderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val file = list[position]
            selectedPostiton = position
            firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            // The row is published to the view model before the popup opens. part_name is
            // overwritten with the title text plus the names of every crumb except the current
            // one.
            viewModel.selectFileList.postValue( file )
            file.part_name = "${tv_title_file.text}${filePath( names )}"
            editFile( file )//更多操作
        }
        if (firstVisibleItemPosition > 0) {
            rv_file_list.scrollToPosition( firstVisibleItemPosition )
        }
    }

    //点击更多操作
    private fun editFile( file: FileList ) {
        xPopup = XPopup.Builder( context ).isDestroyOnDismiss( true ).enableDrag( true )
            .asCustom( context?.let { FileBottomPopup( it, this, file, this ) } ).show()
    }

    //权限编辑
    private fun fileAuth( file: FileList, type: Int ) {
        xPopup.dismiss()
        val bundle = Bundle().apply {
            putInt( "file_type", type )//1文件夹 2文件
            putString( "partition_file", gson.toJson( file ) )//文件信息
            putString( "partition_name", tv_title_file.text.toString() )//文件盘名称
        }
        findNavController().navigate( R.id.fileEditFragment, bundle )// 跳转到权限编辑页面
    }

    //文件管理器
    private fun intoFileManager() {
        // Takes the last segment of the path argument as the folder name; an empty path gives an
        // empty name.
        val path_ = File( path ).name
        toUploadMainFragment( path_ )
    }

    private var path: String = ""
    private var pathList = ArrayList<String>()
    /**
     * Passes the current folder id (empty at the root), the partition id and the path values from
     * the arguments to the upload screen.
     */
    private fun toUploadMainFragment( folderName: String? ) {
        val bundle = Bundle().apply {
            putString( "folderName", folderName )//文件夹名称
            putString( "folderId", parent_files_id )//files_id
            putString( "partId", partId )//仓库ID
            putString( "path", path )
            putStringArrayList( "pathList", pathList )
        }
        findNavController().navigate( R.id.uploadMainFragment, bundle )// 跳转到上传页面
    }

    //重命名
    override fun rename( file: FileList ) {
        // Closes the menu popup and opens the rename screen with the file as JSON.
        xPopup.dismiss()
        val bundle = Bundle().apply {
            putString( "file_info", gson.toJson( file ) )
        }
        findNavController().navigate( R.id.fileRenameFragment, bundle )
    }

    //删除文件
    override fun delete( file: FileList ) {
        // Asks for confirmation first; the request itself runs in deleteFile.
        showDeleteFile( file )
    }

    //权限编辑
    override fun auth( file: FileList ) {
        if (file.flag == "0") {
            fileAuth( file, 1 )
        } else {
            fileAuth( file, 2 )
        }
    }

    //查看详情
    override fun detail( file: FileList ) {
        // Replaces the menu popup with the detail popup, passing this fragment as its listener.
        xPopup.dismiss()
        xPopupDetail = XPopup.Builder( context )
            .enableDrag( true )
            .isDestroyOnDismiss( true )
            .asCustom( context?.let { FileDetailBottomPopup( it, file, this ) } ).show()
    }

    //移动
    override fun move( file: FileList ) {
    }

    //下载
    override fun download( file: FileList ) {
        // Clears the stored localPath in the LitePal record before showing the download popup.
        xPopup.dismiss()
        updateListView( file )
        showDownload( file )
    }

    override fun refresh() {
        initData()
    }

    private lateinit var circleDialog: BasePopupView
    private fun updateListView( file: FileList ) {
        // Looks up the LitePal row by fid, blanks localPath and saves it under the same fid
        // condition. The list is redrawn only when such a row existed.
        val resultFile = LitePal.where( "fid=?", file.fid ).findFirst( FileList::class.java )
        if (resultFile != null) {
            resultFile.localPath = ""
            resultFile.saveOrUpdate( "fid=?", resultFile.fid )
            //准备刷新
            folderAdapter.notifyDataSetChanged()
        }
    }

    //确定删除文件
    private fun showDeleteFile( file: FileList ) {
        // Confirm runs deleteFile and cancel only dismisses. The outcome reaches the getDelete
        // observer, which closes the menu popup and reloads.
        circleDialog = XPopup.Builder( context )
            .isDestroyOnDismiss( true )
            .asConfirm(
                "提示", "是否删除该文件？",
                "取消", "确定",
                { deleteFile( file ) },
                { circleDialog.dismiss() },
                false, R.layout.xpopup_center_confirm
            ).show()
    }

    private fun deleteFile( file: FileList ) {
        // A file without an fid sends no request.
        file.fid?.let { viewModel.deleteFile( it ) }
    }

    //编辑权限 详情列表
    override fun detailAuth( file: FileList ) {
        if (file.flag == "0") {
            fileAuth( file, 1 )
        } else {
            fileAuth( file, 2 )
        }
    }

    override fun detailMove( file: FileList ) {
    }

    override fun onSuccess() {
        initData()
    }

    //返回文件列表
    private fun backList() {
        // Each back step first uses up a pending empty-result count and shows the current top
        // again; only when no count is pending does it pop. With one list or none left, the
        // activity handles back. Example: contacts [L1, L2] with nullListSize 1 leaves the count
        // at 0 and shows L2.
        Logger.d( "列表长度1 ${contacts.size}" )
        if (contacts.size > 1) {
            if (nullListSize > 0) {
                nullListSize--
            } else {
                contacts.removeLast()
            }
            Logger.d( "列表长度2 ${contacts.size}" )
            fileList( contacts[contacts.size - 1] )
        } else {
            activity?.onBackPressed()
        }
    }

    //返回键监听
    private val backlistener = View.OnKeyListener { _, keyCode: Int, event: KeyEvent ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            backList()
            return@OnKeyListener true
        }
        return@OnKeyListener false
    }

    //去除重复
    fun removeDuplicate( list: ArrayList<List<FileList>> ): ArrayList<List<FileList>> {
        for (i in 0 until list.size - 1) {
            //内循环从尾部向前比较，删除与第 i 个相同的元素
            for (j in list.size - 1 downTo i + 1) {
                if (list[j] == list[i]) {
                    //删除元素
                    list.removeAt( j )
                }
            }
        }
        return list
    }

    //名称清除重复
    fun removeDuplicate_2( list: ArrayList<Folder> ): List<Folder> {
        for (i in 0 until list.size - 1) {
            //内循环从尾部向前比较，删除与第 i 个相同的元素
            for (j in list.size - 1 downTo i + 1) {
                if (list[j] == list[i]) {
                    //删除元素
                    list.removeAt( j )
                }
            }
        }
        return list
    }

    //文件路径
    fun filePath( list: ArrayList<Folder> ): String {
        // Joins the file_name of every crumb but the last, with no separator, and a null name adds
        // the text "null". Example: crumbs [P, A, B] give "PA".
        val path = StringBuffer()

        for (i in 0 until list.size - 1) {
            path.append( "${list[i].file_name}" )
        }
        return path.toString()
    }

    /**
     * The size string must be a decimal integer, because toLong throws otherwise. launchFile calls
     * this only after fileIsExist returned true.
     */
    fun jumpToFileDisplayFragment( fid: String?, fileName: String?, type: Int, size: String ) {
        val bundle = Bundle().apply {
            putString( "file_id", fid )
            putString( "file_name", fileName )
            putInt( "file_type", type )
            putLong( "file_size", size.toLong() )
            putBoolean( "is_download", true )//是否下载过
        }
        findNavController().navigate( R.id.fileDisplayFragment, bundle )//跳转到文件预览页面
    }
}
