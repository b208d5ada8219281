/*
 * Backs the schedule screens: it sends EasyHttp requests for schedules, conflict checks, saves,
 * deletes, holidays, work tasks and file uploads, and parses each JSON reply with Gson, mostly
 * into a BaseBean wrapper. Most results are posted into a MutableLiveData that screens read
 * through the matching getter. Task-file uploads report instead by changing each TaskFileBean's
 * uploadState ("1" done, "2" failed) and posting that bean on EventBus. Uploads take one of two
 * routes, chosen by the app's package name: a general upload followed by a second save call
 * (createFolder) that yields the file id, or a FastDFS endpoint whose reply already holds the id.
 * Every request sends a Bearer token read from MmkvUtil, and failures mostly end in a toast with
 * nothing posted.
 */
package com.telritro.wsdj.ui.schedule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telritro.coremodule.base.bean.BaseBean
import com.telritro.coremodule.net.NetWorkUtils
import com.telritro.coremodule.utils.JsonUtil
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.base.App
import com.telritro.wsdj.chat.activity.SaveFileBean
import com.telritro.wsdj.model.chat.AccessUser
import com.telritro.wsdj.net.retrofit.project_filedisk_api.FilediskServerManager
import com.telritro.wsdj.ui.netfile.bean.FileUpload
import com.telritro.wsdj.ui.schedule.bean.Collide
import com.telritro.wsdj.ui.schedule.bean.Mem
import com.telritro.wsdj.ui.schedule.bean.ScheduleBean
import com.telritro.wsdj.ui.schedule.bean.ScheduleCollide
import com.telritro.wsdj.ui.schedule.bean.ScheduleSave
import com.telritro.wsdj.ui.schedule.bean.TaskFileBean
import com.telritro.wsdj.ui.schedule.bean.TaskMenberBean
import com.telritro.wsdj.ui.schedule.bean.VacationBean
import com.telritro.wsdj.ui.schedule.bean.WorkTaskBean
import com.telritro.wsdj.utils.account.AccountUtil
import com.telritro.wsdj.utils.file.FileBase2
import com.telritro.wsdj.utils.file.UploadResult2
import com.lxj.xpopup.impl.LoadingPopupView
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.UIProgressResponseCallBack
import com.zhouyou.http.callback.CallBack
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.ralverex.base.global.ApiName
import com.ralverex.base.global.Constants
import com.ralverex.base.utils.GsonUtil
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps one LiveData per kind of result; the getters return the MutableLiveData objects
 * themselves, so observers can also write into them.
 */
class ScheduleViewModel: ViewModel() {
    /**
     * Month-level schedule list; only scheduleList writes it, and only when the reply code is 200.
     */
    private val schedules = MutableLiveData<List<ScheduleBean>>()
    /**
     * Day-level list from the same endpoint as schedules; keeping it separate means a day query
     * never replaces the month list.
     */
    private val scheduleDays = MutableLiveData<List<ScheduleBean>>()
    /**
     * Receives a download URL from uploadPhoto: either the FastDFS base plus the returned id, or
     * the filedisk download path plus the fid from createFolder.
     */
    private val fileid = MutableLiveData<String>()
    val fileId: MutableLiveData<String> get() = fileid

    private val scheduleInfo = MutableLiveData<ScheduleBean>()
    private val gson = Gson()
    private val hour = MutableLiveData<Int>()
    private val scheduleCollide = MutableLiveData<List<ScheduleCollide>>()
    /**
     * When true, scheduleCollide returns at once without sending a request.
     */
    private var isDetail = false
    private val filediskServerManager = FilediskServerManager()
    fun getHour(): MutableLiveData<Int> {
        return hour
    }
    /**
     * Lists the schedules for one month of the selected enterprise (qyid). With no network it
     * returns silently, with no toast and no post, so observers keep their previous value.
     */
    fun scheduleList(year: String, month: String){
        //没网 不进行网络请求
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())){
            return
        }
        EasyHttp.get(ApiName.Project_Api.Project_Apppc+"schedule/list")
            .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("Client-ID",Constants.CLIENT_ID)
            .params("year", year)
            .params("month", month)
            .params("qyid", Constants.userSelectEnterpriseId)
            .execute(object : SimpleCallBack<String>() {
                // e is nullable, and e?.message.toString() turns a null message into the text
                // "null", which is what the toast then shows.
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                // postValue works from any thread and delivers on the main thread. If several
                // posts come before delivery, only the last value reaches observers.
                override fun onSuccess(t: String) {
                    val type = object : TypeToken<BaseBean<List<ScheduleBean>>>(){}.type
                    val bean = gson.fromJson<BaseBean<List<ScheduleBean>>>(t, type)
                    // A reply with any other code is dropped silently, leaving the earlier list in
                    // place.
                    if (bean.code==200) schedules.postValue(bean.data)
                }
            })
    }
    fun getSchedules(): MutableLiveData<List<ScheduleBean>> {
        return schedules
    }
    /**
     * Same request as scheduleList with an added day parameter. The result goes to scheduleDays,
     * so month and day views can observe independently.
     */
    fun scheduleDayList(year: String, month: String, day: String){
        //没网 不进行网络请求
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())){
            return
        }
        EasyHttp.get(ApiName.Project_Api.Project_Apppc+"schedule/list")
            .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("Client-ID",Constants.CLIENT_ID)
            .params("year", year)
            .params("month", month)
            .params("day", day)
            .params("qyid", Constants.userSelectEnterpriseId)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String) {
                    val type = object : TypeToken<BaseBean<List<ScheduleBean>>>(){}.type
                    val bean = gson.fromJson<BaseBean<List<ScheduleBean>>>(t, type)
                    if (bean.code==200) scheduleDays.postValue(bean.data)
                }
            })
    }
    fun getSchedulesDay(): MutableLiveData<List<ScheduleBean>> {
        return scheduleDays
    }
    /**
     * Fetches one schedule by id. No qyid is sent, unlike the list calls.
     */
    fun scheduleDetail(id: String){
        //没网 不进行网络请求
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())){
            return
        }
        EasyHttp.get(ApiName.Project_Api.Project_Apppc+"schedule/info")
            .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("Client-ID",Constants.CLIENT_ID)
            .params("id",id)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }
                override fun onSuccess(t: String?) {
                    if (t!=null) {
                        val type = object : TypeToken<BaseBean<ScheduleBean>>(){}.type
                        val bean = gson.fromJson<BaseBean<ScheduleBean>>(t, type)
                        // Posted without checking the code, so whatever bean.data holds, failure
                        // replies included, reaches the observers of scheduleInfo.
                        scheduleInfo.postValue(bean.data)
                    }
                }
            })
    }
    //获取日程详情
    fun getScheduleInfo(): MutableLiveData<ScheduleBean> {
        return scheduleInfo
    }
    /**
     * Sends the Collide object as a JSON body, with qyid as a parameter, to ask the server which
     * schedules overlap it.
     */
    fun scheduleCollide(collide : Collide){
        if (isDetail) return
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())){
            return
        }
        LogUtils.d("scheduleCollide 检查日程冲突 请求实体 = "+gson.toJson(collide))
        EasyHttp.post(ApiName.Project_Api.Project_Apppc + "schedule/collide")
            .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("Client-ID",Constants.CLIENT_ID)
            .params("qyid", Constants.userSelectEnterpriseId)
            .upJson(gson.toJson(collide))
            .execute(object : SimpleCallBack<String>(){
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                    LogUtils.d("scheduleCollide 检查日程冲突 onError "+e?.message)
                }
                override fun onSuccess(t: String?) {
                    if (t!=null){
                        LogUtils.d("scheduleCollide 检查日程冲突 onSuccess t = "+t)
                        val type = object : TypeToken<BaseBean<List<ScheduleCollide>>>(){}.type
                        val bean = gson.fromJson<BaseBean<List<ScheduleCollide>>>(t, type)
                        // Only a non-empty conflict list is posted. A later reply with no
                        // conflicts posts nothing, so the last conflict list stays in the
                        // LiveData.
                        if ( bean.data !=null && bean.data.isNotEmpty()){
                            scheduleCollide.postValue(bean.data)
                        }
                    }
                }
            })
    }
    fun getScheduleCollide(): MutableLiveData<List<ScheduleCollide>> {
        return scheduleCollide
    }
    /**
     * Saves a new or changed schedule. Success is judged by msg being exactly "success", not by
     * the code.
     */
    fun editSchedule(schedule: ScheduleSave){
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())){
            return
        }
        LogUtils.d("ScheduleViewModel editSchedule "+ GsonUtil.toJson(schedule))
        EasyHttp.post(ApiName.Project_Api.Project_Apppc + "schedule/save")
            .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("Client-ID",Constants.CLIENT_ID)
            .upJson(gson.toJson(schedule))
            .execute(object : SimpleCallBack<String>(){

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    if (t!=null){
                        val type = object : TypeToken<BaseBean<Any>>(){}.type
                        val bean = gson.fromJson<BaseBean<Any>>(t, type)
                        if ("success" == bean.msg){
                            // Only true is ever posted here; a failed save leaves edit unchanged
                            // and gives no toast.
                            edit.postValue(true)
                        }
                    }
                }

            })
    }
    /**
     * Seeds false the first time. Because postValue is asynchronous, edit.value read straight
     * after this call is still null, and the false reaches observers later. The edit field is
     * declared below this getter, but property initializers run at construction, so it already
     * exists whenever this is called.
     */
    fun getEdit(): MutableLiveData<Boolean> {
        if (edit.value==null)edit.postValue(false)
        return edit
    }
    private val edit = MutableLiveData<Boolean>()
    /**
     * The id goes into the URL path. This request sends no Client-ID header.
     */
    fun deleteSchedule(id: String){
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())){
            return
        }
        EasyHttp.post(ApiName.Project_Api.Project_Apppc + "schedule/del/$id")
            .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .execute(object : SimpleCallBack<String>(){
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String?) {
                    if (t!=null){
                        val type = object : TypeToken<BaseBean<ScheduleBean>>(){}.type
                        val bean = gson.fromJson<BaseBean<ScheduleBean>>(t, type)
                        // A msg other than "success" is shown to the user as it is.
                        if ("success" == bean.msg){
                            delete.postValue(true)
                        }else{
                            ToastUtils.showShort(bean.msg)
                        }
                    }
                }

            })
    }
    /**
     * Same lazy seeding with false as getEdit, with the same delay caused by postValue.
     */
    fun getDelete(): MutableLiveData<Boolean> {
        if (delete.value==null) delete.postValue(false)
        return delete
    }
    private val delete = MutableLiveData<Boolean>()
    /**
     * Uploads the local file at path and shows progress in popup. members, minus the current user,
     * become the access list for the saved file. The resulting download URL ends up in fileid.
     */
    fun uploadPhoto(popup: LoadingPopupView, path: String, members: List<Mem>) {
        val file = File(path)
        // The file name is URL-encoded as UTF-8 before it goes into the multipart part; for
        // example, a space becomes "+".
        val s = URLEncoder.encode(file.name,"UTF-8")
        val back = object : UIProgressResponseCallBack() {
            override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                // 更新进度条
                val i = (100 * bytesRead / contentLength).toInt()
                // The popup closes when the transfer finishes, not when the server reply is
                // parsed.
                if (!done) {
                    //上传中
                    popup.setTitle("正在上传中$i%")
                } else {
                    //上传完成
                    popup.dismiss()
                }
            }
        }
        // Any package other than the one fixed name takes the general upload plus save route; that
        // one name uses the FastDFS endpoint.
        if ("com.zx.zxt"!=AppUtils.getAppPackageName()){
            // User id and nickname are read once. They go out as upload parameters and are used
            // again in onSuccess to leave the uploader out of the access list.
            val userInfoId = AccountUtil.getInstance().getUserInfo().userInfoId
            val nickname = AccountUtil.getInstance().getUserInfo().nickname
            EasyHttp.post(ApiName.General_Api.getUploadUrl())
                .headers("client-id",Constants.CLIENT_ID)
                .headers("authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
                .params("file", file, s, back)
                .params("access_token",MmkvUtil.getInstance().getToken())
                .params("uploaduserid",userInfoId)
                .params("uploadusername",nickname)
                .accessToken(true)
                .execute(object : SimpleCallBack<String>(){
                    override fun onError(e: ApiException?) {
                        LogUtils.d("ScheduleViewModel uploadPhoto onError "+e?.message)
                        ToastUtils.showShort(e?.message.toString())
                        popup.dismiss()
                    }
                    override fun onSuccess(response: String?) {
                        if (response!=null){
                            LogUtils.d("ScheduleViewModel uploadPhoto 上传完成 "+response)
                            val list = ArrayList<AccessUser>()
                            // For example, members [self, B, C] give an access list of [B, C]; any
                            // member whose userid equals the uploader's is skipped.
                            for (mem in members){
                                if (userInfoId != mem.userid){
                                    list.add(AccessUser(mem.userid, mem.username))
                                }
                            }
                            // The reply's "data" field is taken as a raw string and parsed again
                            // into UploadResult2. A missing field or invalid JSON throws
                            // JSONException, which ends in a failure toast and no createFolder
                            // call.
                            try {
                                val s2 = JsonUtil.toJson(list)
                                val jsonObject = JSONObject(response)
                                val data = jsonObject.getString("data")
                                val fileList = Gson().fromJson(data, UploadResult2::class.java)
                                val saveFileBean = SaveFileBean(s2, fileList, userInfoId, nickname)
                                // The second step: registers the uploaded file, and only its reply
                                // gives the fid that becomes fileid.
                                createFolder(saveFileBean)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                ToastUtils.showLong("上传失败")
                            }
                        }
                    }
                })
        }else {
            // The FastDFS route sends no client-id header and no uploader parameters. Its reply is
            // read directly as a FileUpload.
            EasyHttp.post(ApiName.Project_Api.Project_Faas+"FastDFS")
                .headers("Authorization","Bearer ${MmkvUtil.getInstance().getToken()}")
                .params("file", file, s, back)
                .accessToken(true)
                .execute(object : SimpleCallBack<String>(){
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.message.toString())
                        popup.dismiss()
                    }
                    override fun onSuccess(response: String?) {
                        if (response !=null){
                            LogUtils.d("上传完成 "+ response)
                            val upload = Gson().fromJson(response, FileUpload::class.java)
                            val b = upload?.state
                            if (b!!){
                                val data = upload.data
                                // For example, an id of "abc" posts Project_Faas + "FastDFS/abc"
                                // to fileid.
                                fileid.postValue(ApiName.Project_Api.Project_Faas+"FastDFS/" + data.id)
                            }else{
                                ToastUtils.showLong("上传失败")
                            }
                        }
                    }
                })
        }
    }
    /**
     * Saves the uploaded file's record (access list, upload result, uploader) to the file service.
     * The token goes out both as the authorization header and as an access_token header. On
     * isSuccess it posts the filedisk download URL for the returned fid.
     */
    fun createFolder(saveFileBean: SaveFileBean) {
        EasyHttp.post(ApiName.General_Api.test_uploadsavefile)
            .headers("client-id",Constants.CLIENT_ID)
            .headers("authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("access_token",MmkvUtil.getInstance().getToken())
            .upJson(GsonUtils.toJson(saveFileBean))
            .accessToken(true)
            .execute(object: SimpleCallBack<String>(){
                // This override takes a non-null ApiException, unlike the nullable one in the
                // other callbacks.
                override fun onError(e: ApiException) {
                    LogUtils.d("ScheduleViewModel createFolder onError "+e.message)
                    ToastUtils.showShort(e.message)
                }
                override fun onSuccess(response: String?) {
                    LogUtils.d("ScheduleViewModel createFolder 保存完成 "+response)
                    val base = GsonUtils.fromJson(response, FileBase2::class.java)
                    if (base.isSuccess) {
                        fileid.postValue(ApiName.Project_Api.Project_Filedisk+"file/download/${base.data.fid}")
                        LogUtils.d("ScheduleViewModel createFolder fileid "+ ApiName.Project_Api.Project_Filedisk+"file/download/${base.data.fid}")
                    }
                }
            })
    }
    /**
     * Holiday and make-up workday entries for one month, written only by the request overload of
     * getVacationLists.
     */
    private val vacationLists = MutableLiveData<List<VacationBean>>()
    fun getVacationLists(): MutableLiveData<List<VacationBean>> {
        return vacationLists
    }
    /**
     * Overloaded with the getter of the same name: this version sends the request. It makes no
     * network check first.
     */
    fun getVacationLists(year: Int,month: Int){
        // Pads the month to two digits: 3 becomes "03", and 11 stays "11". The padded value
        // replaces the parameter in the body of this method.
        val month = if (month >= 10) month.toString() else "0$month"
        EasyHttp.get(ApiName.Project_Api.Project_Apppc+"vacation/vacationList")
            .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("Client-ID",Constants.CLIENT_ID)
            .params("year", year.toString())
            .params("month", month)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String) {
                    val type = object : TypeToken<BaseBean<List<VacationBean>>>(){}.type
                    val bean = gson.fromJson<BaseBean<List<VacationBean>>>(t, type)
                    if (bean.code==200){
                        LogUtils.d("1 查询假日、补班详情 $year $month ${GsonUtil.toJson(bean.data)}")
                        vacationLists.postValue(bean.data)
                    }
                }
            })
    }
    /**
     * Carries the result of createWorkTask: true when msg is "success", false for any other msg.
     */
    private val isCreateWorkTaskSuccess = MutableLiveData<Boolean>()
    fun isCreateWorkTaskSuccess(): MutableLiveData<Boolean> {
        return isCreateWorkTaskSuccess
    }
    /**
     * Creates a work mission from workTaskBean. On a transport error only a toast appears and
     * nothing is posted, so observers can tell "no reply" from a false result.
     */
    fun createWorkTask(workTaskBean: WorkTaskBean) {
        LogUtils.d("创建工作任务 workTaskBean = ${GsonUtil.toJson(workTaskBean)}")
        EasyHttp.post(ApiName.Project_Api.Project_Apppc+"schedule/saveWorkMission")
            .headers("Authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("Client-ID",Constants.CLIENT_ID)
            .upJson(GsonUtils.toJson(workTaskBean))
            .accessToken(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message.toString())
                }

                override fun onSuccess(t: String) {
                    LogUtils.d("创建工作任务 onSuccess t = $t")
                    val type = object : TypeToken<BaseBean<Any>>(){}.type
                    val bean = gson.fromJson<BaseBean<Any>>(t, type)
                    if ("success" ==bean.msg){
                        isCreateWorkTaskSuccess.postValue(true)
                    }else{
                        isCreateWorkTaskSuccess.postValue(false)
                    }
                }
            })
    }

    /**
     * Returns true only if every item's uploadState is "1"; an empty list gives true. The loop
     * does not stop early, but the result is the same.
     */
    fun isAllUploaded(list: List<TaskFileBean>): Boolean {
        var isAllUploaded = true
        for (bean in list){
            if ("1" != bean.uploadState){
                isAllUploaded = false
            }
        }
        return isAllUploaded
    }

    /**
     * 任务文件上传
     * taskFileLists 是要上传的文件数据, taskmenberLists 是选择的参与人数据
     */
    fun uploadTaskFile(popup: LoadingPopupView, taskFileLists: List<TaskFileBean>, taskmenberLists: List<TaskMenberBean>) {
        // The uploader's id and nickname, and the participant list without the uploader, are built
        // once and shared by every file uploaded in this call.
        val userInfoId = AccountUtil.getInstance().getUserInfo().userInfoId
        val nickname = AccountUtil.getInstance().getUserInfo().nickname
        //保存参与人数据
        val list = ArrayList<AccessUser>()
        for (bean in taskmenberLists){
            if (userInfoId != bean.userid){
                list.add(AccessUser(bean.userid, bean.username))
            }
        }
        // A single-thread executor runs the setup for each file one after another, off the
        // caller's thread. shutdown() further down still lets the tasks already queued run; it
        // only refuses new ones.
        val service = Executors.newSingleThreadExecutor()
        // uploadTotal counts the files sent in this call and uploadCount counts finished requests.
        // The popup closes when they match: for example, 3 files with one already in state "1"
        // give a total of 2, and the popup closes after the second onCompleted.
        var uploadCount = 0
        var uploadTotal = 0
        for (i in taskFileLists.indices){
                // Items already in state "1" are skipped, so calling again with the same list
                // resends only files that are new or failed.
                if ("1" != taskFileLists[i].uploadState){
                    uploadTotal ++
                    popup.show()
                    service . execute {
                        // The index i is captured so the progress title and the later write-back
                        // both point at the right item in taskFileLists.
                        val file = File(taskFileLists[i].localPath)
                        val s = URLEncoder.encode(file.name, "UTF-8")
                        val back: UIProgressResponseCallBack = object : UIProgressResponseCallBack() {
                            override fun onUIResponseProgress(
                                bytesRead: Long,
                                contentLength: Long,
                                done: Boolean
                            ) {
                                // 更新进度条
                                val progress = (100 * bytesRead / contentLength).toInt()
                                // Unlike uploadPhoto, finishing the transfer does not close the
                                // popup here; closing is left to the counter in onCompleted.
                                if (!done) {
                                    //上传中
                                    popup.setTitle("正在上传第" + (i + 1) + "个文件 " + progress + "%")
                                    LogUtils.d("正在上传第" + (i + 1) + "个文件 " + progress + "%")
                                }
                            }
                        }
                        // The same package-name split as in uploadPhoto decides the route for each
                        // file.
                        if ("com.zx.zxt" != AppUtils.getAppPackageName()) {
                            EasyHttp.post(ApiName.General_Api.getUploadUrl())
                                .headers("client-id", Constants.CLIENT_ID)
                                .headers(
                                    "authorization",
                                    "Bearer ${MmkvUtil.getInstance().getToken()}"
                                )
                                .params("file", file, s, back)
                                .params("access_token", MmkvUtil.getInstance().getToken())
                                .params("uploaduserid", userInfoId)
                                .params("uploadusername", nickname)
                                .accessToken(true)
                                .execute(object : CallBack<String>() {
                                    override fun onStart() {}

                                    // CallBack, unlike SimpleCallBack, has onCompleted, which the
                                    // counter relies on; this callback runs after both success and
                                    // error.
                                    override fun onCompleted() {
                                        //上传任务完成
                                        uploadCount++
                                        if (uploadCount == uploadTotal) {
                                            //隐藏popup
                                            popup.dismiss()
                                        }
                                    }

                                    // Only a toast: this item's uploadState is not changed and
                                    // nothing is posted on EventBus.
                                    override fun onError(e: ApiException?) {
                                        LogUtils.d("ScheduleViewModel uploadPhoto onError " + e?.message)
                                        ToastUtils.showShort(e?.message.toString())
                                    }

                                    override fun onSuccess(response: String?) {
                                        if (response != null) {
                                            LogUtils.d("ScheduleViewModel uploadPhoto 上传完成 " + response)
                                            try {
                                                val s2 = JsonUtil.toJson(list)
                                                val jsonObject = JSONObject(response)
                                                val data = jsonObject.getString("data")
                                                val fileList = Gson().fromJson(
                                                    data,
                                                    UploadResult2::class.java
                                                )
                                                val saveFileBean = SaveFileBean(
                                                    s2,
                                                    fileList,
                                                    userInfoId,
                                                    nickname
                                                )
                                                // The two-argument overload writes the save result
                                                // back into this item and posts it on EventBus.
                                                createFolder(
                                                    saveFileBean,
                                                    taskFileLists[i]
                                                )
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                                // If the reply cannot be parsed, the item is marked
                                                // failed ("2") and the changed bean is posted on
                                                // EventBus to its subscribers.
                                                taskFileLists[i].uploadState = "2"
                                                EventBus.getDefault().post(taskFileLists[i])
                                            }
                                        }
                                    }
                                })
                        } else {
                            EasyHttp.post(ApiName.Project_Api.Project_Faas + "FastDFS")
                                .headers(
                                    "Authorization",
                                    "Bearer ${MmkvUtil.getInstance().getToken()}"
                                )
                                .params("file", file, s, back)
                                .accessToken(true)
                                .execute(object : CallBack<String>() {
                                    override fun onStart() {
                                    }

                                    override fun onCompleted() {
                                        //上传任务完成
                                        uploadCount++
                                        if (uploadCount == uploadTotal) {
                                            //隐藏popup
                                            popup.dismiss()
                                        }
                                    }

                                    override fun onError(e: ApiException?) {
                                        ToastUtils.showShort(e?.message.toString())
                                    }

                                    override fun onSuccess(response: String?) {
                                        if (response != null) {
                                            LogUtils.d("上传完成 " + response)
                                            val upload =
                                                Gson().fromJson(response, FileUpload::class.java)
                                            val b = upload?.state
                                            if (b!!) {
                                                val data = upload.data
                                                // The FastDFS reply already holds the id, so the
                                                // item is complete here with no second save call.
                                                taskFileLists[i].id = data.id
                                                taskFileLists[i].servicecode = "FastDFS"
                                                taskFileLists[i].uploadState = "1"
                                                EventBus.getDefault().post(taskFileLists[i])
                                            } else {
                                                ToastUtils.showLong("上传失败")
                                                taskFileLists[i].uploadState = "2"
                                                EventBus.getDefault().post(taskFileLists[i])
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }

        }
        // 关闭线程池
        service.shutdown()
    }

    /**
     * Sends the same save request as the one-argument createFolder, but writes the outcome into
     * taskFileBean instead of fileid. On success it sets id to the fid and servicecode to
     * "FastDFS" on this route too, then state "1". A failed reply or a transport error sets "2".
     * Each outcome posts the bean on EventBus.
     */
    fun createFolder(saveFileBean: SaveFileBean, taskFileBean: TaskFileBean) {
        EasyHttp.post(ApiName.General_Api.test_uploadsavefile)
            .headers("client-id",Constants.CLIENT_ID)
            .headers("authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .headers("access_token",MmkvUtil.getInstance().getToken())
            .upJson(GsonUtils.toJson(saveFileBean))
            .accessToken(true)
            .execute(object: SimpleCallBack<String>(){
                override fun onError(e: ApiException) {
                    LogUtils.d("ScheduleViewModel createFolder onError "+e.message)
                    ToastUtils.showShort(e.message)
                    taskFileBean.uploadState = "2"
                    EventBus.getDefault().post(taskFileBean)
                }
                override fun onSuccess(response: String?) {
                    val base = GsonUtils.fromJson(response, FileBase2::class.java)
                    if (base.isSuccess) {
                        taskFileBean.id = base.data.fid
                        taskFileBean.servicecode = "FastDFS"
                        //上传成功
                        taskFileBean.uploadState = "1"
                        EventBus.getDefault().post(taskFileBean)
                    }else{
                        //上传失败
                        taskFileBean.uploadState = "2"
                        EventBus.getDefault().post(taskFileBean)
                    }
                }
            })
    }
    /**
     * Fetches the detail of one mission occurrence, chosen by missionid and starttime. It makes no
     * network check and no code check; bean.data is posted to taskDetail as it is.
     */
    fun requestTaskDetail(starttime: String, missionid: String) {
        EasyHttp.get(ApiName.Project_Api.Project_Apppc+"schedule/detail")
            .headers("client-id",Constants.CLIENT_ID)
            .headers("authorization", "Bearer ${MmkvUtil.getInstance().getToken()}")
            .params("missionid",missionid)
            .params("starttime",starttime)
            .accessToken(true)
            .execute(object : SimpleCallBack<String>(){
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message)
                }

                override fun onSuccess(t: String?) {
                    val type = object : TypeToken<BaseBean<ScheduleBean>>(){}.type
                    val bean = gson.fromJson<BaseBean<ScheduleBean>>(t, type)
                    taskDetail.postValue(bean.data)
                }
            })
    }
    /**
     * Filled only by requestTaskDetail; it is kept apart from scheduleInfo, so schedule detail and
     * task detail do not overwrite each other.
     */
    private val taskDetail = MutableLiveData<ScheduleBean>()
    fun getTaskDetail(): MutableLiveData<ScheduleBean> {
        return taskDetail
    }
}
