/*
 * Declares the file disk HTTP endpoints as a Retrofit interface whose methods each return an
 * RxJava Observable that sends its request only when subscribed. Most methods carry a Domain-Name
 * header with the key file_disk, which RetrofitUrlManager uses to replace the request's host with
 * the base URL registered under that key, so FileApiManager registers that key before creating the
 * proxy. Results come back either as Response objects, holding the HTTP status and a converted
 * body, or as raw ResponseBody streams. Retrofit leaves null @Query values out of the URL, while
 * int paging values are always sent.
 */
package com.ralverex.filedisk.api;

import com.ralverex.base.contract.beans.BaseBean;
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

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * FileApiManager builds its proxies from this interface; fileUnzip and requestContactsListByPaging
 * carry no Domain-Name header, so the file_disk mapping does not rewrite their host.
 */
public interface FileApi {

    //消息列表
    @Headers({"Domain-Name:file_disk"})
    @GET("file/getLatestFiles")
    Observable<Response<ShareFileData>> fileShareLast(@Query("userid") String userid,
                                                      @Query("new_time") String new_time,
                                                      @Query("flag") String flag,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("filetype") String filetype,
                                                      @Query("orderParam") String orderParam);

    //分区信息
    @Headers({"Domain-Name:file_disk"})
    @GET("part/getFilePartition")
    Observable<Response<List<FilePartitionItem>>> filePartition(@Query("userId") String userId,
                                                                @Query("query") String query,
                                                                @Query("orderParam") String orderParam,
                                                                @Query("desc") String desc);

    //首页获取更新时间
    @Headers({"Domain-Name:file_disk"})
    @GET("baseInfo/{fileId}")
    Observable<Response<FileManager>> fileManager(@Path("fileId") String fileId);

    //查询文件列表
    @Headers({"Domain-Name:file_disk"})
    @GET("file/getNextFileList")
    Observable<Response<List<FileList>>> fileList(@Query("userId") String userId,
                                                  @Query("part_id") String part_id,
                                                  @Query("levelcode") String levelcode,
                                                  @Query("query") String query,
                                                  @Query("filetype") String filetype,
                                                  @Query("orderParam") String orderParam,
                                                  @Query("desc") String desc);

    //搜索
    @Headers({"Domain-Name:file_disk"})
    @GET("file/searchFile/{userId}")
    Observable<Response<FileSearchResult>> fileSearch(@Path("userId") String userId,
                                                      @Query("query") String query,
                                                      @Query("starttime") String starttime,
                                                      @Query("endtime") String endtime,
                                                      @Query("startFileSize") String startFileSize,
                                                      @Query("endFileSize") String endFileSize,
                                                      @Query("filetype") String filetype,
                                                      @Query("orderParam") String orderParam,
                                                      @Query("desc") String desc,
                                                      @Query("levelcode") String levelcode,
                                                      @Query("create_user") String create_user,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);


    //获取文件详情
    @Headers({"Domain-Name:file_disk"})
    @GET("file/{fileId}")
    Observable<Response<FileDetails>> fileDetail(@Path("fileId") String fileId);

    //查询文件夹权限
    @Headers({"Domain-Name:file_disk"})
    @GET("getFileAuthUserInfo")
    Observable<Response<List<FileAuthUser>>> getFileAuthUserInfo(@Query("folderId") String folderId);

    /**
     * Sends an md5 value as the md5 query parameter to file/file/md5; the Response wrapper keeps
     * the status code next to the converted BaseInfo body, so callers can tell an HTTP failure
     * apart from a body.
     */
    @Headers({"Domain-Name:file_disk"})
    @GET("file/file/md5")
    Observable<Response<BaseInfo>> fileMd5(@Query("md5") String md5);

    /**
     * file_id is URL-encoded into the path segment and moveParams is serialized by the configured
     * converter into the request body; a null file_id makes Retrofit fail the subscription before
     * any request is sent.
     */
    @Headers({"Domain-Name:file_disk"})
    @POST("file/movefile/{file_id}")
    Observable<Response<BaseInfo>> moveFile(@Path("file_id") String file_id,
                                            @Body MoveParams moveParams);

    // 解压文件
    @GET("file/unzipFile/{fileId}")
    Observable<Response<BaseInfo>> fileUnzip(@Path("fileId") String fileId);

    // 判断登陆用户权限
    @Headers({"Domain-Name:file_disk"})
    @GET("queryLoginUserAuth")
    Observable<Response<List<LoginUserAuth>>> queryLoginUser(@Query("partId") String partId,
                                                             @Query("userId") String userId);

    // 获取可添加列表
    @Headers({"Domain-Name:file_disk"})
    @GET("queryUserFromFileUser")
    Observable<Response<List<FolderUserAuth>>> queryUserFromFile(@Query("userId") String userId,
                                                                 @Query("folderId") String folderId);

    // 分区权限用户信息
    @Headers({"Domain-Name:file_disk"})
    @GET("getPartitionInfo")
    Observable<Response<List<PartitionInfo>>> partitionInfo(@Query("partId") String partId);

    /**
     * The whole PartUser list is serialized into one request body, so saving several entries costs
     * one call, and an empty list still sends a request.
     */
    @Headers({"Domain-Name:file_disk"})
    @POST("partuser/savePartUser")
    Observable<Response<BaseInfo>> savePartUser(@Body List<PartUser> partUsers);

    /**
     * Takes the same PartUser element type as savePartUser and likewise sends the whole list in
     * one body, here to partuser/deletePartUser.
     */
    @Headers({"Domain-Name:file_disk"})
    @POST("partuser/deletePartUser")
    Observable<Response<BaseInfo>> deletePartUser(@Body List<PartUser> partUser);

    /**
     * Unlike the save and delete calls above, this takes a single PartUser, so one request updates
     * one entry and several updates need one call each.
     */
    @Headers({"Domain-Name:file_disk"})
    @POST("partuser/updatePartUser")
    Observable<Response<BaseInfo>> updatePartUser(@Body PartUser partUser);

    // 删除分区
    @Headers({"Domain-Name:file_disk"})
    @DELETE("part/deletePart/{partId}")
    Observable<Response<BaseInfo>> deletePartition(@Path("partId") String partId);

    // 判断分区名称是否存在
    @Headers({"Domain-Name:file_disk"})
    @GET("queryIsExistName")
    Observable<Response<List<FolderIsExist>>> partitionIsExist(@Query("partName") String partName,
                                                               @Query("userId") String userId);

    /**
     * Returns the raw body with no converter applied; the subscriber must read or close it to
     * release the connection, and with the RxJava2 call adapter a non-2xx status arrives as an
     * HttpException error rather than as a Response.
     */
    @Headers({"Domain-Name:file_disk"})
    @POST("UpdatePname")
    Observable<ResponseBody> renamePartition(@Body PartitionRename partitionRename);

    /**
     * Posts CreatePartition to savePartition and gets a converted SavePartition back, while the
     * method named savePartition below posts to saveUserPartition and gets a raw body, so method
     * names and paths do not line up.
     */
    @Headers({"Domain-Name:file_disk"})
    @POST("savePartition")
    Observable<Response<SavePartition>> createPartition(@Body CreatePartition createPartition);

    //返回json非对象
    @Headers({"Domain-Name:file_disk"})
    @POST("saveUserPartition")
    Observable<ResponseBody> savePartition(@Body SaveUserPartition saveUserPartition);

    // 获取视频封面
    @Headers({"Domain-Name:file_disk"})
    @GET("file/queryFileNumber/{fileid}")
    Observable<ResponseBody> videoImg(@Path("fileid") String fileid);


    // 判断文件名是否存在
    @Headers({"Domain-Name:file_disk"})
    @GET("queryIsExistFolderName")
    Observable<Response<List<FolderIsExist>>> folderIsExist(@Query("folderName") String folderName,
                                                            @Query("partitionId") String partitionId,
                                                            @Query("fatheFolderId") String fatheFolderId);

    // 创建文件夹
    @Headers({"Domain-Name:file_disk"})
    @POST("file/saveFile")
    Observable<Response<BaseBean<FileList>>> saveFile(@Body FolderCreate folderCreate);

    // 重命名文件夹
    @Headers({"Domain-Name:file_disk"})
    @POST("relnameFolder")
    Observable<ResponseBody> renameFolder(@Body FolderRename folderRename);

    // 删除
    @Headers({"Domain-Name:file_disk"})
    @DELETE("file/deleteFile/{fileId}")
    Observable<Response<BaseInfo>> deleteFile(@Path("fileId") String fileId,
                                              @Query("file_service_url") String file_service_url,
                                              @Query("file_service_code") String file_service_code,
                                              @Query("qzsc") String qzsc);

    /**
     * Takes one UpdateFileUser object, while the delete and save calls below take lists of their
     * own element types.
     */
    @Headers({"Domain-Name:file_disk"})
    @POST("fileuser/updateFileUser")
    Observable<Response<BaseInfo>> updateFileUser(@Body UpdateFileUser updateFileUser);

    /**
     * The DeleteFileUser list goes out in one body; its element type differs from SaveFileUser, so
     * entries built for saving cannot be passed here as they are.
     */
    @Headers({"Domain-Name:file_disk"})
    @POST("fileuser/deleteFileUser")
    Observable<Response<BaseInfo>> deleteFileUser(@Body List<DeleteFileUser> deleteFileUser);

    /**
     * All SaveFileUser entries go out in one request body; an empty list still sends a request and
     * gets a BaseInfo response.
     */
    @Headers({"Domain-Name:file_disk"})
    @POST("fileuser/saveFileUser")
    Observable<Response<BaseInfo>> saveFileUser(@Body List<SaveFileUser> saveFileUser);

    // 获取通讯录列表
    @GET("contacts/list2")
    Observable<Response<BaseBean<List<ContactsList>>>> requestContactsListByPaging(@Query("deptid") String deptid);
}
