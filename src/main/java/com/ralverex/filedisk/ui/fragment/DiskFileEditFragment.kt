/*
 * Shows an edit screen for one partition, folder or file, picked by an integer type of 0, 1 or 2.
 * On this screen the user can rename or delete the item and manage which users may access it, and
 * at what level. Startup reads the type and its object from saved state or arguments and fills the
 * title and name field. It then observes the partition's user list to learn the signed-in user's
 * role, which gates every change. A second observed list of partition or file users is sorted,
 * shown, and opens bottom popups whose callbacks return here. Each successful edit or delete
 * reported by FileEditViewModel, and each onResume, re-requests data for the current object.
 */
package com.ralverex.filedisk.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telritro.wsdj.ui.netfile.adapter.DiskFileUserAdapter
import com.telritro.wsdj.ui.netfile.adapter.DiskPartUserAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.ralverex.base.utils.AccountUtil
import com.ralverex.base.utils.PinyinUtils
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.DeleteFileUser
import com.ralverex.filedisk.beans.FileAuthUser
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.beans.FilePartitionItem
import com.ralverex.filedisk.beans.LoginUserAuth
import com.ralverex.filedisk.beans.PartUser
import com.ralverex.filedisk.beans.PartitionInfo
import com.ralverex.filedisk.beans.UpdateFileUser
import com.ralverex.filedisk.ui.popwindow.PartAuthBottomPopup
import com.ralverex.filedisk.ui.popwindow.UserAuthPopup
import com.ralverex.filedisk.utils.observeNotNull
import com.ralverex.filedisk.viewmodel.FileEditViewModel
import java.net.URLDecoder

/**
 * Serves as the listener for the user-auth popup and both bottom popups, so their callbacks act on
 * whichever of partUser or fileUser was tapped last.
 */
class DiskFileEditFragment : Fragment(), UserAuthPopup.OnClickUpdateUser, PartAuthBottomPopup.FileOperation,
    DiskFileAuthBottomPopup.FileOperation {

    private lateinit var viewModel: FileEditViewModel
    private lateinit var userAuthPopup: UserAuthPopup
    private lateinit var partUserAdapter: DiskPartUserAdapter
    /**
     * Written only by userAuth and false at start. Until a user list names the signed-in user with
     * type "0", adding users, renaming, deleting and opening the per-user popups are all refused.
     */
    private var can_delete = false
    private var can_upload = false
    /**
     * Only the field among part, folder and file that matches type is ever assigned. Reading
     * either of the others throws UninitializedPropertyAccessException.
     */
    private lateinit var part: FilePartitionItem
    private lateinit var folder: FileList
    private lateinit var file: FileList
    /**
     * Keeps the latest confirmation dialog so its own cancel handler can dismiss it.
     */
    private lateinit var circleDialog: BasePopupView
    private lateinit var diskFileUserAdapter: DiskFileUserAdapter
    private lateinit var fileUser: FileAuthUser
    /**
     * Assigned when the file-user popup opens. The getFileDelete observer dismisses it, so that
     * result must follow an opened popup.
     */
    private lateinit var filePopup: BasePopupView
    /**
     * Assigned when the partition-user popup opens and dismissed by the getDelete observer under
     * the same ordering.
     */
    private lateinit var partPopup: BasePopupView
    private lateinit var partUser: PartitionInfo
    private var deleteFileUser: DeleteFileUser? = null
   /**
    * Id of the signed-in account. Every user list is compared against it to find this user's role.
    */
   private lateinit var userId: String
    /**
     * 0 is a partition, 1 a folder and 2 a file. It selects the object, the view model call and
     * the bundle keys everywhere below.
     */
    private var type = 0
    /**
     * User ids currently listed. partList or fileList rebuild it, and addUser sends it as a JSON
     * array.
     */
    private val fileUsers = arrayListOf<String>()

    private val gson = Gson()

    companion object {
        // The arguments must still carry file_type and the matching object before the fragment
        // starts, because onResume reads the field for the stored type.
        fun newInstance() = DiskFileEditFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.file_disk_edit_fragment, container, false)
    }


    /**
     * Order matters here. userId and viewModel are set before initData, because initData starts
     * observers that compare against userId and call the view model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        userId = AccountUtil.getInstance().getUserInfo().getUserInfoId()
        viewModel = ViewModelProvider(this).get(FileEditViewModel::class.java)
        // When a change reports true, the data for the current object is requested again so the
        // observed lists redraw.
        viewModel.getEdit().observeNotNull(this) {
            if (it) {
                when (type) {
                    0 -> viewModel.partitionInfo(part.fid!!)
                    1 -> viewModel.getFileAuthUserInfo(folder.fid!!)
                    2 -> viewModel.getFileAuthUserInfo(file.fid!!)
                }
            }
        }
        // Closes the partition-user popup before reloading, since this result follows a delete
        // started from that popup.
        viewModel.getDelete().observeNotNull(this) {
            if (it) {
                partPopup.dismiss()
                when (type) {
                    0 -> viewModel.partitionInfo(part.fid!!)
                    1 -> viewModel.getFileAuthUserInfo(folder.fid!!)
                    2 -> viewModel.getFileAuthUserInfo(file.fid!!)
                }
            }
        }
        // Same as above for the file-user popup.
        viewModel.getFileDelete().observeNotNull(this) {
            if (it) {
                filePopup.dismiss()
                when (type) {
                    0 -> viewModel.partitionInfo(part.fid!!)
                    1 -> viewModel.getFileAuthUserInfo(folder.fid!!)
                    2 -> viewModel.getFileAuthUserInfo(file.fid!!)
                }
            }
        }
        // Saved state wins over the arguments; both use the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            initData(savedInstanceState)
        } else {
            initData(arguments)
        }
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            activity?.onBackPressed()
        }
        // The search icon is reused as an add-user button. Its visibility is later toggled by
        // userAuth.
        requireView().findViewById<ImageView>(R.id.iv_search).setImageResource(R.drawable.file_ic_auth_add_withe)
        requireView().findViewById<TextView>(R.id.tv_title_complete).visibility = View.GONE
        // INVISIBLE keeps the icon's space in the toolbar, while the GONE title button gives its
        // space up.
        requireView().findViewById<ImageView>(R.id.iv_add).visibility = View.INVISIBLE
        // Both the button and the toolbar icon lead to addUser, which does its own permission
        // check.
        requireView().findViewById<Button>(R.id.btn_add_user).setOnClickListener {
            addUser()
        }
        requireView().findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            addUser()
        }
        requireView().findViewById<Button>(R.id.btn_delete).setOnClickListener {
            if (!can_delete) {
                ToastUtils.showShort("没有权限")
                return@setOnClickListener
            }
            showDeleteFile()
        }
        // Renaming shares the delete permission and refuses an empty name before any request is
        // made.
        requireView().findViewById<Button>(R.id.btn_rename).setOnClickListener {
            if (!can_delete) {
                ToastUtils.showShort("没有权限")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.et_space_name).text.toString())) {
                ToastUtils.showLong("名称不可为空")
            } else {
                // A partition name goes to queryPartitionName. Folders and files go to
                // folderIsExist with the name, id and parent id, and a null or empty parent is
                // sent as "".
                when (type) {
                    0 -> viewModel.queryPartitionName(
                        part.fid!!,
                        requireView().findViewById<TextView>(R.id.et_space_name).text.toString()
                    )
                    1 -> viewModel.folderIsExist(
                        requireView().findViewById<TextView>(R.id.et_space_name).text.toString(),
                        folder.fid!!,
                        if (TextUtils.isEmpty(folder.parent_files_id)) "" else folder.parent_files_id!!
                    )
                    2 -> viewModel.folderIsExist(
                        requireView().findViewById<TextView>(R.id.et_space_name).text.toString(),
                        file.fid!!,
                        if (TextUtils.isEmpty(file.parent_files_id)) "" else file.parent_files_id!!
                    )
                }
            }
        }
    }

    /**
     * Sends the current type, the listed user ids and the object to partUserFragment. The object
     * goes under file_info as a Parcelable for partitions and as JSON for folders and files. With
     * users "u1" and "u2", user_info is ["u1","u2"].
     */
    private fun addUser() {
        if (!can_delete) {
            ToastUtils.showShort("没有权限")
            return
        }
        val bundle = Bundle()
        bundle.putInt("file_type",type)
        bundle.putString("user_info",Gson().toJson(fileUsers))
        when (type) {
            0 -> {
                bundle.putParcelable("file_info",part)
            }
            1 -> {
                bundle.putString("file_info",gson.toJson(folder))

            }
            2 ->{
                bundle.putString("file_info",gson.toJson(file))
            }
        }
        findNavController()?.navigate(R.id.partUserFragment, bundle)
    }

    /**
     * A null bundle leaves every field untouched. Type 0 reads a Parcelable from file_info, while
     * types 1 and 2 parse JSON from partition_file. A missing value throws at !!.
     */
    private fun initData(arg: Bundle?) {
        arg?.run {
            type = getInt("file_type")
            when(type) {
                0 -> {
                    part = getParcelable("file_info")!!
                    requireView().findViewById<TextView>(R.id.et_space_name).text = part.part_name
                    requireView().findViewById<TextView>(R.id.tv_title_edit).text = "分区名称"
                    requireView().findViewById<TextView>(R.id.tv_title).text = "分区编辑"
                    initView(part.fid!!)
                    initPartUser()
                }
                1 -> {
                    folder = gson.fromJson(getString("partition_file")!!, FileList::class.java)
                    requireView().findViewById<TextView>(R.id.et_space_name).text =
                        URLDecoder.decode(folder.file_name, "utf-8")
                    requireView().findViewById<TextView>(R.id.tv_title_edit).text = "文件夹名称"
                    requireView().findViewById<TextView>(R.id.tv_title).text = "文件夹编辑"
                    // A folder's permissions come from the user list of its partition, so part_id
                    // is passed rather than fid.
                    initView(folder.part_id!!)
                    initFileUser()
                }
                2 ->{
                    file = gson.fromJson(getString("partition_file")!!, FileList::class.java)
                    requireView().findViewById<TextView>(R.id.et_space_name).text =
                        URLDecoder.decode(file.file_name, "utf-8")
                    requireView().findViewById<TextView>(R.id.tv_title_edit).text = "文件名称"
                    requireView().findViewById<TextView>(R.id.tv_title).text = "文件编辑"
                    initView(file.part_id!!)
                    initFileUser()
                }
            }
        }
    }

    /**
     * An empty list is treated as the restricted role "2". Otherwise only the entry whose user_id
     * equals userId sets the role, and with no match can_delete keeps its current value.
     */
    private fun initView(part_id: String) {
        viewModel.getUserList(part_id).observeNotNull(this) {
            if (it.isNotEmpty()) {
                loginUserList(it)
            } else {
                userAuth("2")
            }
        }
    }

    private fun loginUserList(list: List<LoginUserAuth>) {
        list.forEach {
            if (it.user_id == userId) {
                userAuth(it.user_type)
            }
        }
    }

    /**
     * "0" shows the add icon and allows changes, while "1" or "2" hides it and blocks them. Any
     * other value, null included, changes nothing.
     */
    private fun userAuth(loginUser: String?) {
        when (loginUser) {
            "0" -> {
                requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
                can_delete = true
            }
            "1", "2" -> {
                requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.INVISIBLE
                can_delete = false
            }
            else -> {
            }
        }
    }

    /**
     * Empty results are skipped, so the list keeps whatever was shown last.
     */
    private fun initPartUser() {
        viewModel.getPartUser().observeNotNull(this) {
            if (it.isNotEmpty()) {
                partList(it)
            }
        }
    }

    private fun initFileUser() {
        viewModel.getFileUser().observeNotNull(this) {
            if (it.isNotEmpty()) {
                fileList(it)
            }
        }
    }

    /**
     * Runs after onActivityCreated and again on each return to the screen, such as coming back
     * from the add-user screen, so the user list is reloaded.
     */
    override fun onResume() {
        super.onResume()
        when (type) {
            0 -> viewModel.partitionInfo(part.fid!!)
            1 -> viewModel.getFileAuthUserInfo(folder.fid!!)
            2 -> viewModel.getFileAuthUserInfo(file.fid!!)
        }
    }

    /**
     * Each call rebuilds fileUsers and lets the signed-in user's own entry override can_delete. It
     * then binds a freshly sorted adapter.
     */
    private fun partList(acc: List<PartitionInfo>) {
        fileUsers.clear()
        acc.forEach {
            fileUsers.add(it.user_id!!)
            if (userId == it.user_id) {
                userAuth(it.user_type!!)
            }
        }
        // Example: types "2","0","1" come out as "0","1","2". Within one type, names whose pinyin
        // starts with 'L' precede those starting with 'W'. Every entry needs a non-null nickname
        // and a numeric type, or toInt and !! throw.
        val list = acc.sortedWith { o1, o2 ->
            // Order by user type; same type is ordered by the first pinyin letter of the nickname
            if (o2.part_user_type == o1.part_user_type) {
                PinyinUtils.getPingYin(o1.nickname!!)[0].compareTo(
                    PinyinUtils.getPingYin(o2.nickname!!)[0]
                )
            } else {
                // Never returns 0 for different types; the larger numeric type always sorts later.
                if (o1.part_user_type?.toInt()!! > o2.part_user_type?.toInt()!!) 1 else -1
            }
        }
        partUserAdapter = DiskPartUserAdapter(R.layout.file_item_file_user, list)
        requireView().findViewById<RecyclerView>(R.id.rv_user).apply {
            adapter = partUserAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The tapped entry is stored before the permission check, so the popup callbacks read this
        // entry.
        partUserAdapter.setOnItemClickListener { _, _, position ->
            partUser = list[position]
            if (can_delete) {
                editPartUser()
            } else {
                ToastUtils.showShort("没有权限")
            }
        }
    }

    /**
     * Entries of type "0" cannot be edited. Any other entry opens a draggable bottom popup that
     * reports back through delete and auth.
     */
    private fun editPartUser() {
        if ("0" == partUser.user_type) {
            ToastUtils.showShort("管理员权限不可编辑")
        } else {
            partPopup = XPopup.Builder(context).enableDrag(true)
                .asCustom(
                    context?.let {
                        PartAuthBottomPopup(
                            it,
                            partUser,
                            this
                        )
                    }
                )
                .show()
        }
    }

    /**
     * Mirrors partList for folder and file users, whose tapped entry goes to fileUser.
     */
    private fun fileList(acc: List<FileAuthUser>) {
        fileUsers.clear()
        acc.forEach {
            fileUsers.add(it.user_id)
            if (userId == it.user_id) {
                userAuth(it.user_type)
            }
        }
        // Same ordering and preconditions as in partList, using file_user_type.
        val list = acc.sortedWith { o1, o2 ->
            // Order by user type; same type is ordered by the first pinyin letter of the nickname
            if (o2.file_user_type == o1.file_user_type) {
                PinyinUtils.getPingYin(o1.nickname!!)[0].compareTo(
                    PinyinUtils.getPingYin(o2.nickname!!)[0]
                )
            } else {
                if (o1.file_user_type?.toInt()!! > o2.file_user_type?.toInt()!!) 1 else -1
            }
        }
        diskFileUserAdapter = DiskFileUserAdapter(R.layout.file_item_file_user, list)
        requireView().findViewById<RecyclerView>(R.id.rv_user).apply {
            adapter = diskFileUserAdapter
            layoutManager = LinearLayoutManager(context)
        }
        diskFileUserAdapter.setOnItemClickListener { _, _, position ->
            fileUser = list[position]
            if (can_delete) {
                editFileUser()
            } else {
                ToastUtils.showShort("没有权限")
            }
        }
    }

    /**
     * Entries of type "0" are refused here as well. Other entries open the file popup, whose
     * callbacks are fileAuth and fileAuthdelete.
     */
    private fun editFileUser() {
        if ("0" == fileUser.user_type) {
            ToastUtils.showShort("管理员权限不可编辑")
        } else {
            filePopup = XPopup.Builder(context).enableDrag(true)
                .asCustom(
                    context?.let {
                        DiskFileAuthBottomPopup(
                            it,
                            fileUser,
                            this
                        )
                    }
                )
                .show()
        }
    }


    /**
     * Only the confirm button sends the list to deletePartUser; cancel just dismisses the dialog.
     */
    private fun showDeletePartUser(partUser: MutableList<PartUser>) {
        circleDialog = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asConfirm(
                "提示",
                "是否删除该用户？",
                "取消",
                "确定",
                OnConfirmListener { viewModel.deletePartUser(partUser) },
                {
                    circleDialog.dismiss()
                },
                false,
                R.layout.xpopup_center_confirm
            )
            .show()
    }

    /**
     * Confirm sends the list to deleteFileUser; cancel just dismisses the dialog.
     */
    private fun showDeleteFileUser(partUser: MutableList<DeleteFileUser>) {
        circleDialog = XPopup.Builder(context).isDestroyOnDismiss(true)
            .asConfirm(
                "提示",
                "是否删除该用户？",
                "取消", "确定", OnConfirmListener { viewModel.deleteFileUser(partUser) },
                {
                    circleDialog.dismiss()
                }
                , false, R.layout.xpopup_center_confirm
            ).show()
    }

    /**
     * The delete request runs only after confirmation, through deleteFile.
     */
    private fun showDeleteFile() {
        circleDialog = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asConfirm(
                "提示",
                "是否删除该文件？",
                "取消",
                "确定",
                OnConfirmListener { deleteFile() },
                {
                    circleDialog.dismiss()
                },
                false,
                R.layout.xpopup_center_confirm
            )
            .show()
    }

    /**
     * Partitions are removed by deletePartition. Folders and files both go through deleteFile with
     * their fid.
     */
    private fun deleteFile() {
        when (type) {
            0 -> viewModel.deletePartition(part.fid!!)
            1 -> viewModel.deleteFile(folder.fid!!)
            2 -> viewModel.deleteFile(file.fid!!)
        }
    }

    /**
     * Dismisses userAuthPopup first, then sends the chosen level as a string, so auth 3 becomes
     * "3".
     */
    override fun updatePwd(auth: Int) {
        userAuthPopup.dismiss()
        when(type){
            0 -> {
                // The partition-user record carries the entry's id and user_id, with the level in
                // the sixth slot and empty strings elsewhere.
                viewModel.updatePartUser(PartUser(partUser.id!!, "", "", partUser.user_id!!, "", auth.toString()))
            }
            1,2 -> {
                viewModel.updateFileUser(UpdateFileUser(fileUser.file_id, fileUser.user_id, auth.toString()))
            }
        }
    }

    /**
     * Asks for confirmation before removing the tapped user. For partitions the first PartUser
     * slot is part_id, whereas the update calls put id there.
     */
    override fun delete() {
        when(type){
            0 -> {
                showDeletePartUser(mutableListOf(PartUser(partUser.part_id!!, "", "", partUser.user_id!!, "", "")))
            }
            1,2 -> {
                showDeleteFileUser(mutableListOf(DeleteFileUser(fileUser.file_id, fileUser.user_id)))
            }
        }
    }

    /**
     * Same requests as updatePwd, without dismissing any popup.
     */
    override fun auth(auth: Int) {
        when(type){
            0 -> {
                viewModel.updatePartUser(PartUser(partUser.id!!, "", "", partUser.user_id!!, "", auth.toString()))
            }
            1,2 -> {
                viewModel.updateFileUser(UpdateFileUser(fileUser.file_id, fileUser.user_id, auth.toString()))
            }
        }
    }

    /**
     * Acts on fileUser only, whatever the current type is.
     */
    override fun fileAuthdelete() {
        showDeleteFileUser(mutableListOf(DeleteFileUser(fileUser.file_id, fileUser.user_id)))
    }

    /**
     * Sends the new level for the tapped file user, with auth 1 becoming "1".
     */
    override fun fileAuth(auth: Int) {
        viewModel.updateFileUser(UpdateFileUser(fileUser.file_id, fileUser.user_id, auth.toString()))
    }

    /**
     * Writes only the current type's object, which is all initData reads back on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = outState
        bundle.putInt("file_type",type)
        when (type) {
            0 -> {
                bundle.putParcelable("file_info",part)
            }
            1 -> {
                bundle.putString("partition_file",gson.toJson(folder))

            }
            2 ->{
                bundle.putString("partition_file",gson.toJson(file))
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

}
