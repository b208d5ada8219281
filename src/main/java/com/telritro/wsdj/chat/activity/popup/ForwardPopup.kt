/*
 * Shows a bottom sheet that confirms forwarding one chat message to one or more sessions: it
 * previews the recipients and the message, and takes an optional typed note. onCreate sets up
 * either a single-recipient header or a horizontal recipient list. It then runs initMsgType, which
 * renders a preview for each message type and sets needUpload and filePath. The send button in
 * initListener reads that state and hands off to the caller's FileOperation, either uploadFile or
 * forward. The popup itself sends nothing.
 */
package com.telritro.wsdj.chat.activity.popup

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telritro.wsdj.R
import com.telritro.wsdj.chat.adapter.ReceiveAdapter
import com.telritro.wsdj.chatui.widget.GifTextView
import com.telritro.wsdj.event.chat.UploadEvent
import com.telritro.wsdj.model.conversation.ImSession
import com.telritro.wsdj.model.conversation.session.ImMessageModelData
import com.telritro.wsdj.ui.netfile.kt.cutFileName
import com.telritro.wsdj.ui.netfile.kt.replaceAll
import com.telritro.wsdj.ui.netfile.kt.setImageHeader
import com.telritro.wsdj.utils.account.AccountUtil
import com.telritro.wsdj.utils.glide.GlideUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.ralverex.base.global.ApiName

class ForwardPopup(
    context: Context,
    private val messageData: ImMessageModelData,
    private val imSessions: ArrayList<ImSession>,
    private val fileOperation: FileOperation
) :
    BottomPopupView(context) {
    val userId = AccountUtil.getInstance().userInfo.userInfoId
    /**
     * Local path of an image or file that has no server id. It is set only by the "2" and "6"
     * branches of initMsgType.
     */
    private var filePath: String = ""
    /**
     * Stays false for every message type except an image or file without an id, so those other
     * types take the forward path.
     */
    private var needUpload = false
    /**
     * Implemented by the caller, which does the actual sending. uploadFile receives the local path
     * plus the note, and forward receives only the note.
     */
    interface FileOperation {
        fun uploadFile(filePath: String, msg: String)
        fun forward(message: String)
    }

    override fun onCreate() {
        super.onCreate()
        // Exactly one session gets the name-and-avatar header. Zero or several sessions fall to
        // the list branch, and an empty list simply shows no recipients.
        if (imSessions.size == 1) {
            findViewById<View>(R.id.ln_single).visibility = View.VISIBLE
            findViewById<View>(R.id.rv_recevice_forward).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title_forward).text = "发送给："
            val session = imSessions[0]
            findViewById<TextView>(R.id.tv_name_forward).text = session.sessionname
            // Sessions of grouptype "5" load their own image through Glide. Every other grouptype
            // gets a header picked by setImageHeader from the grouptype.
            if (session.grouptype == "5") {
                GlideUtils.setImage(
                    context,
                    session.sessionimg,
                    findViewById(R.id.iv_icon_forward)
                )
            } else {
                setImageHeader(findViewById<ImageView>(R.id.iv_icon_forward),
                    session.grouptype)
            }
        } else {
            findViewById<TextView>(R.id.tv_title_forward).text = "分别发送给："
            findViewById<View>(R.id.ln_single).visibility = View.GONE
            findViewById<View>(R.id.rv_recevice_forward).visibility = View.VISIBLE
            receiveList()
        }
        initMsgType()
        initListener()
    }

    private fun initMsgType() {
        when (messageData.msgtype) {
            "1" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE
                // The non-null assertion throws if a text message arrives with null content.
                val content_handle: String = messageData.content!!
                // Reads the payload of message 9999 and otherwise lets the message pass on
                val handler: Handler = Handler(Handler.Callback { msg ->
                    when (msg.what) {
                        9999 ->
                            try {
                                msg.data["data"]
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                    }
                    false
                })
                // Text that holds an upload event as JSON is shown as just its file name; for
                // example, JSON carrying fileName "a.pdf" shows "a.pdf". Malformed JSON is caught
                // as JsonParseException and leaves the text as it is, and so does a blank
                // fileName.
                var content = replaceAll(content_handle)
                if(!TextUtils.isEmpty(content)){
                    if(content.contains("fileName")){
                        val event: UploadEvent? = try { Gson().fromJson(content, UploadEvent::class.java) } catch (e: JsonParseException) { null }
                        if (event != null && !TextUtils.isEmpty(event.fileName)) {
                            content = event.fileName!!
                        }
                    }
                }
                findViewById<GifTextView>(R.id.tv_forward)
                    .setSpanText(handler, content, true)
            }

            "2" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.GONE
                findViewById<View>(R.id.iv_forward).visibility = View.VISIBLE
                // This parse has no try, so malformed content throws here. gson is a property
                // initializer, so it is already set by the time onCreate runs.
                val event = gson.fromJson(messageData.content, UploadEvent::class.java)
                // With no id, the local file is previewed and queued for upload. Otherwise the
                // compressed server image is loaded; for example, id "123" gives the
                // Project_Filedisk base followed by "file/download/compressImg/filenumber/123".
                val imageUrl:String = if (TextUtils.isEmpty(event.id)) {
                    needUpload = true
                    filePath = event.filePath
                    event.filePath
                } else {
                    needUpload = false
                    ApiName.Project_Api.Project_Filedisk + "file/download/compressImg/filenumber/" + event.id
                }
                GlideUtils.setLaunchImage(context, imageUrl, findViewById<ImageView>(R.id.iv_forward))

            }

            "3" -> {
                // Video, location and voice messages show only a fixed bracketed label, never
                // their content.
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE
                findViewById<GifTextView>(R.id.tv_forward).text = "[视频]"
            }

            "4" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE
                findViewById<GifTextView>(R.id.tv_forward).text = "[定位]"
            }

            "5" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE
                findViewById<GifTextView>(R.id.tv_forward).text = "[语音]"
            }

            "6" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE
                val event = gson.fromJson(messageData.content, UploadEvent::class.java)
                // As with images, a file without a server id is uploaded before it is forwarded.
                needUpload = TextUtils.isEmpty(event.id)
                // The path is kept even when an id exists. The send button ignores it unless
                // needUpload is true.
                filePath = event.filePath
                var fileName = event.fileName
                if (!TextUtils.isEmpty(fileName)) {
                    // Only a non-empty name is passed to cutFileName. An empty or null name is
                    // shown unchanged.
                    fileName = cutFileName(fileName)
                }
                findViewById<GifTextView>(R.id.tv_forward).text = fileName
            }

            "7" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE
                val content_link: String = messageData.content!!
                // Handled like text messages, except that a parsed file name is prefixed with a
                // link label instead of replacing the text outright.
                var content = replaceAll(content_link)
                if(!TextUtils.isEmpty(content)){
                    if(content.contains("fileName")){
                        val event: UploadEvent? = try { Gson().fromJson(content, UploadEvent::class.java) } catch (e: JsonParseException) { null }
                        if (event != null && !TextUtils.isEmpty(event.fileName)) {
                            content = "[链接]" + event.fileName
                        }
                    }
                }
                findViewById<GifTextView>(R.id.tv_forward).text = content
            }
        }
    }

    private fun initListener() {
        findViewById<View>(R.id.btn_cancel_forward).setOnClickListener { dismiss() }
        findViewById<View>(R.id.btn_send_forward).setOnClickListener {
            // The popup closes first. The note is still read from the EditText, which keeps its
            // text after dismiss.
            dismiss()
            val msg = findViewById<EditText>(R.id.et_msg_forward).text.toString()
            // Only an image or file message whose upload event has no id takes the upload path,
            // handing over the local path kept by initMsgType together with the typed note. Every
            // other type, and any unknown msgtype, forwards the message as it is.
            if (needUpload) {
                fileOperation.uploadFile(filePath, msg)
            } else {
                fileOperation.forward(msg)
            }
        }
    }

    override fun onDismiss() {
    }

    private val gson: Gson = Gson()

    private fun receiveList() {

        // Shows every session in imSessions as a horizontally scrolling row of item_chat_receive
        // views.
        val adapter = ReceiveAdapter(R.layout.item_chat_receive, imSessions)
        findViewById<RecyclerView>(R.id.rv_recevice_forward).apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getMaxHeight(): Int {
        // The factor of 1.0 caps the popup at the full window height, so only the window limits
        // how tall it grows.
        return (XPopupUtils.getWindowHeight(context) * 1.0f).toInt()
    }

    override fun getImplLayoutId(): Int {
        // Its layout provides every view id looked up in onCreate, initMsgType and initListener.
        return R.layout.forward_center_popup
    }

}
