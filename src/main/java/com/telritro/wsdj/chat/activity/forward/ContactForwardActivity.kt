/*
 * Lets the user pick up to 10 contacts from an expandable contact tree and forward one message or
 * a list of messages to them, optionally with a typed note. Contact results from ForwardViewModel
 * fill mainContacts on the first load, and each later load is inserted below the department that
 * requested it. Picked people go into receives, which drives both the checkboxes and the bottom
 * strip. The send button opens ForwardContactPopup, which calls back forward or uploadFile; for a
 * list, every message is first uploaded or counted, and only then is a session created per
 * receiver. Each session that arrives sends the messages, a file authorization and the note, and
 * counters compared against totals set before sending decide when the screen finishes.
 */
package com.telritro.wsdj.chat.activity.forward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.CoreModuleConstants
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.chat.activity.popup.ForwardContactPopup
import com.telritro.wsdj.chat.activity.viewmodle.ForwardViewModel
import com.telritro.wsdj.chat.adapter.ContactForwardAdapter
import com.telritro.wsdj.chat.adapter.ContactReceiveAdapter
import com.telritro.wsdj.chat.kt.buildImMessageModel
import com.telritro.wsdj.chat.kt.buildTextMessage
import com.telritro.wsdj.chat.kt.createAuthFile
import com.telritro.wsdj.event.chat.UpdateChatEvent
import com.telritro.wsdj.event.chat.UploadEvent
import com.telritro.wsdj.model.ErrorBean
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.model.conversation.ImSession
import com.telritro.wsdj.model.conversation.ImSessionMember
import com.telritro.wsdj.model.conversation.session.ImMessageModel
import com.telritro.wsdj.model.conversation.session.ImMessageModelData
import com.telritro.wsdj.ui.netfile.kt.getfileType
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.telritro.wsdj.utils.OnSingleClickListener
import com.telritro.wsdj.utils.TimeUtils
import com.telritro.wsdj.utils.account.AccountUtil
import com.telritro.wsdj.utils.file.FileBase
import com.telritro.wsdj.utils.message.MessageUtils
import com.telritro.wsdj.utils.upload.ClientUploadUtils
import com.telritro.wsdj.utils.upload.UploadImageCallBack
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.ralverex.base.global.ApiName
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/**
 * Implements ForwardContactPopup.FileOperation so the popup shown by showSend can hand the typed
 * note back through forward or uploadFile.
 */
class ContactForwardActivity : BaseNoTitleActivity2(), ForwardContactPopup.FileOperation {
    /**
     * 发起聊天通讯录待分享消息实体
     */
    lateinit var messageData: ImMessageModelData
    private val viewModel by viewModels<ForwardViewModel>()

    /**
     * 通讯录数据
     */
    private val mainContacts = ArrayList<ContactsList>()

    /**
     * 发送列表数据
     */
    private val receives = ArrayList<ContactsList>()
    /**
     * Own account id, read in init; a contact whose tag_id equals it is never added to receives.
     */
    private lateinit var userId: String
    private lateinit var userName: String
    private lateinit var receiveAdapter: ContactReceiveAdapter
    private lateinit var filesAdapter: ContactForwardAdapter
    /**
     * Department whose children were requested last; addContact inserts the next second-round
     * contacts result right after it.
     */
    private lateinit var selectedContact: ContactsList
    private var xPopup: BasePopupView? = null

    /**
     * Stays empty for a single-message launch, so the size checks against 1 later take the
     * single-message path.
     */
    var messageDatas: ArrayList<ImMessageModelData> = ArrayList()

    /**
     * 请求列表
     */
    private var queryId = "001"

    /**
     * 已创建的会话
     */
    private var ims = ArrayList<ImSession>()

    /**
     * 留言
     */
    var leave_message = ""

    /**
     * 发送消息
     */
    private var sendCount = 0

    /**
     * 发送到几个人
     */
    private var sendToatl = 1

    /**
     * 留言
     */
    private var msgCount = 0

    /**
     * 留言对象
     */
    private var msgToatl = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_chat_forward_contact
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
    }

    /**
     * True only for a list launch; makes forward go through uploadFile and keeps sendAuthFile from
     * being called.
     */
    var isUpload = false//是否是上传消息

    override fun init() {
        findViewById<ImageButton>(R.id.iv_search).visibility = View.GONE
        // Keys match the two launch overloads; a single message takes precedence when present.
        val messageSingle = intent.getSerializableExtra("messageData")
        if (messageSingle != null) {
            messageData = messageSingle as ImMessageModelData
        } else {
            val datas = intent.getSerializableExtra("messageDatas")
            messageDatas = datas as ArrayList<ImMessageModelData>
            messageData = messageDatas[0]
            // Number of messages doUpload must account for before sessions are created.
            uploadTotal = messageDatas.size
            isUpload = true
            LogUtils.d("创建会话--发送分享 ${JsonUtil.toJson(messageDatas)}")
        }
        userId = AccountUtil.getInstance().userInfo.userInfoId
        userName = AccountUtil.getInstance().userInfo.nickname
        viewModel.contacts.observeNotNull(this) { accounts ->
            if (accounts.isNotEmpty()) {
                // queryId is "001" only until a department is expanded, so every later result is
                // treated as that department's children.
                if ("001" == queryId) {
                    //初次加载数据
                    mainContacts.clear()
                    mainContacts.addAll(accounts)
                    // partitionList gets mainContacts itself, so the adapter and its click
                    // listener see rows that addContact inserts later.
                    partitionList(mainContacts)
                } else {
                    //二次请求数据
                    addContact(accounts)
                }
            }
        }
        // One session arrives per receiver, and each sends, in a background coroutine, the shared
        // messages, then a file authorization for single forwards, then the note if one was typed.
        viewModel.imSession.observeNotNull(this) {
            if (it != null) {
                ims.add(it)
                //创建好会话就可以发送消息了
                GlobalScope.launch {
                    // A single launch leaves messageDatas empty (size 0), and a one-item list has
                    // messageData equal to its only item, so both send just messageData.
                    if (messageDatas.size <= 1) {
                        sendData(messageData, it)
                    } else {
                        for (data in messageDatas) {
                            sendData(data, it)
                        }
                    }
                    if (!isUpload) {
                        //发送授权
                        sendAuthFile(it)
                    }
                    if (!TextUtils.isEmpty(leave_message)) {
                        sendMsg(it)
                    }

                }

            }
        }
        // sendCount starts at 1 when sending begins, so the screen closes on the sendToatl-th
        // result: 3 receivers times 2 messages gives sendToatl 6, and result 6 raises sendCount to
        // 7. With a note, closing is left to msgState.
        viewModel.sendState.observeNotNull(this) {
            if (!TextUtils.isEmpty(it)) {
                sendCount++
                if (sendCount > sendToatl && TextUtils.isEmpty(leave_message)) {
                    runOnUiThread {
                        ToastUtils.showShort("已发送")
                        EventBus.getDefault().post(UpdateChatEvent())
                        finish()
                    }
                }
            }
        }
        // Same counting for notes, one per session: with msgToatl 3 the third result raises
        // msgCount from 3 to 4 and closes the screen.
        viewModel.msgState.observeNotNull(this) {
            if (!TextUtils.isEmpty(it)) {
                msgCount++
                if (msgCount > msgToatl) {
                    runOnUiThread {
                        ToastUtils.showShort("已发送")
                        EventBus.getDefault().post(UpdateChatEvent())
                        finish()
                    }
                }
            }
        }

        receiveList()//发送到哪里去的列表
        // Root request; queryId also starts as "001", so this result fills the whole list.
        viewModel.getContactList("001")
        // FLAG_SECURE keeps the window content out of screenshots while the shared flag is set.
        if (CoreModuleConstants.isForbidScreenShot) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    fun initListener() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageButton>(R.id.iv_search).setOnClickListener {
        }
        // The button is only visible when someone is picked (see updateReceiveView); the size
        // check guards the click anyway.
        findViewById<Button>(R.id.btn_send).setOnClickListener {
            if (receives.size > 0) {
                //跳转到留言
                showSend()
            }
        }
        findViewById<RelativeLayout>(R.id.rl_create_chat).setOnClickListener {
        }
    }

    /**
     * 通讯列表
     */
    private fun partitionList(accounts: List<ContactsList>) {
        filesAdapter = ContactForwardAdapter(R.layout.item_chat_forward_contact, accounts)
        val rv_list = findViewById<RecyclerView>(R.id.rv_forward)
        rv_list.adapter = filesAdapter
        rv_list.layoutManager = LinearLayoutManager(rv_list.context)
        // Rows of type "user" toggle one receiver, and every other type is handled as a
        // department; the checkbox read is the clicked row's own view.
        filesAdapter.setOnItemClickListener { adapter, view, position ->
            val item = accounts[position]
            val cb_select_forward = view.findViewById<CheckBox>(R.id.cb_select_forward)
            if ("user" == item.type) {
                updateUserView(cb_select_forward, item)
            } else {
                updateDaptView(item, cb_select_forward, accounts, position);
            }
        }
    }

    /**
     * 选中部门
     */
    private fun updateDaptView(
        item: ContactsList,
        cb_select_forward: CheckBox,
        accounts: List<ContactsList>,
        position: Int
    ) {
        // A department without loaded children is expanded instead of selected: its tag_id becomes
        // queryId and the result is inserted below it by addContact.
        if (item.children == null || item.children.size == 0) {
            //无下级数据加载内容
            selectedContact = item
            queryId = item.tag_id
            viewModel.getContactList(item.tag_id)
            return;
        }
        if (cb_select_forward.isChecked) {
            LogUtils.d("部门移除")
            //已选中,移除
            item.isSelected = false
            cb_select_forward.isChecked = false
            //部门存在,下级人员取消选中
            for (index in 1..item.children.size) {
                val tempC = accounts[position + index]
                tempC.isSelected = false
                receives.remove(tempC)
            }
        } else if (receives.size >= 10) {
            ToastUtils.showShort("最多只能选择10个联系人")
        } else {
            //未选中
            LogUtils.d("部门添加")
            cb_select_forward.isChecked = true
            item.isSelected = true
            //部门存在,下级人员进行选中
            for (index in 1..item.children.size) {
                val tempC = accounts[position + index]
                // Checked before each child, so a department can be added only partly once
                // receives reaches 10, while its own row stays checked.
                if (receives.size >= 10) {
                    ToastUtils.showShort("最多只能选择10个联系人")
                    break
                }
                // Duplicates by tag_id and the user's own account are skipped, even though the
                // department was checked.
                if (!containsUser(tempC) && tempC.tag_id != userId) {
                    tempC.isSelected = true
                    receives.add(tempC)
                }
            }
        }
        // A full refresh redraws the children's checkboxes from their isSelected flags.
        filesAdapter.notifyDataSetChanged()
        updateReceiveView()

    }

    /**
     * 选择 的是人员
     */
    private fun updateUserView(cb_select_forward: CheckBox, item: ContactsList) {
        //人员
        if (cb_select_forward.isChecked) {
            //已选中,移除
            cb_select_forward.isChecked = false
            item.isSelected = false
            receives.remove(item)
        } else if (receives.size >= 10) {
            ToastUtils.showShort("最多只能选择10个联系人")
        } else {
            //未选中
            if (!containsUser(item) && item.tag_id != userId) {
                // Reached only for someone new who is not the user; otherwise the checkbox stays
                // unchecked.
                cb_select_forward.isChecked = true
                item.isSelected = true
                receives.add(item)
            }
        }
        // No adapter refresh here, because only the clicked checkbox changed and it was set
        // directly.
        updateReceiveView()
    }

    /**
     * 判断通讯录列表中是否存在当前成员
     */
    private fun containsUser(people: ContactsList): Boolean {
        // Matches by tag_id rather than by object, so a person listed under two departments is
        // added only once.
        var flag = false
        for (account in receives) {
            if (account.tag_id == people.tag_id) {
                flag = true
            }
        }
        return flag
    }

    /**
     * 进行部门添加
     */
    private fun addContact(accounts: List<ContactsList>) {
        // lastIndexOf finds the department by equals, and the new rows go right after it: a
        // department at index 2 with 3 results gets them at 3, 4 and 5.
        var index = mainContacts.lastIndexOf(selectedContact)
        index++//选中元素后一位开始添加数据
        mainContacts[index - 1].children = accounts
        mainContacts.addAll(index, accounts)
        filesAdapter.notifyDataSetChanged()
    }

    /**
     * 初始化发送列表
     */
    private fun receiveList() {
        // Backed by receives itself, so every change to receives needs updateReceiveView to redraw
        // the strip.
        receiveAdapter = ContactReceiveAdapter(R.layout.item_chat_receive, receives)
        val rv_forward = findViewById<RecyclerView>(R.id.rv_bottom_forward)
        rv_forward.adapter = receiveAdapter
        rv_forward.layoutManager =
            LinearLayoutManager(rv_forward.context, LinearLayoutManager.HORIZONTAL, false)
        receiveAdapter.setOnItemClickListener { adapter, view, position ->
            val people = receives[position]
            receives.remove(people)
            updateReceiveView()
            // Runs after the removal, so its size check sees the remaining count.
            removeMainList(people)
        }
    }

    /**
     * 底部item点击移除,进行本地列表移除
     */
    private fun removeMainList(people: ContactsList) {
        // While others remain, only this person's flag and visible checkbox are cleared; once the
        // last one is removed, every row, departments included, is cleared and redrawn.
        if (receives.size > 0) {
            people.isSelected = false
            //优化：不直接通过mainContact移除,寻找该条在更新
            val position = mainContacts.indexOf(people)
            if (position > -1) {
                // getViewByPosition gives a view only for rows on screen. Off-screen rows pick up
                // the cleared isSelected flag when they are next bound.
                val canualView = filesAdapter.getViewByPosition(position, R.id.cb_select_forward)
                if (canualView != null) {
                    val forwardCB = canualView as CheckBox
                    forwardCB.isChecked = false
                }
            }
        } else {
            for (contact in mainContacts) {
                if (contact.isSelected) {
                    contact.isSelected = false
                }
            }
            filesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 有转发成员的时候，底部才显示
     */
    private fun updateReceiveView() {
        // Shows the bottom bar only with receivers; with 3 picked, the button reads "确定(3)".
        if (receives.size > 0) {
            findViewById<RecyclerView>(R.id.rv_bottom_forward).visibility = View.VISIBLE;
            findViewById<Button>(R.id.btn_send).visibility = View.VISIBLE;
            findViewById<Button>(R.id.btn_send).text = "确定(${receives.size})";
            findViewById<RelativeLayout>(R.id.rl_bottom_forward).visibility = View.VISIBLE;
        } else {
            findViewById<RecyclerView>(R.id.rv_bottom_forward).visibility = View.GONE;
            findViewById<Button>(R.id.btn_send).visibility = View.GONE;
            findViewById<Button>(R.id.btn_send).text = "确定";
            findViewById<RelativeLayout>(R.id.rl_bottom_forward).visibility = View.GONE;

        }
        receiveAdapter.notifyDataSetChanged()
    }

    /**
     * 跳转留言详情
     */
    private fun showSend() {
        // A fast repeated click returns without opening a second popup.
        if (OnSingleClickListener.isFastClick()) return
        // Reset each time so the note and sessions of a cancelled popup are not carried into this
        // send.
        ims.clear();
        leave_message = ""
        // The popup gets the first message, the live receives list and this activity as its
        // callback.
        xPopup = XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(true).isCenterHorizontal(true).asCustom(
            ForwardContactPopup(this, messageData, receives, this)
        ).show()
    }

    /**
     * Resets all counters before any upload, so the callbacks and send results counted afterwards
     * start from 1.
     */
    override fun uploadFile(filePath: String, msg: String) {
        findViewById<TextView>(R.id.tv_upload).visibility = View.VISIBLE
        leave_message = msg
        // The receivers as session members, passed along with every upload.
        val users = ArrayList<ImSessionMember>()

        for (contact in receives) {
            users.add(ImSessionMember(contact.tag_id, contact.nickname))
        }
        msgToatl = receives.size;
        sendCount = 1
        msgCount = 1
        uploadCount = 1
        // For 2 receivers and 3 messages, sendToatl is 6, one send result per message per session.
        if (messageDatas.size > 1) {
            sendToatl = receives.size * messageDatas.size
            messageDatas.forEach { data ->
                doUpload(data, users);
            }
        } else {
            sendToatl = receives.size
            doUpload(messageData, users)
        }

    }

    /**
     * The default of 1 fits a single message; init sets it to the list size for a list launch.
     */
    private var uploadTotal = 1
    private var uploadCount = 1

    /**
     * messageData here is the argument, which is the list item itself for a list, so writing to
     * its content changes the entry later sent by sendData.
     */
    private fun doUpload(messageData: ImMessageModelData, users: ArrayList<ImSessionMember>) {
        // The content is UploadEvent JSON; its filePath holds the local file to upload.
        val uploadEvent = JsonUtil.fromJson(messageData.content, UploadEvent::class.java)
        val filePath = uploadEvent.filePath
        // A message uploaded in an earlier send already holds its server file id; it only counts.
        if (!TextUtils.isEmpty(uploadEvent.id)) {
            uploadCount++
            if (uploadCount > uploadTotal) {
                sendMoreMessage()
            }
            return
        }
        ClientUploadUtils.uploadFile(
            ApiName.General_Api.getUploadUrl(),
            filePath,
            messageData.msgtype,
            messageData.messageid,
            ImMessageModel("1", messageData),
            findViewById<ProgressBar>(R.id.pb_upload),
            users,
            object : UploadImageCallBack {
                override fun onCall(
                    data: String,
                    fileType: String,
                    messageId: String,
                    sendImMessageModel: ImMessageModel
                ) {
                    LogUtils.d("上传返回的信息: $data")
                    // An empty response, a false state or unparseable JSON shows a toast and
                    // returns before the upload count below.
                    if (TextUtils.isEmpty(data)) {
                        ToastUtils.showShort("发送失败")
                        return
                    }
                    try {
                        val errorBean = GsonUtils.fromJson(data, ErrorBean::class.java)
                        if (errorBean != null && !errorBean.isState) {
                            ToastUtils.showShort(errorBean.error)
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("发送失败")
                        return
                    }
                    val fileBase = JsonUtil.fromJson(
                        data, FileBase::class.java
                    )
                    // A response without data returns here, before the count.
                    val fileEntity = fileBase.data ?: return
                    // The local path is stored on the returned entity before it is saved.
                    fileEntity.localPath = filePath
                    val sfile = fileEntity.save()
                    LogUtils.d("保存上传返回信息 $sfile   ${JsonUtil.toJson(fileEntity)}")
                    uploadEvent.sendState = 1
                    // Only types "2" and "6" rewrite the content with the server's fid and
                    // file_id; other types keep their content and only get a new time.
                    if (fileType == "2") {
                        uploadEvent.filePath = fileEntity.fid
                        uploadEvent.id = fileEntity.file_id
                        uploadEvent.msgType = 2
                        // Writing id back means a later send of this same message takes the
                        // already-uploaded branch above.
                        messageData.content = JsonUtil.toJson(uploadEvent)
                    } else if (fileType == "6") {
                        uploadEvent.filePath = fileEntity.fid
                        uploadEvent.id = fileEntity.file_id
                        uploadEvent.fileName = fileEntity.file_name
                        // The current milliseconds are wrapped as "(zx…)".
                        uploadEvent.filetimestamp = "(zx" + System.currentTimeMillis() + ")"
                        uploadEvent.fileType = getfileType(fileEntity.file_name)
                        uploadEvent.fileSize = fileEntity.file_size
                        uploadEvent.msgType = 6
                        messageData.content = JsonUtil.toJson(uploadEvent)
                    }
                    messageData.longtime = TimeUtils.getNowMills().toString()

                    LogUtils.d("发送消息 ->sendImMessageModel = $sendImMessageModel")
                    // Counts after the content is rewritten, so sendMoreMessage sees every
                    // finished upload's server ids.
                    uploadCount++;
                    if (uploadCount > uploadTotal) {
                        sendMoreMessage();
                    }
                }

                // Shows the message only; the upload count is left as it is.
                override fun error(message: String, messageId: String) {

                    ToastUtils.showShort(message)
                }
            })

    }

    /**
     * 发送分享动作
     */
    suspend fun sendData(messageData: ImMessageModelData, im: ImSession) {
        // Passes true here and false in sendMsg.
        viewModel.sendMessageModel(buildImMessageModel(messageData, im),true)
    }

    /**
     * 发送文件授权
     */
    suspend fun sendAuthFile(im: ImSession) {
        // Authorization only covers message types "2" to "6", and it is always built from the
        // field messageData, the first message.
        when (messageData.msgtype) {
            "2", "3", "4", "5", "6" -> {
            }
            else -> {
                return
            }
        }
        viewModel.authFile(createAuthFile(messageData, im))
    }

    override fun forward(message: String) {
        // A shared list is always sent through uploadFile: the popup sees only its first item,
        // which may have been uploaded in an earlier send while others were not.
        if (isUpload) {
            uploadFile("", message)
            return
        }
        leave_message = message
        sendCount = 1
        msgCount = 1
        // With an empty note msgToatl is left as it was, but no note is then sent, and sendState
        // closes the screen.
        if(!TextUtils.isEmpty(message)){
            msgToatl = receives.size;
        }
        sendToatl = receives.size
        // Creates one session per receiver; each result arrives through the imSession observer,
        // which does the sending.
        GlobalScope.launch {
            for (im in receives) {
                createConversation(im)
            }
        }


    }

    /**
     * 发送留言
     */
    suspend fun sendMsg(im: ImSession) {
        LogUtils.d("发送留言-- $msgCount")
        // Sends the note as a plain text message into the given session.
        viewModel.sendMessageModel(buildTextMessage(leave_message,im),false)
    }

    /**
     * 创建回话
     */
    suspend fun createConversation(im: ContactsList) {
        // The session is built from the contact's tag_id, nickname and imgurl, then created
        // through the view model.
        val session = MessageUtils.createConversation(im.tag_id, im.nickname, im.imgurl)
        viewModel.createSession(session)
    }

    /**
     * 上传文件回调--发送下一条消息
     */
    private fun sendMoreMessage() {
        // Called only once uploadCount passes uploadTotal, so sessions, and with them the sends,
        // start after every message is accounted for.
        GlobalScope.launch {
            for (im in receives) {
                createConversation(im)
            }
        }

    }

    companion object {
        /**
         * 单条调用
         */
        @JvmStatic
        fun launch(contect: Context, message: ImMessageModelData) {
            // Uses the "messageData" key that init checks first.
            contect.startActivity(
                Intent(
                    contect, ContactForwardActivity::class.java
                ).putExtra(
                    "messageData", message
                )
            )
        }

        /**
         * 多条调用
         */
        @JvmStatic
        fun launch(contect: Context, message: java.util.ArrayList<ImMessageModelData>) {
            // The "messageDatas" key makes init take the list path and set isUpload.
            contect.startActivity(
                Intent(
                    contect, ContactForwardActivity::class.java
                ).putExtra(
                    "messageDatas", message
                )
            )
        }
    }
}
