/*
 * Lets the user pick contacts to grant access to a partition, folder or file, chosen by the
 * "file_type" argument (0, 1 or 2). initData reads the target's ids from the arguments, then the
 * view model's contact lists are pushed onto the `contacts` stack and the top one is shown;
 * tapping a non-user row loads that node's children, and back pops a level. Checking a user row
 * stores a PartUser or SaveFileUser keyed by tag_id. The complete button sends the selected values
 * to the view model, and a true edit result closes the screen.
 */
package com.ralverex.filedisk.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.ralverex.base.utils.AccountUtil
import com.ralverex.filedisk.R
import com.ralverex.filedisk.adapter.DiskAddUserAdapter
import com.ralverex.filedisk.beans.ContactsList
import com.ralverex.filedisk.beans.FileList
import com.ralverex.filedisk.beans.FilePartitionItem
import com.ralverex.filedisk.beans.PartUser
import com.ralverex.filedisk.beans.SaveFileUser
import com.ralverex.filedisk.utils.observeNotNull
import com.ralverex.filedisk.viewmodel.PartUserViewModel
import java.lang.reflect.Type

class DiskPartUserFragment : Fragment() {
    /**
     * Counter shown as the selected-member text; raised on each check, lowered on each uncheck and
     * floored at zero, kept apart from the selection maps.
     */
    private var number: Int = 0
    private var savePartUser = arrayListOf<PartUser>()
    private var saveFileUser = arrayListOf<SaveFileUser>()
    private lateinit var viewModel: PartUserViewModel
    /**
     * Keyed by tag_id, so checking the same contact again replaces its entry instead of adding a
     * duplicate; used only when type is 0.
     */
    private var selectPartUser = hashMapOf<String, PartUser>()
    /**
     * Same selection keyed by tag_id, used when type is 1 or 2.
     */
    private var selectFileUser = hashMapOf<String, SaveFileUser>()
    private lateinit var userAdapterDisk: DiskAddUserAdapter
    private lateinit var userId: String
    /**
     * Set from "file_type": 0 is a partition, 1 a folder, 2 a file, matching the titles set in
     * initData.
     */
    private var type: Int = 0
    /**
     * Stays empty for a partition and for a folder or file whose parent_files_id is empty.
     */
    private var father_file_id = ""
    /**
     * Stack of contact levels; the last list is the one on screen, and backList pops it.
     */
    private var contacts = ArrayList<List<ContactsList>>()
    /**
     * Tag ids parsed from the "user_info" JSON; rows whose tag_id is in this list are marked
     * selected.
     */
    private var fileUsers = ArrayList<String>()
    private lateinit var partId: String
    private lateinit var part: FilePartitionItem
    private lateinit var folder: FileList
    private lateinit var file: FileList
    private var tagId = ""
    private var fileId = ""
    /**
     * Becomes "0" for a folder and "1" for a file, and is passed into each SaveFileUser.
     */
    private var flag = "1"
    private val gson = Gson()

    companion object {
        fun newInstance() = DiskPartUserFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is made focusable and given focus so that backlistener receives the hardware
        // back key.
        val root = inflater.inflate(R.layout.file_part_user_fragment, container, false)
        //设置监听
        root.isFocusable = true
        root.isFocusableInTouchMode = true
        root.requestFocus()
        root.setOnKeyListener(backlistener)
        return root


    }

    /**
     * initData must run before initListener: the observers call userList, whose checkbox handler
     * builds entries from partId, a lateinit that initData assigns.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PartUserViewModel::class.java)

        userId = AccountUtil.getInstance().userInfo.userInfoId
        //初始化数据
        initData();
        //初始化监听
        initListener()
    }

    private fun initListener() {
        val ivAdd = requireView().findViewById<ImageView>(R.id.iv_add)
        val titleCompete = requireView().findViewById<TextView>(R.id.tv_title_complete)
        val backList = requireView().findViewById<LinearLayout>(R.id.ll_back)
        val serachFile = requireView().findViewById<ImageView>(R.id.iv_search)
        backList.setOnClickListener {
            backList()
        }
        //隐藏添加按钮
        ivAdd.visibility = View.GONE
        //显示操作
        titleCompete.visibility = View.VISIBLE
        //隐藏搜索
        serachFile.visibility = View.GONE
        // Dispatches on type at click time; an empty selection only shows a toast, and a type
        // outside 0..2 does nothing.
        titleCompete.setOnClickListener {
            when (type) {
                0 -> {
                    if (selectPartUser.size == 0) {
                        ToastUtils.showShort("请选中添加的用户")
                    } else {
                        savePartUser()
                    }
                }
                1,2 -> {
                    if (selectFileUser.size == 0) {
                        ToastUtils.showShort("请选中添加的用户")
                    } else {
                        saveFileUser()
                    }
                }
            }

        }
        // Both list streams push a non-empty list as a new level and render it; empty results are
        // ignored, so the stack never holds an empty level.
        viewModel.getUseList().observeNotNull(this) {
            if (it!!.isNotEmpty()) {
                contacts.add(it)
                userList(it)
            }
        }
        // A true value pops the fragment through the activity's back handling.
        viewModel.getEdit_add().observeNotNull(this) {
            if (it) {
                activity?.onBackPressed()
            }
        }
        viewModel.getUseList_new().observeNotNull(this) {
            if (it!!.isNotEmpty()) {
                contacts.add(it)
                userList(it)
            }
        }

    }

    /**
     * With two or more levels, drops the top and redraws the one beneath, e.g. size 3 becomes 2
     * and contacts[1] is shown; at one level or none it leaves the screen.
     */
    private fun backList() {
        if (contacts.size > 1 && contacts.size - 2 >= 0) {
            contacts.removeLast()
            userList(contacts[contacts.size - 1])
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Refills the list from the map on each save, so only the current selection is sent.
     */
    private fun savePartUser() {
        savePartUser.clear()
        savePartUser.addAll(selectPartUser.values)
        viewModel.savePartUser(savePartUser)
    }

    private fun saveFileUser() {
        saveFileUser.clear()
        saveFileUser.addAll(selectFileUser.values)
        viewModel.saveFileUser(saveFileUser)
    }

    /**
     * Without arguments, type stays 0 and no target ids are set.
     */
    private fun initData() {
        val bundle = this.arguments
        if (bundle != null) {
            type = bundle.getInt("file_type")
            val showpart_userlist = bundle.getString("user_info")
            val listType: Type = object : TypeToken<List<String>>() {}.type
            fileUsers = Gson().fromJson(showpart_userlist, listType)
            requireView().findViewById<TextView>(R.id.tv_title).text =
                "权限设置"
            when (type) {
                0 -> {
                    // A partition arrives as a Parcelable, while folders and files arrive as JSON
                    // strings decoded with Gson.
                    part = bundle.getParcelable("file_info")!!
                    requireView().findViewById<TextView>(R.id.tv_title_user).text =
                        "分区访问权限"
                    partId = part.fid!!
                    father_file_id = ""

                }
                1 -> {
                    val folderGson = bundle.getString("file_info")!!
                    folder = gson.fromJson(folderGson, FileList::class.java)
                    requireView().findViewById<TextView>(R.id.tv_title_user).text =
                        "文件夹访问权限"
                    partId = folder.part_id.toString()
                    // The parent id is only overwritten when non-empty, otherwise the empty
                    // default remains.
                    if (!TextUtils.isEmpty(folder.parent_files_id)) {
                        father_file_id = folder.parent_files_id.toString()
                    }
                    fileId = folder.fid.toString()
                    flag = "0"

                }
                2 -> {
                    val fileGSON = bundle.getString("file_info")!!
                    file = gson.fromJson(fileGSON, FileList::class.java)
                    requireView().findViewById<TextView>(R.id.tv_title_user).text =
                        "文件访问权限"
                    partId = file.part_id.toString()
                    if (!TextUtils.isEmpty(file.parent_files_id)) {
                        father_file_id = file.parent_files_id.toString()
                    }
                    fileId = file.fid.toString()
                    flag = "1"
                }
            }
        }
    }

    /**
     * Rebuilds the row flags each time a level is shown: isSelected reflects the "user_info" ids,
     * and isNotClick marks rows already in the current selection map, so earlier choices persist
     * across levels.
     */
    private fun userList(list: List<ContactsList>) {
        userId = AccountUtil.getInstance().userInfo.userInfoId
        for (contactsList in list) {
            contactsList.isSelected = fileUsers.contains(contactsList.tag_id)
            when (type) {
                0 -> {
                    contactsList.isNotClick = selectPartUser.containsKey(contactsList.tag_id)
                }
                1,2  -> {
                    contactsList.isNotClick = selectFileUser.containsKey(contactsList.tag_id)
                }
            }
        }
        // A new adapter is created for every level, so click listeners below capture this level's
        // list.
        userAdapterDisk = DiskAddUserAdapter(R.layout.file_item_contact_file, list)
        requireView().findViewById<RecyclerView>(R.id.rv_user)!!.run {
            adapter = userAdapterDisk
            layoutManager = LinearLayoutManager(context)
        }
        // Tapping a non-user row records its tag_id and asks the view model for that node's
        // children, which come back through the list observers as a new level.
        userAdapterDisk.setOnItemClickListener { _, _, position ->
            val contactsList = list[position]
            Logger.d("contactListAdapterNew ->contactsList = $contactsList")
            if ("user" != contactsList.type) {
                tagId = contactsList.tag_id
                viewModel.contactsListNode(contactsList.tag_id)
            }
        }
        // Registers the checkbox so its taps reach the child click listener instead of the item
        // click.
        userAdapterDisk.addChildClickViewIds(R.id.cb_file_add)
        userAdapterDisk.setOnItemChildClickListener { _, view, position ->
            val contactsList = list[position]
            Logger.d("contactListAdapterNew ->contactsList = $contactsList")
            val cbCompany: CheckBox = view as CheckBox
            // Only "user" rows change the selection; a checkbox tap on any other row just rewrites
            // the count text.
            if ("user" == contactsList.type) {
                if (cbCompany.isChecked) {
                    number++
                    when (type) {
                        0 -> {
                            // Built from the current partId and the contact's tag_id and nickname,
                            // with fixed values for the remaining fields.
                            selectPartUser[contactsList.tag_id] = PartUser(
                                partId, "1", "0", contactsList.tag_id, contactsList.nickname,
                                "2"
                            )
                        }
                        1,2 -> {
                            selectFileUser[contactsList.tag_id] = SaveFileUser(
                                father_file_id,
                                fileId,
                                "1",
                                flag,
                                partId,
                                contactsList.tag_id,
                                contactsList.nickname,
                                "2"
                            )
                        }
                    }
                } else {
                    // The floor stops the count going negative: from 0, an uncheck gives -1, which
                    // is reset to 0.
                    number--
                    if (number <= 0) {
                        number = 0
                    }
                    when (type) {
                        0 -> {
                            selectPartUser.remove(contactsList.tag_id);
                        }
                        1,2 -> {
                            selectFileUser.remove(contactsList.tag_id);
                        }
                    }
                }
            }
            // Refreshed after every checkbox tap, whether or not the selection changed.
            requireView().findViewById<TextView>(R.id.tv_user_number).text =
                "已选择" + number + "个成员"
        }
    }
    //返回列表
    private val backlistener: View.OnKeyListener =
        View.OnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Handles only the key-down of back and consumes it; the key-up and other keys
                // return false and pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //返回上一级目录
                    backList()
                    //只拦截按下事件
                    return@OnKeyListener true
                }
            }
            false
        }

}
