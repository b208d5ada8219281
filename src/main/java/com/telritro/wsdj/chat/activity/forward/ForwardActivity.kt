/*
 * Lets the user pick one or more conversations and forward a chat message, a list of messages, or
 * a file shared from the file disk to them, with an optional typed text sent afterwards. init
 * works out what is being forwarded, attaches observers to ForwardViewModel and requests the
 * conversation list. A tap on a conversation in single mode, or confirming a selection in multi
 * mode, opens ForwardPopup, which gets this activity as its FileOperation so that forward and
 * uploadFile carry out the send. Those paths either send the message as it stands to each
 * receiver, or upload local files first and then send the rewritten message. The receives list is
 * shared by the main list, the bottom strip and the popup, and the counters reset before each send
 * decide when the follow-up text goes out and when the screen closes.
 */
package com.telritro.wsdj.chat.activity.forward

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telritro.coremodule.base.CoreModuleConstants
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.chat.activity.popup.ForwardPopup
import com.telritro.wsdj.chat.activity.viewmodle.ForwardViewModel
import com.telritro.wsdj.chat.adapter.ForwardAdapter
import com.telritro.wsdj.chat.adapter.ReceiveAdapter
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
import com.telritro.wsdj.ui.netfile.observeNotNull
import com.telritro.wsdj.ui.netfile.kt.getfileType
import com.telritro.wsdj.utils.FileUtils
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
import com.ralverex.base.utils.GsonUtil
import com.ralverex.base.utils.MediaFileUtil
import com.ralverex.filedisk.beans.FileList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.Serializable

class ForwardActivity : BaseNoTitleActivity2(),
    ForwardPopup.FileOperation {
    companion object {

        /**
         * Forwards one message; it travels as a Serializable extra under "messageData", which init
         * reads back.
         */
        @JvmStatic
        fun launch(contect: Context, message: ImMessageModelData) {
            val i = Intent(contect, ForwardActivity::class.java)
            i.putExtra("messageData", message as Serializable)
            contect.startActivity(i)
        }

        /**
         * Forwards several messages under "messageDatas"; init then sets isUpload and shows only
         * the first one in the popup.
         */
        @JvmStatic
        fun launch(contect: Context, message: ArrayList<ImMessageModelData>) {
            val i = Intent(contect, ForwardActivity::class.java)
            i.putExtra("messageDatas", message as Serializable)
            contect.startActivity(i)
        }
    }

    /**
     * JSON of a FileList injected by ARouter in init; when non-empty it takes the place of both
     * intent extras as the source of the message.
     */
    @Autowired()
    @JvmField
    var fileDiskShare: String? = null

    /**
     * True while a tap picks exactly one receiver and opens the send popup at once; false in
     * multi-select mode, where up to 9 receivers are collected first.
     */
    var is_single = true

    private val viewModel: ForwardViewModel by viewModels()
    /**
     * The message shown in the popup; for a list it is the same object as the list's first
     * element, so doUpload's in-place changes are seen through both fields.
     */
    private lateinit var messageData: ImMessageModelData
    private var currentIm: ImSession? = null
    /**
     * Holds the conversations bound to filesAdapter in adapter order, so removeMainList can turn a
     * conversation into its row position.
     */
    private val mainImSession = ArrayList<ImSession>()
    /**
     * Selected receivers. The same list object is handed to ReceiveAdapter and ForwardPopup, so it
     * is changed in place and never reassigned; the senders iterate a copy.
     */
    internal val receives = ArrayList<ImSession>()
    private lateinit var receiveAdapter: ReceiveAdapter
    private lateinit var filesAdapter: ForwardAdapter
    private var messageDatas: ArrayList<ImMessageModelData> = ArrayList<ImMessageModelData>()

    /**
     * Request code for the search screen; returnUser and returnGroup are the result codes handled
     * in onActivityResult.
     */
    private val searchCode = 111
    private val returnUser = 112
    private val returnGroup = 113

    /**
     * Completion counter for forwarded content: sendCount starts at 1 before each send, so
     * completion is when it exceeds sendToatl; with 3 receivers it reaches 4 after 3
     * acknowledgements.
     */
    private var sendToatl = 1
    private var sendCount = 0

    /**
     * Same scheme for the follow-up text, one acknowledgement per receiver.
     */
    private var msgToatl = 1
    private var msgCount = 0

    /**
     * True only when a message list came in through the intent; forward then routes through
     * uploadFile.
     */
    private var isUpload = false
    private lateinit var userId: String
    private lateinit var userName: String
    /**
     * Text typed in the popup; when non-empty it is sent to every receiver once all forwarded
     * content is acknowledged.
     */
    private var leave_message = ""
    private lateinit var xPopup: BasePopupView

    override fun getLayoutId() = R.layout.activity_chat_forward
    /**
     * Order matters here: ARouter injection fills fileDiskShare before it is tested, and
     * initListener creates filesAdapter before the observers and partitionList use it.
     */
    override fun init() {
        ARouter.getInstance().inject(this)
        initListener()
        // A file-disk share wins over intent extras and becomes a new message whose content is an
        // UploadEvent pointing at the local file.
        if (fileDiskShare.isNullOrEmpty()) {
            val messageObj = intent.getSerializableExtra("messageData")
            val messageObjs = intent.getSerializableExtra("messageDatas")
            if (messageObj != null) {
                messageData = messageObj as ImMessageModelData
            } else if (messageObjs != null) {
                // Only the first message goes into messageData; the whole list is kept for
                // uploadFile.
                messageDatas = messageObjs as ArrayList<ImMessageModelData>
                messageData = messageDatas[0];
                isUpload = true
            }
        } else {
            val fileList = GsonUtil.GsonToBean(fileDiskShare, FileList::class.java)
            val mMIMEType = MediaFileUtil.getMIMEType(File(fileList.localPath))
            // Images become msgtype "2" carrying MIME type and byte length; anything else becomes
            // msgtype "6" with the fixed type "file".
            val imMessageModel = if (MediaFileUtil.isImageFileType(fileList.localPath)) {
                MessageUtils.setMessage(
                    "2", 2, 3,
                    Gson().toJson(
                        UploadEvent(
                            ApiName.General_Api.uploadUrl, fileList.localPath, fileList.file_name,
                            mMIMEType, "" + FileUtils.getFileLength(fileList.localPath)
                        )
                    )
                )
            } else {
                MessageUtils.setMessage(
                    "6", 2, 3,
                    Gson().toJson(
                        UploadEvent(
                            ApiName.General_Api.uploadUrl, fileList.localPath, fileList.file_name,
                            "file", 6
                        )
                    )
                )
            }
            messageData = imMessageModel!!.body
        }
        userId = AccountUtil.getInstance().userInfo.userInfoId
        userName = AccountUtil.getInstance().userInfo.nickname
        // Each conversation list result refills the list and then requests every conversation's
        // members, which uploadFile later collects from the selected receivers.
        viewModel.partitions.observeNotNull(this) {
            if (it.isNotEmpty()) {
                partitionList(it)
                it.forEach { im ->
                    viewModel.getConversationMmembersList(im)
                }
            }
        }
        // Members arrive one conversation at a time and are copied onto the adapter item with the
        // same conId; other items keep what they had.
        viewModel.members.observeNotNull(this) {
            filesAdapter.data.forEach { im ->
                if (im.conId == it.conId) {
                    im.members = it.members
                }
            }
        }
        // Counts each non-empty acknowledgement of forwarded content. Once all are counted the
        // screen closes, or, if a text was typed, that text is sent to a copy of the receivers and
        // closing is left to the msgState observer.
        viewModel.sendState.observeNotNull(this) {
            if (!TextUtils.isEmpty(it)) {
                sendCount++
                LogUtils.d("发送中 $sendCount 总数$sendToatl")
                // With 2 receivers and 3 messages, sendToatl is 6 and sendCount runs from 1 to 7,
                // so this first holds on the sixth acknowledgement.
                if (sendCount > sendToatl) {
                    LogUtils.d("发送完成 $sendCount 总数$sendToatl")
                    if (TextUtils.isEmpty(leave_message)) {
                        runOnUiThread {
                            findViewById<TextView>(R.id.tv_upload).visibility = View.GONE
                            ToastUtils.showShort("已发送")
                            EventBus.getDefault().post(UpdateChatEvent())
                            finish()
                            LogUtils.d("发送完成 end")
                        }
                    } else {
                        // Copied because the coroutine iterates on another thread while the UI may
                        // still change receives.
                        val targets = ArrayList(receives)
                        GlobalScope.launch {
                            targets.forEach {
                                sendMsg(it)
                            }
                        }
                    }
                }
            }

        }

        // Closes the screen once the follow-up text is acknowledged for every receiver; msgCount
        // starts at 1, so with 3 receivers the third acknowledgement makes it 4 > 3.
        viewModel.msgState.observeNotNull(this) {
            if (!TextUtils.isEmpty(it)) {
                msgCount++
                LogUtils.d("发送中 msg $msgCount 总数$msgToatl")
                if (msgCount > msgToatl) {
                    LogUtils.d("发送完成 msg $msgCount 总数$msgToatl")
                    runOnUiThread {
                        findViewById<TextView>(R.id.tv_upload).visibility = View.GONE
                        ToastUtils.showShort("已发送")
                        EventBus.getDefault().post(UpdateChatEvent())
                        finish()
                        LogUtils.d("发送完成 msg end")
                    }
                }
            }
        }



        // A conversation created for a contact picked in search arrives here; single mode replaces
        // the selection and opens the popup, multi mode appends it only when it is not already
        // selected.
        viewModel.imSession.observeNotNull(this) {
            if (it != null) {
                if (is_single) {
                    receives.clear()
                    receives.add(it)
                    showSend()
                } else {
                    if (!receives.contains(it)) {
                        receives.add(it)
                        updateReceiveView()
                    }
                }
            }
        }
        // Binds the bottom strip to receives before any selection can happen.
        receiveList()
        viewModel.getConversationList(userId)
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays when the
        // app-wide switch is on.
        if (CoreModuleConstants.isForbidScreenShot) {
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            );
        }
    }

    /**
     * Creates filesAdapter with an empty list, which partitionList fills later, and wires the
     * back, search, mode toggle, confirm and create-chat actions.
     */
    fun initListener() {
        filesAdapter = ForwardAdapter(R.layout.item_chat_forward, ArrayList())
        val llBack = findViewById<LinearLayout>(R.id.ll_back)
        llBack.setOnClickListener { onBackPressed() }
        val searchButton = findViewById<ImageButton>(R.id.iv_search)
        searchButton.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@ForwardActivity, SearchForwardActivity::class.java)
            intent.putExtra("searchDept", true)
            ActivityUtils.startActivityForResult(this, intent, searchCode)
        }
        val more = findViewById<TextView>(R.id.tv_right_title)
        // Switching modes always empties the selection. The label text is the mode state: from
        // "单选" it enters multi mode, from "多选" it returns to single mode; checkMod is set false
        // for multi and true for single, then the list is rebound.
        more.setOnClickListener {
            receives.clear()
            if (findViewById<TextView>(R.id.tv_right_title).text == "单选") {
                is_single = false
                findViewById<TextView>(R.id.tv_right_title).text = "多选"
                findViewById<TextView>(R.id.tv_create_chat).text = "从通讯录选择"
                findViewById<Button>(R.id.btn_send).text = "确定"
                findViewById<Button>(R.id.btn_send).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_bottom_forward).visibility = View.VISIBLE
                filesAdapter.checkMod = false
                filesAdapter.notifyDataSetChanged()
            } else if (findViewById<TextView>(R.id.tv_right_title).text == "多选") {
                is_single = true
                findViewById<TextView>(R.id.tv_right_title).text = "单选"
                findViewById<TextView>(R.id.tv_create_chat).text = "创建新聊天"
                findViewById<RelativeLayout>(R.id.rl_bottom_forward).visibility = View.GONE
                filesAdapter.checkMod = true
                filesAdapter.notifyDataSetChanged()
            }
        }

        // Confirm button of multi mode; with no receivers it does nothing.
        findViewById<Button>(R.id.btn_send).setOnClickListener {
            if (receives.size > 0)
                showSend()
        }
        // Passes the whole list when one came in the intent, otherwise the single message; single
        // mode opens the new-chat screen, multi mode the contact picker.
        findViewById<RelativeLayout>(R.id.rl_create_chat).setOnClickListener {
            if (is_single) {
                LogUtils.d("单选-- $is_single " + " 是否上传 $isUpload")
                if (isUpload)
                    CreateForwardActivity.launch(this, messageDatas)
                else
                    CreateForwardActivity.launch(this, messageData)
            } else {
                LogUtils.d("单选-- $is_single " + " 是否上传 $isUpload")
                if (isUpload)
                    ContactForwardActivity.launch(this, messageDatas)
                else
                    ContactForwardActivity.launch(this, messageData)
            }
        }
    }

    /**
     * Click positions index the accounts list passed here, whose order matches filesAdapter and
     * mainImSession.
     */
    private fun partitionList(accounts: List<ImSession>) {
        mainImSession.clear()
        mainImSession.addAll(accounts)
        filesAdapter.setList(accounts)
        val rvMain = findViewById<RecyclerView>(R.id.rv_forward)
        rvMain.adapter = filesAdapter
        // In multi mode the row's checkbox is toggled directly and tracks membership in receives;
        // adding stops at 9, so with 9 chosen a tenth tap only shows a toast while unchecking
        // still works.
        filesAdapter.setOnItemClickListener { adapter, view, position ->
            val itemAccount = accounts[position]
            if (is_single) {
                receives.clear()
                receives.add(itemAccount)
                showSend()
            } else {
                val checkBox = view.findViewById<CheckBox>(R.id.cb_select_forward)
                if (checkBox.isChecked) {
                    checkBox.isChecked = false
                    receives.remove(itemAccount)
                } else {
                    if (receives.size >= 9) {
                        ToastUtils.showShort("最多只能选择9个聊天")
                    } else {
                        checkBox.isChecked = true
                        receives.add(itemAccount)
                    }
                }
                updateReceiveView()
            }
        }
        rvMain.layoutManager = LinearLayoutManager(rvMain.context)
    }

    /**
     * Tapping a receiver in the bottom strip deselects it and clears its checkbox in the main
     * list.
     */
    private fun receiveList() {
        receiveAdapter = ReceiveAdapter(R.layout.item_chat_receive, receives)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_bottom_forward)
        recyclerView.adapter = receiveAdapter
        receiveAdapter.setOnItemClickListener { adapter, view, position ->
            val rec = receives[position]
            receives.remove(rec)
            updateReceiveView()
            removeMainList(rec)

        }
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL, false
        )
    }

    /**
     * mainImSession shares row order with filesAdapter, so its index is the row position; a null
     * result means that row has no view to update.
     */
    private fun removeMainList(im: ImSession) {
        if (mainImSession.indexOf(im) > -1) {
            val checkBox = filesAdapter
                .getViewByPosition(mainImSession.indexOf(im), R.id.cb_select_forward)
            if (checkBox != null)
                (checkBox as CheckBox).isChecked = false
        }
    }

    /**
     * Shows the bottom strip and the confirm button with a count, e.g. "确定(3)" for three
     * receivers, and hides both when the selection is empty.
     */
    private fun updateReceiveView() {
        if (receives.size > 0) {
            findViewById<RecyclerView>(R.id.rv_bottom_forward).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_send).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_send).text = "确定(${receives.size})"
            findViewById<RelativeLayout>(R.id.rl_bottom_forward).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_bottom_forward).visibility = View.GONE
            findViewById<Button>(R.id.btn_send).visibility = View.GONE
            findViewById<Button>(R.id.btn_send).text = "确定"
            findViewById<RelativeLayout>(R.id.rl_bottom_forward).visibility = View.GONE
        }
        receiveAdapter.notifyDataSetChanged()
    }

    /**
     * Quick repeat taps are dropped, and each opening clears any earlier typed text. The popup
     * gets the live receives list and this activity as its callback.
     */
    private fun showSend() {

        if (OnSingleClickListener.isFastClick()) {
            return
        }
        leave_message = ""
        xPopup = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(true)
            .isCenterHorizontal(true).asCustom(
                ForwardPopup(this, messageData, receives, this)
            )
            .show()
    }

    /**
     * Uploads each pending file and then forwards it. Members of all receivers are gathered for
     * the upload call. sendToatl counts one acknowledgement per receiver per message, e.g. 2
     * receivers and 3 messages give 6; a single message gives one per receiver.
     */
    override fun uploadFile(filePath: String, msg: String) {
        findViewById<TextView>(R.id.tv_upload).visibility = View.VISIBLE
        leave_message = msg
        val members = ArrayList<ImSessionMember>()
        receives.forEach {
            members.addAll(it.members)
        }
        msgToatl = receives.size
        sendCount = 1
        msgCount = 1
        if (messageDatas.size > 1) {
            sendToatl = receives.size * messageDatas.size
            messageDatas.forEach {
                doUpload(it, members)
            }
        } else {
            sendToatl = receives.size
            doUpload(messageData, members)
        }
    }

    /**
     * Uploads one message's file, rewrites its content with the server's file data and then sends
     * it to every receiver. A message already holding a server id adds its per-receiver share to
     * sendCount without being sent again.
     */
    private fun doUpload(messageData: ImMessageModelData, members: ArrayList<ImSessionMember>) {
        val uploadEvent = JsonUtil.fromJson(messageData.content, UploadEvent::class.java)
        val filePath = uploadEvent.getFilePath()
        // A message uploaded in an earlier send already holds its server file id and went to the
        // receivers then; it only counts.
        if (!TextUtils.isEmpty(uploadEvent.id)) {
            sendCount += receives.size
            return
        }
        ClientUploadUtils.uploadFile(
            ApiName.General_Api.uploadUrl, filePath,
            messageData.msgtype, messageData.messageid,
            ImMessageModel("1", messageData),
            findViewById(R.id.pb_upload),
            members,
            object :
                UploadImageCallBack {
                override fun onCall(
                    data: String,
                    fileType: String,
                    messageId: String,
                    sendImMessageModel: ImMessageModel
                ) {
                    LogUtils.d("上传返回的信息: $data")
                    // An empty response, or one that does not parse as ErrorBean, ends with a
                    // failure toast and no send.
                    if (TextUtils.isEmpty(data)) {
                        ToastUtils.showShort("发送失败")
                        return
                    }
                    var error: ErrorBean?
                    try {
                        error = GsonUtils.fromJson(data, ErrorBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("发送失败")
                        return
                    }
                    // A parsed ErrorBean with isState false carries the server's error text;
                    // otherwise the body is read again as FileBase, and a missing data block stops
                    // quietly.
                    if (null != error && !error.isState) {
                        ToastUtils.showShort(error.error)
                        return
                    } else {
                        val uploadInfo = JsonUtil.fromJson(data, FileBase::class.java).data
                            ?: return
                        // The upload record is stored with its local path before the message is
                        // rewritten.
                        uploadInfo.localPath = filePath
                        LogUtils.d(
                            "保存上传返回信息 ${uploadInfo.save()}   ${
                                JsonUtil.toJson(uploadInfo)
                            }"
                        )
                        uploadEvent.sendState = 1
                        // Only types "2" and "6" are rewritten. Both take the server fid as file
                        // path and file_id as id; "6" also gets the name, a timestamp tag, a type
                        // derived from the name and the size. Setting the id lets a later
                        // uploadFile skip this message.
                        if (fileType == "2") {
                            uploadEvent.setFilePath(uploadInfo.fid)
                            uploadEvent.setId(uploadInfo.file_id)
                            uploadEvent.setMsgType(2)
                            messageData.content = JsonUtil.toJson(uploadEvent)
                        } else if (fileType == "6") {
                            uploadEvent.setFilePath(uploadInfo.fid)
                            uploadEvent.setId(uploadInfo.file_id)
                            uploadEvent.setFileName(uploadInfo.file_name)
                            uploadEvent.setFiletimestamp("(zx" + System.currentTimeMillis() + ")")
                            uploadEvent.setFileType(getfileType(uploadInfo.file_name))
                            uploadEvent.setFileSize(uploadInfo.file_size)
                            uploadEvent.setMsgType(6)
                            messageData.content = JsonUtil.toJson(uploadEvent)
                        }
                        // A fresh timestamp marks the forwarded copy; the same object is then sent
                        // to every receiver.
                        messageData.longtime = TimeUtils.getNowMills().toString()
                        LogUtils.d("发送消息 ->sendImMessageModel = $sendImMessageModel")
                        sendMoreMessage(messageData)
                    }
                }

                override fun error(message: String, messageId: String) {
                    ToastUtils.showShort(message)
                }
            })
    }

    override fun forward(message: String) {
        // A shared list is always sent through uploadFile: the popup sees only its first item,
        // which may have been uploaded in an earlier send while others were not.
        if (isUpload) {
            uploadFile("", message)
            return
        }
        // Otherwise the message is forwarded as it stands, and the typed text is kept for the
        // follow-up.
        sendMessage(messageData, message)
    }

    /**
     * Resets both counters to expect one acknowledgement per receiver. On a background coroutine
     * it then sends, to each receiver in a copy of receives, the content and, for file-type
     * messages, an authorization record.
     */
    private fun sendMessage(imMessage: ImMessageModelData, message: String) {
        leave_message = message
        sendCount = 1
        msgCount = 1
        sendToatl = receives.size
        msgToatl = receives.size
        val targets = ArrayList(receives)
        GlobalScope.launch {
            targets.forEach {
                sendData(imMessage, it)
                sendAuthFile(it)
            }
        }
    }

    /**
     * Used after uploads; unlike sendMessage it sends no authorization record and leaves the
     * counters to uploadFile.
     */
    fun sendMoreMessage(imMessage: ImMessageModelData) {
        val targets = ArrayList(receives)
        GlobalScope.launch {
            targets.forEach {
                sendData(imMessage, it)
            }
        }
    }


    /**
     * Reads the activity's messageData, not a parameter; only msgtype "2" to "6" produce an
     * authorization record, and other types send nothing.
     */
    suspend fun sendAuthFile(im: ImSession) {
        when (messageData.msgtype) {
            "2", "3", "4", "5", "6" -> {
                //发送授权文件
                viewModel.authFile(createAuthFile(messageData, im))
            }
        }
    }

    /**
     * Content sends pass true to sendMessageModel; the follow-up text in sendMsg passes false.
     */
    suspend fun sendData(messageData: ImMessageModelData, im: ImSession) {
        viewModel.sendMessageModel(buildImMessageModel(messageData, im), true)
    }

    /**
     * Builds the follow-up from leave_message as it stands when the coroutine runs.
     */
    suspend fun sendMsg(im: ImSession) {
        viewModel.sendMessageModel(buildTextMessage(leave_message, im), false)
    }

    /**
     * Only results from the search screen are handled. A picked user does not join the selection
     * directly: a conversation is created and then arrives through the imSession observer. A
     * picked group is added only if absent, with the same single and multi handling as a list tap.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == searchCode) {
            when (resultCode) {
                returnUser -> {
                    val user = data!!.getSerializableExtra("result") as ContactsList
                    viewModel.createSession(
                        createConversation(mutableListOf<ContactsList>().apply {
                            add(user);
                        })
                    )
                }

                returnGroup -> {
                    val im = data!!.getSerializableExtra("result") as ImSession
                    if (!receives.contains(im)) {
                        if (is_single) {
                            receives.clear()
                            receives.add(im)
                            showSend()
                        } else {
                            receives.add(im)
                            updateReceiveView()
                        }
                    }
                }
            }
        }
    }

}
