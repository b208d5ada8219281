/*
 * Wraps the FileApi endpoints so that each returned Observable is composed with
 * RxUtils.applyIoSchedulers and then an exception transformer before callers subscribe. The
 * constructor's type chooses which of the two FileApi fields is filled and which domain key is
 * registered in RetrofitUrlManager: an instance built with type 0 serves every method except
 * requestContactsListByPaging, and any other type serves only that method, the unset field staying
 * null. fileShareLast, filePartition, fileManager and deleteFile use RxUtils.exceptionTransformer;
 * every other method uses MyRxUtils.exceptionTransformer. Fixed page sizes and delete options are
 * filled in here.
 */
package com.ralverex.filedisk.api;

import com.ralverex.base.contract.beans.BaseBean;
import com.ralverex.base.global.Constant;
import com.ralverex.base.net.RetrofitClient;
import com.ralverex.base.net.cache.MyRxUtils;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.filedisk.beans.BaseInfo;
import com.ralverex.filedisk.beans.ContactsList;
import com.ralverex.filedisk.beans.CreatePartition;
import com.ralverex.filedisk.beans.DeleteFileUser;
import com.ralverex.filedisk.beans.FileAuthUser;
import com.ralverex.filedisk.beans.FileDetails;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.beans.FileManager;
import com.ralverex.filedisk.beans.FilePartitionItem;
import com.ralverex.filedisk.beans.FileSearchResult;
import com.ralverex.filedisk.beans.FolderCreate;
import com.ralverex.filedisk.beans.FolderIsExist;
import com.ralverex.filedisk.beans.FolderRename;
import com.ralverex.filedisk.beans.FolderUserAuth;
import com.ralverex.filedisk.beans.LoginUserAuth;
import com.ralverex.filedisk.beans.MoveParams;
import com.ralverex.filedisk.beans.PartUser;
import com.ralverex.filedisk.beans.PartitionInfo;
import com.ralverex.filedisk.beans.PartitionRename;
import com.ralverex.filedisk.beans.SaveFileUser;
import com.ralverex.filedisk.beans.SavePartition;
import com.ralverex.filedisk.beans.SaveUserPartition;
import com.ralverex.filedisk.beans.ShareFileData;
import com.ralverex.filedisk.beans.UpdateFileUser;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class FileApiManager {

    /**
     * Proxy used by every method except requestContactsListByPaging; set only when the constructor
     * receives type 0.
     */
    public FileApi fileApi;
    /**
     * Proxy used only by requestContactsListByPaging; set only when type is not 0, and created
     * from the same Retrofit instance and interface as fileApi.
     */
    public FileApi fileCommonApi;

    /**
     * Any value other than 0, negative values included, takes the else branch.
     */
    public FileApiManager(int type) {
        // putDomain overwrites the entry for its key, so each new type 0 manager re-reads
        // RetrofitClient.fileDiskBaseUrl, and a base URL changed since the last construction then
        // applies to all file_disk requests.
        if (type == 0) {
            // The "file_disk" mapping lives in the RetrofitUrlManager singleton and is shared by
            // every manager's file_disk requests.
            RetrofitUrlManager.getInstance().putDomain("file_disk", RetrofitClient.fileDiskBaseUrl);
            fileApi = RetrofitClient.getInstance().create(FileApi.class);
        } else { // 调用公共接口
            // A key of its own, so the file_disk requests of other managers keep their host.
            RetrofitUrlManager.getInstance().putDomain("file_common", RetrofitClient.apppcBaseUrl);
            // The create call matches the one for fileApi; the branches differ only in the field
            // they fill and the domain key they register.
            fileCommonApi = RetrofitClient.getInstance().create(FileApi.class);
        }
    }

    // 消息列表
    public Observable<Response<ShareFileData>> fileShareLast(String userid,String new_time,String flag,int pageNum,String filetype,String orderParam){
        // Page size is fixed at 10 and callers choose only the page number; for example pageNum 3
        // sends pageNum=3 with pageSize=10.
        return fileApi.fileShareLast(userid,new_time,flag,pageNum,10,filetype,orderParam)
                .compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    // 分区信息
    public Observable<Response<List<FilePartitionItem>>> filePartition(String userId, String query,
                                                                  String orderParam, String desc){
        // Arguments pass through unchanged; a null query, orderParam or desc is left out of the
        // URL by Retrofit.
        return  fileApi.filePartition(userId,query,orderParam,desc)
                .compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    // 首页获取更新时间
    public Observable<Response<FileManager>> fileManager(String fileId){
        // fileId becomes the path segment of baseInfo/{fileId}, URL-encoded by Retrofit.
        return  fileApi.fileManager(fileId)
                .compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    // 搜索
    public Observable<Response<FileSearchResult>> fileSearch(String userId, String query,
                                                             String starttime, String endtime,
                                                             String startFileSize, String endFileSize,
                                                             String filetype, String orderParam,
                                                             String desc, String levelcode,
                                                             String create_user, int pageNum){
        // Page size is fixed at 50 here, against 10 in fileShareLast; pageNum 1 asks for results
        // with pageSize=50.
        return fileApi.fileSearch(userId, query, starttime, endtime, startFileSize, endFileSize,
                filetype, orderParam, desc, levelcode, create_user, pageNum, 50)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 获取文件详情
    public Observable<Response<FileDetails>> fileDetail(String fileId) {
        // The Observable is cold: nothing is requested until subscription, and each subscription
        // sends a request of its own.
        return fileApi.fileDetail(fileId)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 查询文件夹权限
    public Observable<Response<List<FileAuthUser>>> getFileAuthUserInfo(String folderId) {
        // folderId is sent as a query parameter; a null value is left out of the URL.
        return fileApi.getFileAuthUserInfo(folderId)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 解压文件
    public Observable<Response<BaseInfo>> fileUnzip(String fileId){
        // The underlying endpoint has no Domain-Name header, so the file_disk mapping registered
        // by the constructor does not set its host.
        return fileApi.fileUnzip(fileId)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 判断登陆用户权限
    public Observable<Response<List<LoginUserAuth>>> queryLoginUser(String partId, String userId) {
        // partId comes first and userId second, matching the endpoint's parameter order.
        return fileApi.queryLoginUser(partId, userId)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 获取可添加列表
    public Observable<Response<List<FolderUserAuth>>> queryUserFromFile(String userId, String folderId) {
        // userId comes first here while queryLoginUser takes partId first; swapping them still
        // compiles because both are String.
        return fileApi.queryUserFromFile(userId, folderId)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 分区权限用户信息
    public Observable<Response<List<PartitionInfo>>> partitionInfo(String partId) {
        return fileApi.partitionInfo(partId)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    /**
     * The whole list travels in one request body.
     */
    public Observable<Response<BaseInfo>> savePartUser(List<PartUser> partUsers) {
        return fileApi.savePartUser(partUsers)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    /**
     * Same PartUser element type as savePartUser; the list goes to the delete endpoint in one
     * body.
     */
    public Observable<Response<BaseInfo>> deletePartUser(List<PartUser> partUser) {
        return fileApi.deletePartUser(partUser)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 更新分区用户权限
    public Observable<Response<BaseInfo>> updatePartUser(PartUser partUser) {
        // One PartUser per call, so several updates need several subscriptions.
        return fileApi.updatePartUser(partUser)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 删除分区
    public Observable<Response<BaseInfo>> deletePartition(String partId) {
        // Sent as an HTTP DELETE with partId as the path segment.
        return fileApi.deletePartition(partId)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    /**
     * The result is a list of FolderIsExist, the same type folderIsExist returns.
     */
    public Observable<Response<List<FolderIsExist>>> partitionIsExist(String partName, String userId) {
        return fileApi.partitionIsExist(partName, userId)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    /**
     * Raw ResponseBody: the subscriber must read or close it so the connection is released.
     */
    public Observable<ResponseBody> renamePartition(PartitionRename partitionRename) {
        return fileApi.renamePartition(partitionRename)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    /**
     * Calls the savePartition endpoint and gets a converted SavePartition, whereas the
     * savePartition method below calls saveUserPartition.
     */
    public Observable<Response<SavePartition>> createPartition(CreatePartition createPartition) {
        return fileApi.createPartition(createPartition)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 返回json非对象
    public Observable<ResponseBody> savePartition(SaveUserPartition saveUserPartition) {
        // Also a raw body that the subscriber has to read and close.
        return fileApi.savePartition(saveUserPartition)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 判断文件名是否存在
    public Observable<Response<List<FolderIsExist>>> folderIsExist(String folderName, String partitionId,
                                                                   String fatherFolderId) {
        // fatherFolderId is sent under the query key fatheFolderId, the spelling the endpoint
        // declares.
        return fileApi.folderIsExist(folderName, partitionId, fatherFolderId)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 新建文件夹
    public Observable<Response<BaseBean<FileList>>> createFolder(FolderCreate folderCreate) {
        // Posts to file/saveFile; the created entry comes back as a FileList wrapped in BaseBean
        // inside the Response.
        return fileApi.saveFile(folderCreate)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 重命名文件夹
    public Observable<ResponseBody> renameFolder(FolderRename folderRename) {
        // Raw body as well, which the subscriber has to read and close.
        return fileApi.renameFolder(folderRename)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 删除文件夹
    public Observable<Response<BaseInfo>> deleteFile(String fileId) {
        // Always sends Constant.FILE_SERVICE_URL, "common" and "1" as file_service_url,
        // file_service_code and qzsc, so callers can vary only the file id.
        return fileApi.deleteFile(fileId, Constant.FILE_SERVICE_URL, "common", "1")
                .compose(RxUtils.applyIoSchedulers())
                .compose(RxUtils.exceptionTransformer());
    }

    //更新文件夹权限信息
    public Observable<Response<BaseInfo>> updateFileUser(UpdateFileUser updateFileUser) {
        // One UpdateFileUser per call, unlike the list-based delete and save below.
        return fileApi.updateFileUser(updateFileUser)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    //删除文件夹权限信息
    public Observable<Response<BaseInfo>> deleteFileUser(List<DeleteFileUser> deleteFileUser) {
        // All entries are removed through one request carrying the whole list.
        return fileApi.deleteFileUser(deleteFileUser)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    //添加文件夹权限用户
    public Observable<Response<BaseInfo>> saveFileUser(List<SaveFileUser> saveFileUser) {
        // An empty list still sends a request.
        return fileApi.saveFileUser(saveFileUser)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 获取通讯录列表
    public Observable<Response<BaseBean<List<ContactsList>>>> requestContactsListByPaging(String deptid) {
        // Uses fileCommonApi, so this manager must have been built with a non-zero type; with type
        // 0 the field is null and this line throws NullPointerException as soon as the method is
        // called.
        return fileCommonApi.requestContactsListByPaging(deptid)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 获取文件列表
    public Observable<Response<List<FileList>>> fileList(String userId, String part_id,
                                                         String levelcode, String query, String filetype,
                                                         String orderParam, String desc) {
        // Passes all seven arguments unchanged; part_id and levelcode go out under those exact
        // query keys.
        return fileApi.fileList(userId, part_id, levelcode, query, filetype, orderParam, desc)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    public Observable<Response<BaseInfo>> fileMd5(String md5) {
        // md5 is passed through unchanged as the md5 query parameter.
        return fileApi.fileMd5(md5)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    // 移动文件
    public Observable<Response<BaseInfo>> fileMove(String file_id, MoveParams moveParams) {
        // Named fileMove here but calls FileApi.moveFile; file_id fills the path segment and
        // moveParams the body.
        return fileApi.moveFile(file_id, moveParams)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }

    /**
     * Calls the videoImg endpoint at file/queryFileNumber/{fileid} and returns its raw body, which
     * the caller reads and closes.
     */
    public Observable<ResponseBody> getVideoPath(String file_id) {
        return fileApi.videoImg(file_id)
                .compose(RxUtils.applyIoSchedulers())
                .compose(MyRxUtils.exceptionTransformer());
    }
}
