/*
 * Shows the same forward preview and note popup as ForwardContactPopup, but for a single recipient
 * whose avatar is a fixed communication icon rather than a loaded image. onCreate always uses the
 * single-row header, then picks a preview by msgtype. For image and file messages it also decides
 * whether the content must be uploaded first. The send button closes the popup, reads the note and
 * hands it to the caller's FileOperation: uploadFile with the stored local path when needUpload is
 * true, otherwise forward.
 */
package com.telritro.wsdj.chat.activity.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.chatui.widget.GifTextView
import com.telritro.wsdj.event.chat.UploadEvent
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.model.conversation.session.ImMessageModelData
import com.telritro.wsdj.ui.netfile.kt.cutFileName
import com.telritro.wsdj.ui.netfile.kt.replaceAll
import com.telritro.wsdj.utils.account.AccountUtil
import com.telritro.wsdj.utils.glide.GlideUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.ralverex.base.global.ApiName

class ForwardCreatePopup(
    context: Context, private val messageData: ImMessageModelData,
    private val imSession: ContactsList,
    private val fileOperation: FileOperation
) : BottomPopupView(
    context
) {
    /**
     * True only when an image or file payload has an empty id; the send button uses it to choose
     * between uploadFile and forward.
     */
    private var needUpload = false
    val userId: String
    /**
     * Local path for uploadFile; it stays empty for every type except "2" without an id and "6".
     */
    private var filePath = ""
    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.ln_single).visibility = View.VISIBLE
        findViewById<View>(R.id.rv_recevice_forward).visibility = View.GONE
        findViewById<TextView>(R.id.tv_title_forward).text = "发送给："
        findViewById<TextView>(R.id.tv_name_forward).text = imSession.nickname
        // The recipient's own image is not loaded; a fixed drawable is always shown.
        findViewById<ImageView>(R.id.iv_icon_forward)
            .setImageDrawable(context.getDrawable(R.drawable.icon_communication))
        // A msgtype outside "1" to "7" sets no preview and leaves needUpload false, so send calls
        // forward.
        when (messageData.msgtype) {
            "1" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE

                // When the text contains "fileName" it is tried as an upload payload, and a
                // non-empty fileName replaces the raw JSON, e.g. {"fileName":"a.pdf"} shows
                // "a.pdf".
                var content = replaceAll(messageData.content)
                if (!TextUtils.isEmpty(content) && content.contains("fileName")) {
                    val uploadMessage = try {
                        Gson().fromJson(content, UploadEvent::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    if (uploadMessage != null && !TextUtils.isEmpty(uploadMessage.fileName)) {
                        content = uploadMessage.fileName
                    }
                }

                findViewById<GifTextView>(R.id.tv_forward).setSpanText(handler, content, true)
            }

            "2" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.GONE
                findViewById<View>(R.id.iv_forward).visibility = View.VISIBLE

                val uploadMessage =
                    JsonUtil.fromJson(messageData.content, UploadEvent::class.java)
                val path: String
                // An empty id means the image exists only locally: it is previewed from filePath
                // and queued for upload. Otherwise id "abc" loads Project_Filedisk +
                // "file/download/compressImg/filenumber/abc".
                if (TextUtils.isEmpty(uploadMessage.id)) {
                    needUpload = true
                    filePath = uploadMessage.filePath
                    path = uploadMessage.filePath
                } else {
                    needUpload = false
                    path = ApiName.Project_Api.Project_Filedisk + "file/download/compressImg/filenumber/" + uploadMessage.id
                }
                GlideUtils.setLaunchImage(
                    context, path,
                    findViewById(R.id.iv_forward)
                )
            }

            "3" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE
                findViewById<GifTextView>(R.id.tv_forward).text = ("[视频]")
            }

            "4" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE
                findViewById<GifTextView>(R.id.tv_forward).text = ("[定位]")
            }

            "5" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE
                findViewById<GifTextView>(R.id.tv_forward).text = ("[语音]")
            }

            "6" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE
                val uploadMessage =
                    JsonUtil.fromJson(messageData.content, UploadEvent::class.java)
                // The path is kept even when an id exists, but the send button reads it only if
                // needUpload is true.
                needUpload = TextUtils.isEmpty(uploadMessage.id)
                filePath = uploadMessage.filePath
                var content = uploadMessage.fileName
                if (!TextUtils.isEmpty(content)) {
                    // cutFileName shortens the displayed name; an empty name is shown unchanged.
                    content = cutFileName(content)
                }
                findViewById<GifTextView>(R.id.tv_forward).text = content
            }

            "7" -> {
                findViewById<View>(R.id.tv_forward).visibility = View.VISIBLE
                findViewById<View>(R.id.iv_forward).visibility = View.GONE
                // Link payloads are parsed like text, but a recognized name gets the "[链接]"
                // prefix.
                var content = replaceAll(messageData.content)
                if (!TextUtils.isEmpty(content) && content.contains("fileName")) {
                    val uploadMessage = try {
                        Gson().fromJson(content, UploadEvent::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    if (uploadMessage != null && !TextUtils.isEmpty(uploadMessage.fileName)) {
                        content = "[链接]" + uploadMessage.fileName
                    }
                }
                findViewById<GifTextView>(R.id.tv_forward).text = content
            }
        }
        findViewById<Button>(R.id.btn_cancel_forward).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.btn_send_forward).setOnClickListener {
            // The popup is dismissed before the note is read; an empty field passes an empty
            // string.
            dismiss()
            val remake = findViewById<EditText>(R.id.et_msg_forward).text.toString()
            if (needUpload) {
                fileOperation.uploadFile(filePath, remake)
            } else {
                fileOperation.forward(remake)
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }


    /**
     * Nothing extra happens on dismissal.
     */
    override fun onDismiss() {
    }

    override fun getMaxHeight(): Int {
        // Multiplying by 1f keeps the limit at the full window height.
        return (XPopupUtils.getWindowHeight(context) * 1f).toInt()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.forward_center_popup
    }

    /**
     * Implemented separately from ForwardContactPopup.FileOperation with the same two methods, so
     * a caller must implement each interface on its own.
     */
    interface FileOperation {
        fun uploadFile(filePath: String, msg: String)
        fun forward(message: String)
    }

    init {
        // Filled at construction from the current account; this class does not read it afterwards.
        userId = AccountUtil.getInstance().userInfo.userInfoId
    }
}
