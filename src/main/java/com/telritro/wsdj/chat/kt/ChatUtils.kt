/*
 * Top-level chat helpers that build ImSession conversations, outgoing ImMessageModel wrappers and
 * forwarding AuthFile objects, run LitePal reads and deletes, and download file-disk files with
 * progress UI. Both conversation builders put the current user first in the member list, and both
 * message builders read that list to choose the recipient. Message content is Gson-serialized
 * UploadEvent or SmallVideoEvent JSON, and msgtype decides which of the two it is. The two
 * download functions share ChatModel.downloadList, keyed by fid, as a registry of running
 * downloads. LitePal calls go to whichever database useDb selected last.
 */
package com.telritro.wsdj.chat.kt

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.base.util.ConstantUtil
import com.telritro.wsdj.chat.activity.ChatActivity
import com.telritro.wsdj.chat.activity.download.FileDetailActivity
import com.telritro.wsdj.chat.model.ChatModel
import com.telritro.wsdj.event.chat.SmallVideoEvent
import com.telritro.wsdj.event.chat.UploadEvent
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.model.conversation.ImSession
import com.telritro.wsdj.model.conversation.ImSessionMember
import com.telritro.wsdj.model.conversation.session.ImMessageModel
import com.telritro.wsdj.model.conversation.session.ImMessageModelData
import com.telritro.wsdj.ui.netfile.bean.AuthFile
import com.telritro.wsdj.ui.netfile.bean.FileList
import com.telritro.wsdj.ui.netfile.bean.UserBean
import com.telritro.wsdj.ui.netfile.kt.replaceAll
import com.telritro.wsdj.ui.netfile.kt.showFileView
import com.telritro.wsdj.utils.DataFormatUtils
import com.telritro.wsdj.utils.TimeUtils
import com.telritro.wsdj.utils.account.AccountUtil
import com.telritro.wsdj.utils.file.DownloadUtil
import com.ralverex.base.global.ApiName
import org.litepal.LitePal
import org.litepal.LitePalDB
import java.io.File
import java.util.UUID

/**
 * des: kt聊天帮助
 */

fun createConversation(selectDatas: List<ContactsList>): ImSession {
    // The member list starts with the current user, then each selected contact in order.
    // selectDatas must not be empty, because index 0 is read unconditionally and an empty list
    // throws IndexOutOfBoundsException.
    return ImSession().apply {
        val userInfoId = AccountUtil.getInstance().userInfo.getUserInfoId()
        val nickname = AccountUtil.getInstance().userInfo.nickname
        val imgurl = AccountUtil.getInstance().userInfo.imgurl

        iuserid = userInfoId

        val members: MutableList<ImSessionMember> = mutableListOf()
        members.add(ImSessionMember().apply {
            this.userid = userInfoId
            this.nickname = nickname
            this.imgurl = imgurl
        })

        // The name preview holds at most three nicknames and keeps the trailing separator. For
        // example, [A, B] gives "A、B、" and [A, B, C, D] gives "A、B、C... ". It is only used when
        // more than one contact is selected.
        val buffer = StringBuffer().apply {
            append(selectDatas[0].nickname + "、")

            if (selectDatas.size > 1) {
                append(selectDatas[1].nickname + "、")
            }

            if (selectDatas.size >= 3) {
                append(selectDatas[2].nickname + "... ")
            }
        }

        selectDatas.forEach {
            // Each contact's tag_id goes into the slot that createConversationIm fills with
            // userid.
            members.add(ImSessionMember(it.tag_id, it.nickname, it.imgurl))
        }

        when {
            // One contact gives sessiontype "1" and grouptype "5", using that contact's name and
            // avatar. Two or more give "2" and "4" with the preview name, and sessionimg stays
            // unset.
            selectDatas.size == 1 -> {
                sessiontype = "1"
                grouptype = "5"
                sessionimg = selectDatas[0].imgurl
                sessionname = selectDatas[0].nickname
            }
            else -> {
                sessiontype = "2"
                grouptype = "4"
                sessionname = buffer.toString()
            }
        }

        this.members = members
    }
}


/**
 * Mirrors createConversation for existing session members, with three differences: ids come from
 * userid, the third name ends in "..." with no space, and a single-member session gets no
 * sessionimg. An empty list also throws here.
 */
fun createConversationIm(selectDatas: List<ImSessionMember>): ImSession {
    return ImSession().apply {
        val userInfoId = AccountUtil.getInstance().userInfo.userInfoId
        val nickname = AccountUtil.getInstance().userInfo.nickname
        val imgurl = AccountUtil.getInstance().userInfo.imgurl

        iuserid = userInfoId

        val members: MutableList<ImSessionMember> = mutableListOf()
        members.add(ImSessionMember().apply {
            this.userid = userInfoId
            this.nickname = nickname
            this.imgurl = imgurl
        })

        val buffer = StringBuffer().apply {
            append(selectDatas[0].nickname + "、")

            if (selectDatas.size > 1) {
                append(selectDatas[1].nickname + "、")
            }

            if (selectDatas.size >= 3) {
                append(selectDatas[2].nickname + "...")
            }
        }

        selectDatas.forEach {
            members.add(ImSessionMember(it.userid, it.nickname, it.imgurl))
        }

        when {
            selectDatas.size == 1 -> {
                sessiontype = "1"
                grouptype = "5"
                sessionname = selectDatas[0].nickname
            }
            else -> {
                sessiontype = "2"
                grouptype = "4"
                sessionname = buffer.toString()
            }
        }

        this.members = members
    }
}


fun queryImession(): List<ImSession> {
    // Returns every stored session from the database selected by the last useDb call.
    return LitePal.findAll(ImSession::class.java)
}


/**
 * 删除数据
 */
fun deleteMessageLocal(tag_id: String) {
    // Only the first row with this tag_id is deleted. When no row matches, findFirst gives null
    // and nothing happens.
    val data = LitePal.where("tag_id=?", tag_id).findFirst(ImMessageModelData::class.java)
    data?.delete()
}


/**
 * 删除数据
 */
fun deleteImSessionLocal(conId: String) {
    // Removes every ImSession row whose conId matches, not just the first.
    LitePal.deleteAll(ImSession::class.java, "conId=?", conId)
}

/**
 * 修改数据库实例
 */
fun useDb(id: String) {
    // Builds a database from the default LitePal configuration under the name id. LitePal.use then
    // makes all later LitePal calls, including those in this file, read and write that database.
    val db = LitePalDB.fromDefault(id)
    LitePal.use(db)
}

/**
 * 构建文本消息
 */
fun buildTextMessage(msg: String, imSession: ImSession): ImMessageModel {
    val members = imSession.members
    val size = members.size

    val nickname = AccountUtil.getInstance().userInfo.nickname
    val userInfoId = AccountUtil.getInstance().userInfo.getUserInfoId()
    val sessiontype = imSession.sessiontype
    val gson = Gson()

    // Picks the other party. If member 0 is the current user, member 1 is chosen, or the user
    // themself when alone; otherwise member 0 is chosen. For example, [me, A, B] gives A, so group
    // messages still carry the first other member as toid.
    val toId =
        when {
            members[0].userid == userInfoId -> {
                if (size > 1) members[1].userid else members[0].userid
            }
            else -> {
                members[0].userid
            }
        }

    // For groups the count includes the current user: members [me, A, B] named "A、B、" give
    // "A、B、(3)", and an empty name gives "群聊(3)". Session types other than group and one-to-one
    // get "".
    val toName =
        when (sessiontype) {
            ConstantUtil.CHAT_GROUP -> {
                if (TextUtils.isEmpty(imSession.sessionname)) {
                    "群聊($size)"
                } else {
                    val toName = imSession.sessionname + "(" + size + ")";
                    toName
                }
            }
            ConstantUtil.CHAT_ONE -> {
                imSession.sessionname
            }
            else -> {
                ""
            }
        }

    // The embedded UploadEvent carries sendState 0 while the record's own sendState is 3; these
    // are separate fields. The record is marked type 2, msgtype "1" and messageType 1.
    val im = ImMessageModelData().apply {
        val uploadEvent = UploadEvent(msg, nickname)
        uploadEvent.sendState = 0
        content = gson.toJson(uploadEvent)
        fromid = userInfoId
        fromname = nickname
        toid = toId
        toname = toName
        imsessionid = imSession.conId
        imsessiontype = imSession.sessiontype
        type = 2
        msgtype = "1"
        itime = DataFormatUtils.stampToDate(DataFormatUtils.getSystemData())
        longtime = TimeUtils.getNowMills().toString()
        messageType = 1
        // messageid is a 32-character hex UUID with the dashes removed. tag_id reuses it, and
        // tag_id is the key deleteMessageLocal matches on.
        messageid = UUID.randomUUID().toString().replace("-", "")
        tag_id = messageid
        sendState = 3
        userid= userInfoId
    }

    LogUtils.d("构建文本消息 : $im")
    return ImMessageModel("1", im);
}


/**
 * 构建MessageModel
 */
fun buildImMessageModel(imMessageModelData: ImMessageModelData, imSession: ImSession): ImMessageModel {
    // Creates a new outgoing message from the current user to imSession. The content and msgtype
    // are copied from imMessageModelData, and the recipient rules are the same as in
    // buildTextMessage.
    val members = imSession.members
    val size = members.size

    val nickname = AccountUtil.getInstance().userInfo.nickname
    val userInfoId = AccountUtil.getInstance().userInfo.getUserInfoId()
    val sessiontype = imSession.sessiontype
    val gson = Gson()

    val toId =
        when {
            members[0].userid == userInfoId -> {
                if (size > 1) members[1].userid else members[0].userid
            }
            else -> {
                members[0].userid
            }
        }

    val toName =
        when (sessiontype) {
            ConstantUtil.CHAT_GROUP -> {
                if (TextUtils.isEmpty(imSession.sessionname)) {
                    "群聊($size)"
                } else {
                    val toName = imSession.sessionname + "(" + size + ")";
                    toName
                }
            }
            ConstantUtil.CHAT_ONE -> {
                imSession.sessionname
            }
            else -> {
                ""
            }
        }


    // msgtype selects the event class for the content. "2", "4", "5" and "6" parse as UploadEvent
    // with sendState 1; "3" parses as SmallVideoEvent with sendState 1; "1" and "7" parse as
    // UploadEvent with sendState 0. In every case fileName is passed through replaceAll and the
    // nickname and sendDevice are overwritten. Any other msgtype leaves content unassigned.
    val content = imMessageModelData.content
    val msgtype = imMessageModelData.msgtype
    val im = ImMessageModelData().apply {
        when (msgtype) {
            "2", "4", "5", "6" -> {
                val uploadEvent = gson.fromJson(content, UploadEvent::class.java)
                val fileName = uploadEvent.fileName
                uploadEvent.fileName = replaceAll(fileName)
                uploadEvent.sendDevice = 1
                uploadEvent.nickName = nickname
                uploadEvent.sendState = 1
                this.content = gson.toJson(uploadEvent)
            }
            "3" -> {
                val smallVideoEvent = gson.fromJson(content, SmallVideoEvent::class.java)
                val fileName = smallVideoEvent.fileName
                smallVideoEvent.fileName = replaceAll(fileName)
                smallVideoEvent.sendDevice = 1
                smallVideoEvent.nickName = nickname
                smallVideoEvent.sendState = 1
                this.content = gson.toJson(smallVideoEvent)
            }
            "1", "7" -> {
                val uploadEvent = gson.fromJson(content, UploadEvent::class.java)
                val fileName = uploadEvent.fileName
                uploadEvent.fileName = replaceAll(fileName)
                uploadEvent.sendDevice = 1
                uploadEvent.nickName = nickname
                uploadEvent.sendState = 0
                this.content = gson.toJson(uploadEvent)
            }

        }

        fromid = userInfoId
        fromname = nickname
        toid = toId
        toname = toName
        imsessionid = imSession.conId
        type = 2

        imsessiontype = imSession.sessiontype
        this.msgtype = msgtype
        itime = DataFormatUtils.stampToDate(DataFormatUtils.getSystemData())
        longtime = TimeUtils.getNowMills().toString()
        messageType = 1
        messageid = UUID.randomUUID().toString().replace("-", "")
        tag_id = messageid
        // The record's sendState is 1 here, whereas buildTextMessage uses 3.
        sendState = 1
        userid = userInfoId
    }

    LogUtils.d("imsessiontype转发消息 : $im")
    return ImMessageModel("1", im);
}

fun createAuthFile(im: ImMessageModelData, imSession: ImSession): AuthFile {
    // Every session member becomes a UserBean of id and nickname, including the current user when
    // the member list holds them.
    val ur = mutableListOf<UserBean>()
    imSession.members.forEach { member ->
        var userId = member.userid
        var userName = member.nickname
        ur.add(UserBean(userId, userName))
    }
    val gson = Gson()
    // Uses the same msgtype groups as buildImMessageModel. Text-like types "1" and "7", and any
    // unlisted type, give an empty file path.
    val filePath = when (im.msgtype) {
        "2", "5", "4", "6" -> {
            val content = im.content
            val uploadEvent = gson.fromJson(content, UploadEvent::class.java)
            uploadEvent.filePath
        }
        "3" -> {
            val content = im.content
            val smallVideoEvent = gson.fromJson(content, SmallVideoEvent::class.java)
            smallVideoEvent.filePath
        }
        else -> {
            ""
        }
    }

    LogUtils.d("转发权限 ${JsonUtil.toJson(AuthFile(filePath, ur))}")
    return AuthFile(filePath, ur)
}


/**
 * des: 下载
 */
fun showDownload(file: FileList, pb_file: ProgressBar, mContext: Context, ibDownloadCancle: ImageButton, fileId: String) {
    // The access token travels as a query parameter. The URL and the progress bar reset happen
    // before the duplicate check.
    val url = ApiName.Project_Api.Project_Filedisk + "file/download/" + file.fid + "?access_token=" + MmkvUtil.getInstance().token
    pb_file.visibility = View.VISIBLE
    ibDownloadCancle.visibility = View.VISIBLE
    pb_file.progress = 0
    // A second call for a fid that is still downloading only shows the bar reset to 0 and starts
    // nothing. Both callbacks remove the entry, and showDownload2 checks the same map, so one fid
    // never downloads through both functions at once.
    if (ChatModel.downloadList.containsKey(file.fid)) {
        return
    }
    ChatModel.downloadList.put(file.fid, url)
    // Download progress is reported as a percentage, so the bar's max is 100.
    pb_file.max = 100
    val file_name = file.file_name
    DownloadUtil.download(mContext, url, file_name, object : DownloadUtil.OnDownloadListener {
        override fun onDownloadSuccess(fil: File) {
            (mContext as ChatActivity).runOnUiThread {
                ChatModel.downloadList.remove(file.fid)
                pb_file.visibility = View.GONE
                ibDownloadCancle.visibility = View.GONE
                // An empty file counts as a failure: the user sees a toast, the FileList is not
                // saved and the viewer does not open.
                if (fil.length() == 0L) {
                    ToastUtils.showShort("文件下载失败")
                    return@runOnUiThread
                }
                file.setFile_size("" + fil.length())
                file.localPath = fil.absolutePath
                file.create_time = fil.lastModified().toString()
                file.setFile_name(file.file_name)
                // Writes the local path, size and time onto the row with this fid, or inserts it
                // if none exists, and then opens the file.
                file.saveOrUpdate("fid=?", file.fid)
                val name = fil.name
                showFileView(mContext, name, fileId, fil.length())
            }
        }

        override fun onDownloading(progress: Int) {
            (mContext as ChatActivity).runOnUiThread {
                // Progress 100 hides the bar without waiting for onDownloadSuccess. The cancel
                // button is shown again if something hid it mid-download.
                if (progress == 100) {
                    pb_file.visibility = View.GONE
                } else {
                    pb_file.visibility = View.VISIBLE
                    pb_file.progress = progress
                }
                if (ibDownloadCancle.getVisibility() == View.GONE) {
                    ibDownloadCancle.visibility = View.VISIBLE
                }
            }
        }

        override fun onDownloadFailed() {
            (mContext as ChatActivity).runOnUiThread {
                ChatModel.downloadList.remove(file.fid)
                pb_file.visibility = View.GONE
                ibDownloadCancle.visibility = View.GONE
                ToastUtils.showShort("文件下载失败")
            }
        }
    })

}


/**
 * des: 下载
 */
fun showDownload2(file: FileList, pb_file: ProgressBar, mContext: Context, ibDownloadCancle: ImageButton,
                  btFileDownload: Button, btFileshare: Button, tvFilePosition: TextView, flMenu:FrameLayout, ivMenu:ImageView, fileId: String) {
    // Follows the same flow as showDownload for FileDetailActivity. Views are hidden with
    // INVISIBLE so they keep their space, the download button becomes "打开文件" and the share and
    // position views are shown. The file is saved but not opened.
    val url = ApiName.Project_Api.Project_Filedisk + "file/download/" + file.fid + "?access_token=" + MmkvUtil.getInstance().token
    pb_file.visibility = View.VISIBLE
    ibDownloadCancle.visibility = View.VISIBLE
    pb_file.progress = 0
    if (ChatModel.downloadList.containsKey(file.fid)) {
        return
    }
    ChatModel.downloadList.put(file.fid, url)
    pb_file.max = 100
    val file_name = file.file_name
    DownloadUtil.download(mContext, url, file_name, object : DownloadUtil.OnDownloadListener {
        override fun onDownloadSuccess(fil: File) {
            (mContext as FileDetailActivity).runOnUiThread {
                ChatModel.downloadList.remove(file.fid)
                pb_file.visibility = View.INVISIBLE
                btFileDownload.text = "打开文件"
                ibDownloadCancle.visibility = View.INVISIBLE
                btFileshare.visibility = View.VISIBLE
                tvFilePosition.visibility = View.VISIBLE
                flMenu.visibility = View.INVISIBLE
                ivMenu.visibility = View.INVISIBLE

                // The button relabel and view changes above have already run when an empty file is
                // reported here.
                if (fil.length() == 0L) {
                    ToastUtils.showShort("文件下载失败")
                    return@runOnUiThread
                }
                file.setFile_size("" + fil.length())
                file.localPath = fil.absolutePath
                file.create_time = fil.lastModified().toString()
                // Stores the downloaded file's actual name, whereas showDownload keeps
                // file.file_name.
                file.setFile_name(fil.name)
                file.saveOrUpdate("fid=?", file.fid)

            }
        }

        override fun onDownloading(progress: Int) {
            (mContext as FileDetailActivity).runOnUiThread {
                if (progress == 100) {
                    pb_file.visibility = View.INVISIBLE
                } else {
                    pb_file.visibility = View.VISIBLE
                    pb_file.progress = progress
                }
                if (ibDownloadCancle.getVisibility() == View.GONE) {
                    ibDownloadCancle.visibility = View.VISIBLE
                }
            }
        }

        override fun onDownloadFailed() {
            (mContext as FileDetailActivity).runOnUiThread {
                // On failure the bar and cancel button use GONE rather than the INVISIBLE used on
                // success.
                ChatModel.downloadList.remove(file.fid)
                pb_file.visibility = View.GONE
                ibDownloadCancle.visibility = View.GONE
                ToastUtils.showShort("文件下载失败")
            }
        }
    })

}
