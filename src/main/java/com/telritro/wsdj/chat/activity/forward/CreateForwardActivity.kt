/*
 * Lets the user pick up to ten contacts from a contact tree that opens one department at a time,
 * then forwards one or several chat messages to them in a newly created session. After a pick, the
 * send button opens ForwardCreatePopup, which calls back into uploadFile or forward. Uploads write
 * server file ids into each message and advance uploadCount; once uploadCount passes uploadTotal,
 * forward asks the view model to create the session. When the session arrives, every message is
 * sent and each success is counted in sendCount against sendToatl. After that the optional leave
 * message is sent and the screen closes. The counters, leave_message and ims are shared between
 * these callbacks, so each send starts by resetting them.
 */
package com.telritro.wsdj.chat.activity.forward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.telritro.coremodule.base.CoreModuleConstants
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.chat.activity.popup.ForwardCreatePopup
import com.telritro.wsdj.chat.activity.viewmodle.ForwardViewModel
import com.telritro.wsdj.chat.adapter.ContactForwardAdapter
import com.telritro.wsdj.chat.adapter.ContactReceiveAdapter
import com.telritro.wsdj.chat.kt.buildImMessageModel
import com.telritro.wsdj.chat.kt.buildTextMessage
import com.telritro.wsdj.chat.kt.createAuthFile
import com.telritro.wsdj.chat.kt.createConversation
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
import com.telritro.wsdj.utils.upload.ClientUploadUtils
import com.telritro.wsdj.utils.upload.UploadImageCallBack
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.ralverex.base.global.ApiName
import kotlinx.android.synthetic.main.activity_chat_forward_contact.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** 转发消息时选择联系人并创建会话
 */
class CreateForwardActivity : BaseNoTitleActivity2(), ForwardCreatePopup.FileOperation {


    private lateinit var userName: String

    /**
     * Holds the current account's id; every selection path compares tag_id against it so the user
     * cannot pick themselves.
     */
    private lateinit var userId: String

    private val viewModel by viewModels<ForwardViewModel>()

    /* 通讯录 节点 */
    private lateinit var filesAdapter: ContactForwardAdapter
    /**
     * Department whose children were last requested; addContact uses it to find where to insert
     * the returned users.
     */
    private lateinit var selectedContact: ContactsList //记录部门选中变量

    /* 选中的人员、部门节点 */
    private lateinit var receiveAdapter: ContactReceiveAdapter

    //弹出框
    private var xPopup: BasePopupView? = null

    /**
     * Flat list backing the contact adapter: departments, with each opened department's users
     * inserted right after it.
     */
    private val mainContacts = ArrayList<ContactsList>()
    /**
     * Chosen receivers, shown in the bottom bar, capped at 10 and kept free of duplicate tag_id
     * values by containsUser.
     */
    private val receives = ArrayList<ContactsList>()

    /**
     * sendToatl is overwritten in uploadFile before any send is counted; a forward without upload
     * keeps 1.
     */
    private var sendToatl = 1
    private var msgCount = 0
    private var msgToatl = 1
    /**
     * Number of messages that must finish uploading: 1 for a single message, the list size when
     * init receives a list.
     */
    internal var uploadTotal = 1
    /**
     * Starts at 1 and grows by one per uploaded or already uploaded message, so all are done once
     * it exceeds uploadTotal; three files take it from 1 to 4.
     */
    internal var uploadCount = 1

    private var sendCount = 0
    /**
     * While this is "001", contact results replace the whole list; after a department is opened,
     * every later result is inserted under selectedContact.
     */
    private var queryId = "001"

    companion object {
        /**
         * Two overloads put one message or a list under different extras; init checks the single
         * extra first.
         */
        @JvmStatic
        fun launch(contect: Context, message: ImMessageModelData) {
            val intent = Intent(contect, CreateForwardActivity::class.java)
            intent.putExtra("messageData", message)
            contect.startActivity(intent)
        }

        @JvmStatic
        fun launch(contect: Context, message: ArrayList<ImMessageModelData>) {
            val intent = Intent(contect, CreateForwardActivity::class.java)
            intent.putExtra("messageDatas", message)
            contect.startActivity(intent)
        }
    }

    /**
     * Always set, either to the single message or to the first item of messageDatas; the popup and
     * single sends use it.
     */
    internal lateinit var messageData: ImMessageModelData
    internal var messageDatas = ArrayList<ImMessageModelData>()
    internal lateinit var ims: ImSession
    /**
     * True only when a list was passed; forward then insists that all uploads are finished, and
     * the auth file is not sent.
     */
    internal var isUpload = false

    override fun getLayoutId(): Int {
        return R.layout.activity_chat_forward_contact
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()

    }

    override fun init() {
        val data = intent.getSerializableExtra("messageData")
        if (data != null) {
            messageData = data as ImMessageModelData
        } else {
            // A list launch switches to upload mode; uploadTotal follows the list size so every
            // item must finish uploading.
            messageDatas = intent.getSerializableExtra("messageDatas") as ArrayList<ImMessageModelData>
            messageData = messageDatas[0]
            uploadTotal = messageDatas.size
            isUpload = true
            LogUtils.d("创建会话--发送分享 ${JsonUtil.toJson(messageDatas)}")
        }

        userId = AccountUtil.getInstance().userInfo.userInfoId
        userName = AccountUtil.getInstance().userInfo.nickname


        viewModel.contacts.observeNotNull(this) { contacts ->
            if (contacts.isNotEmpty()) {
                // A "001" result is the root list, so the adapter is rebuilt; any other result
                // belongs to an opened department.
                if (queryId == "001") {
                    mainContacts.clear()
                    mainContacts.addAll(contacts)
                    partitionList(mainContacts)
                } else addContact(contacts)
            }
        }
        // Fired after createSession; stores the session in ims so sendMsg can reuse it for the
        // leave message.
        viewModel.imSession.observeNotNull(this) {
            it?.let {
                GlobalScope.launch {
                    ims = it
                    // A one-item list has messageData equal to its only element, so sending
                    // messageData covers both cases.
                    if (messageDatas.size <= 1) {
                        sendData(messageData, it)
                    } else {
                        messageDatas.forEach { msg ->
                            sendData(msg, it)
                        }
                    }
                    // The auth file is sent only for a single-message forward; it goes out right
                    // after the message in the same coroutine.
                    if (!isUpload) sendAuthFile(messageData, it)
                }
            }
        }
        // Each non-empty state is one successful message send; the observer runs for every one of
        // them.
        viewModel.sendState.observeNotNull(this) {
            if (!TextUtils.isEmpty(it)) {
                sendCount += 1
                LogUtils.d("转发消息--成功")
                // sendCount is reset to 1 in forward, so the first sendToatl successes bring it
                // to sendToatl + 1 before this passes. For example, with sendToatl 3 the count
                // goes 2, 3, 4, and only the third success finishes or sends the leave message.
                if (sendCount > sendToatl) {
                    if (TextUtils.isEmpty(leave_message)) {
                        this.runOnUiThread {
                            tv_upload.visibility = View.GONE
                            ToastUtils.showShort("已发送")
                            EventBus.getDefault().post(UpdateChatEvent())
                            finish()
                        }
                    } else {
                        // The session is already in ims, so the leave message goes to the same
                        // conversation; msgState then closes the screen.
                        GlobalScope.launch {
                            sendMsg(ims)
                        }
                    }
                }
            }
        }
        // Receives the result of the leave-message send, the last step before finishing.
        viewModel.msgState.observeNotNull(this) {
            if (!TextUtils.isEmpty(it)) {
                LogUtils.d("转发消息--成功1")
                this.runOnUiThread {
                    tv_upload.visibility = View.GONE
                    ToastUtils.showShort("已发送")
                    EventBus.getDefault().post(UpdateChatEvent())
                    finish()
                }
            }
        }

        // The bottom adapter must exist before any selection calls updateReceiveView, which
        // notifies it.
        receiveList()
        viewModel.getContactList("001")
        // FLAG_SECURE stops the window from being captured in screenshots or shown on insecure
        // displays.
        if (CoreModuleConstants.isForbidScreenShot) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Request code for the search screen; returnUser is the result code that carries a picked
     * contact, and returnGroup is never checked here.
     */
    private val searchCode = 111
    private val returnUser = 112
    private val returnGroup = 113

    fun initListener() {
        ll_back.setOnClickListener {
            onBackPressed()
        }

        iv_search.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, SearchForwardActivity::class.java)
            intent.putExtra("searchDept", false)
            ActivityUtils.startActivityForResult(this, intent, searchCode)
        }

        btn_send.setOnClickListener {
            if (receives.size > 0) {
                showSend()
            }
        }

        rl_create_chat.setOnClickListener { }
    }

    /**
     * 展示列表
     * @param contacts list 通讯录分区列表
     */
    private fun partitionList(contacts: List<ContactsList>) {
        filesAdapter = ContactForwardAdapter(R.layout.item_chat_forward_contact, contacts)
        rv_forward.adapter = filesAdapter
        rv_forward.layoutManager = LinearLayoutManager(rv_forward.context)

        // Rows whose type is "user" toggle one person; any other row is treated as a department.
        filesAdapter.setOnItemClickListener { adapter, view, position ->
            val im = contacts[position]
            val cb = view.findViewById<CheckBox>(R.id.cb_select_forward)
            if ("user" == im.type) updateUserView(cb, im)
            else updateDaptView(im, cb, contacts, position)

        }
    }

    /* 部门点击效果 */
    private fun updateDaptView(im: ContactsList, cb: CheckBox, contacts: List<ContactsList>, position: Int) {
        // A department with loaded children toggles them all; one without children is loaded
        // first, and a second tap then selects them.
        if (im.children != null && im.children.size != 0) {
            if (cb.isChecked) {//已经选中 -- 移除所有
                LogUtils.d("部门移除")
                im.isSelected = false
                cb.isChecked = false
                // Children sit at position+1 through position+children.size because addContact
                // inserted them right after the department.
                for (i in 1..im.children.size) {
                    val userIm = contacts[position + i]
                    userIm.isSelected = false
                    receives.remove(userIm)
                }
            } else {
                // 选中逻辑判断
                if (receives.size >= 10) {
                    ToastUtils.showShort("最多只能选择10个联系人")
                } else {
                    LogUtils.d("部门添加")
                    cb.isChecked = true
                    im.isSelected = true
                    for (i in 1..im.children.size) {
                        val userIm = contacts[position + i]
                        // Members are added one by one until 10 receivers are reached; duplicates
                        // and the current user are skipped, so a 15-person department with 4
                        // already chosen adds at most 6.
                        if (receives.size < 10 && !containsUser(userIm) && userIm.tag_id != userId) {
                            userIm.isSelected = true
                            receives.add(userIm)
                        }
                    }
                }
            }
            filesAdapter.notifyDataSetChanged()
            updateReceiveView()
        } else {
            // Remembered so addContact knows where to insert; the fetched users arrive through the
            // contacts observer.
            selectedContact = im
            queryId = im.tag_id
            viewModel.getContactList(queryId)
        }
    }

    /* 用户点击效果 */
    private fun updateUserView(cb: CheckBox, im: ContactsList) {
        if (cb.isChecked) { //若已经选中 -- 移除
            cb.isChecked = false
            im.isSelected = false
            receives.remove(im)
        } else {// 最多选择10个
            if (receives.size >= 10) {
                ToastUtils.showShort("最多只能选择10个联系人")
            } else if (!containsUser(im) && im.tag_id != userId) {
                cb.isChecked = true
                im.isSelected = true
                receives.add(im)
            }
        }
        updateReceiveView()
    }

    /**
     * 添加联系人列表
     * @param contacts list 联系人列表
     */
    private fun addContact(contacts: List<ContactsList>) {
        // Insertion starts just after the department; a department at index 3 gets its users from
        // index 4 onward.
        val indexOf = mainContacts.lastIndexOf(selectedContact) + 1
        // Storing the children marks the department as loaded, which switches later taps to select
        // or deselect.
        mainContacts[indexOf - 1].children = contacts
        mainContacts.addAll(indexOf, contacts)
        filesAdapter.notifyDataSetChanged()
    }

    /**
     * receives 方法  选中联系人列表
     */
    private fun receiveList() {
        receiveAdapter = ContactReceiveAdapter(R.layout.item_chat_receive, receives)
        rv_bottom_forward.adapter = receiveAdapter
        rv_bottom_forward.layoutManager = LinearLayoutManager(rv_bottom_forward.context, RecyclerView.HORIZONTAL, false)

        // Tapping a chip in the bottom bar removes that receiver and unchecks the matching row in
        // the main list.
        receiveAdapter.setOnItemClickListener { adapter, view, position ->
            val im = receives[position]
            receives.remove(im)
            updateReceiveView()
            removeMainList(im)
        }
    }

    /**
     * rv 方法  选中联系人移除后主列表的checkbox
     * @param im ContactsList 当前移除的联系人
     */
    private fun removeMainList(im: ContactsList) {
        // With receivers left, only the visible row's checkbox is changed; getViewByPosition gives
        // null for rows off screen.
        if (receives.size > 0) {
            val indexOf = mainContacts.indexOf(im)
            if (indexOf > -1) {
                val cbItem = filesAdapter.getViewByPosition(indexOf, R.id.cb_select_forward) as CheckBox?
                cbItem?.isChecked = false
            }
        } else {
            // With no receivers left, every isSelected flag is cleared and the list is redrawn, so
            // department rows uncheck too.
            mainContacts.forEach { if (it.isSelected) it.isSelected = false }
            filesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * rv 方法  更新底部选中联系人列表数据
     */
    private fun updateReceiveView() {
        // The bottom bar and send button exist only while something is selected; the button shows
        // the count, e.g. "确定(3)".
        if (receives.size > 0) {
            rv_bottom_forward.visibility = View.VISIBLE
            btn_send.visibility = View.VISIBLE
            btn_send.text = "确定(${receives.size})"
            rl_bottom_forward.visibility = View.VISIBLE
        } else {
            rv_bottom_forward.visibility = View.GONE
            btn_send.visibility = View.GONE
            btn_send.text = "确定"
            rl_bottom_forward.visibility = View.GONE
        }
        receiveAdapter.notifyDataSetChanged()
    }

    /* 联系人是否已经在选中集合中 */
    private fun containsUser(im: ContactsList): Boolean {
        // Matches on tag_id, not on object equality, so copies of a contact from search or reloads
        // still count as duplicates.
        var isExist = false
        for (tmp in receives) {
            if (tmp.tag_id == im.tag_id) {
                isExist = true
            }
        }
        return isExist
    }

    //显示留言面板
    private fun showSend() {
        // A fast repeat click returns early, so only one popup is opened.
        if (OnSingleClickListener.isFastClick()) {
            return
        }
        // Cleared for each new popup so an old leave message is not sent with this forward.
        leave_message =""
        val receiverList = ArrayList<ContactsList>()
        val conversation = ContactsList()
        //消息发送的对象
        //记录群聊的名称
        val stringBuffer = StringBuffer()
        // Nicknames are joined with "、" and the last separator is cut off: A and B give "A、B、",
        // then "A、B". The send button only shows when receives is not empty, so a separator is
        // always found.
        for (i in receives) {
            stringBuffer.append(i.nickname + "、")
        }
        var nameS = stringBuffer.toString()
        nameS = nameS.substring(0, nameS.lastIndexOf("、"))
        conversation.nickname = nameS
        LogUtils.d(" 群聊会话名称 " + conversation.nickname)
        // The popup is built with this activity as its FileOperation, so the popup's actions come
        // back through uploadFile and forward.
        xPopup = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(true)
            .isCenterHorizontal(true) //是否与中心对齐
            .asCustom(ForwardCreatePopup(this, messageData,conversation,this))
            .show()
    }

    /**
     * Leave message typed in the popup; an empty value means the screen closes right after the
     * forwarded messages are sent.
     */
    var leave_message = ""

    override fun uploadFile(filePath: String, msg: String) {
        leave_message = msg
        tv_upload.visibility = View.VISIBLE
        val member = ArrayList<ImSessionMember>()

        receives.forEach {
            val imember = ImSessionMember(it.tag_id, it.nickname)
            member.add(imember)
        }
        // Counters are reset before each upload round so a repeated attempt does not start from
        // stale counts.
        sendCount = 1
        uploadCount = 1
        // A list of two or more needs that many send successes; a single message or a one-item
        // list needs one.
        if (messageDatas.size > 1) {
            sendToatl = messageDatas.size
            LogUtils.d("发送消息次数 $sendToatl")
            messageDatas.forEach { msg ->
                doUpload(msg, member)
            }
        } else {
            sendToatl = 1
            doUpload(messageData, member)
        }
    }

    private fun doUpload(messageData: ImMessageModelData, members: ArrayList<ImSessionMember>) {
        // Each message's content is a JSON UploadEvent; its filePath is the local file and a
        // non-empty id means it has already been uploaded.
        val event = JsonUtil.fromJson(messageData.content, UploadEvent::class.java)
        val filePath = event.filePath
        // A message uploaded in an earlier send already holds its server file id; it only counts.
        if (!TextUtils.isEmpty(event.id)) {
            uploadCount += 1
            if (uploadCount > uploadTotal) {
                forward(leave_message)
            }
            return
        }
        // Each upload passes the receivers as members and reports progress in pb_upload; results
        // arrive in UploadImageCallBack.
        ClientUploadUtils.uploadFile(
            ApiName.General_Api.getUploadUrl(), filePath, messageData.msgtype, messageData.messageid,
            ImMessageModel("1", messageData),
            pb_upload, members,
            object : UploadImageCallBack {
                override fun onCall(
                    data: String,
                    fileType: String,
                    messageId: String,
                    sendImMessageModel: ImMessageModel
                ) {

                    LogUtils.d("上传返回的信息: $data")
                    // Every failure path returns without advancing uploadCount, so forward is
                    // never reached for this round.
                    if (TextUtils.isEmpty(data)) {
                        ToastUtils.showShort("发送失败")
                        return
                    }
                    val errorBean = try {
                        GsonUtils.fromJson(data, ErrorBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("发送失败")
                        return
                    }
                    if (errorBean != null) {
                        if (!errorBean.isState) {
                            ToastUtils.showShort(errorBean.error)
                            return
                        }
                    }
                    // Only reached when the response has no ErrorBean or its state is true; a
                    // missing data field also ends the callback here.
                    val info = JsonUtil.fromJson(data, FileBase::class.java)
                    val fileBase = info.data ?: return
                    fileBase.localPath = filePath
                    val save = fileBase.save()
                    LogUtils.d("保存上传返回信息 $save   ${JsonUtil.toJson(fileBase)}")
                    event.sendState = 1
                    // Only images ("2") and files ("6") get their content rewritten with the
                    // server fid and file_id; other types keep their content.
                    when (messageData.msgtype) {
                        "2" -> {
                            event.filePath = fileBase.fid
                            event.id = fileBase.file_id
                            event.msgType = 2
                            // The parameter is an element of messageDatas (or messageData itself),
                            // so the rewritten content is what sendData later sends.
                            messageData.content = JsonUtil.toJson(event)
                            LogUtils.d("上传图片")
                        }
                        "6" -> {
                            event.filePath = fileBase.fid
                            event.id = fileBase.file_id
                            event.fileName = fileBase.file_name
                            event.filetimestamp = "(zx" + System.currentTimeMillis() + ")"
                            event.fileType = getfileType(fileBase.file_name)
                            event.fileSize = fileBase.file_size
                            event.msgType = 6
                            messageData.content = JsonUtil.toJson(event)
                            LogUtils.d("上传文件")
                        }
                    }
                    messageData.longtime = TimeUtils.getNowMills().toString()
                    LogUtils.d("发送消息 ->sendImMessageModel = ${sendImMessageModel}")
                    //上传多条消息
                        uploadCount += 1
                        // Counted only after a successful upload; the last one to arrive triggers
                        // forward, whatever the upload order.
                        if (uploadCount > uploadTotal) {
                            forward(leave_message)
                        }
                }

                // Only a toast is shown; uploadCount is not advanced, so the forward does not go
                // ahead.
                override fun error(message: String, messageId: String) {
                    ToastUtils.showShort(message)
                }
            })
    }

    override fun forward(message: String) {
        // Until every file of a shared list has been uploaded, the list goes through uploadFile:
        // the popup sees only its first item, which may have been uploaded while others were not.
        if (isUpload && uploadCount <= uploadTotal) {
            uploadFile("", message)
            return
        }
        // Kept for the sendState observer, which decides between finishing at once and sending
        // this text.
        leave_message = message
        // Starts at 1, so sendState needs sendToatl successes before it acts, as traced in the
        // sendState observer.
        sendCount = 1
        // createSession runs in a coroutine; its result arrives through the imSession observer,
        // which sends the messages.
        GlobalScope.launch {
            viewModel.createSession(createConversation(receives))
        }
    }

    /**
     * Builds the auth-file request from the message and session; only the single-message path
     * calls it.
     */
    suspend fun sendAuthFile(messageData: ImMessageModelData, im: ImSession) {
        viewModel.authFile(createAuthFile(messageData, im))
    }

    /**
     * The true flag marks a forwarded message, so its result is reported through sendState.
     */
    suspend fun sendData(messageData: ImMessageModelData, im: ImSession) {
        viewModel.sendMessageModel(buildImMessageModel(messageData, im), true)
    }

    /**
     * Sends leave_message as a text message with a false flag; its result arrives on msgState.
     */
    suspend fun sendMsg(im: ImSession) {
        viewModel.sendMessageModel(buildTextMessage(leave_message, im), false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == searchCode) {
            if (resultCode == returnUser) {
                // A pick from search only counts under returnUser and goes through the same
                // 10-limit, duplicate and self checks as a tap in the list.
                val im = data!!.getSerializableExtra("result") as ContactsList
                // The search result is a new deserialized object, so this check uses tag_id
                // rather than ContactsList equality.
                if (receives.size < 10 && !containsUser(im) && im.tag_id != userId) {
                    im.isSelected = true
                    receives.add(im)
                    updateReceiveView()
                }
            }
        }
    }
}
