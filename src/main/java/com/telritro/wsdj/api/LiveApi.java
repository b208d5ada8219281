/*
 * Retrofit declarations for live-streaming rooms: room info and paged room lists, starting,
 * stopping and leaving a broadcast, likes, chat messages, online viewers and favourites. Every
 * path starts with a slash, so Retrofit resolves it from the host root and drops any path segment
 * in the base URL. Results arrive as Observables of raw Responses wrapping BaseBean or BaseInfo.
 * Several endpoints are declared twice, once with and once without a qyid group-number query.
 */
package com.telritro.wsdj.api;

import com.telritro.wsdj.ui.live.bean.BaseBean;
import com.telritro.wsdj.ui.live.bean.BasePage;
import com.telritro.wsdj.ui.live.bean.LiveResult;
import com.telritro.wsdj.ui.live.bean.LiveSave;
import com.telritro.wsdj.ui.live.bean.LiveStart;
import com.telritro.wsdj.ui.live.bean.MsgList;
import com.telritro.wsdj.ui.live.bean.MsgSend;
import com.telritro.wsdj.ui.live.bean.RoomInfo;
import com.telritro.wsdj.ui.live.bean.RoomList;
import com.telritro.wsdj.ui.live.bean.SendResult;
import com.telritro.wsdj.ui.live.bean.UserList;
import com.telritro.wsdj.ui.netfile.bean.BaseInfo;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every paged call here takes page size before page number, the reverse of ContactApi's request
 * list; exitRoom uses BaseBean with no type argument, so no data type is bound for its body.
 */
public interface LiveApi {

    /**
     * Fetches one room by id; the same RoomInfo type is the page element of onliePage and the
     * result of roomSave.
     */
    @GET("/apppc/live/roominfo")
    Observable<Response<BaseBean<RoomInfo>>> getRoomInfo(@Query("roomid") String roomid);

    /**
     * 直播点赞
     */
    @POST("/apppc/live/islike")
    Observable<Response<BaseInfo>> liveLike(@Query("liveid") String liveid, @Query("islike") int islike);

    /**
     * 直播间发送消息
     */
    @POST("/apppc/live/sendMsg")
    Observable<Response<BaseBean<SendResult>>> sendMsg(@Body MsgSend msgSend);

    /**
     * 用户查看直播间
     */
    @POST("/apppc/live/record")
    Observable<Response<BaseInfo>> liveRecord(@Query("liveid") String liveid, @Query("headurl") String headurl);

    /**
     * 用户退出直播间
     */
    @POST("/apppc/live/exitRoom")
    Observable<Response<BaseBean>> exitRoom(@Query("liveid") String liveid);

    /**
     * 直播结束
     */
    @POST("/apppc/live/stop")
    Observable<Response<BaseBean<LiveResult>>> live(@Body LiveStart liveStart);

    /**
     * 获取在线用户
     */
    @GET("/apppc/live/onlineusers")
    Observable<Response<BaseBean<UserList>>> getWatchUser(@Query("liveid") String liveid, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * 获取消息记录
     */
    @GET("/apppc/live/msgbyliveid")
    Observable<Response<BaseBean<MsgList>>> getMsg(@Query("liveid") String liveid, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * 收藏直播间
     */
    @POST("/apppc/live/collect")
    Observable<Response<BaseInfo>> liveCollect(@Query("roomid") String roomid);
    /**
     * 取消收藏直播间
     */
    @POST("/apppc/live/collect/cancel")
    Observable<Response<BaseInfo>> collectCancel(@Query("roomid") String roomid);

    /**
     * 获取直播间页面表格数据
     */
    @GET("/apppc/live/roompage")
    Observable<Response<BaseBean<BasePage<RoomInfo>>>> onliePage(@Query("pagesize") int pagesize, @Query("pageNum") int pageNum);

    /**
     * 获取收藏直播间页面表格数据
     */
    @GET("/apppc/live/collectpage")
    Observable<Response<BaseBean<RoomList>>> getCollectPage(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * 获取观看直播记录，根据群号
     */
    @GET("/apppc/live/watchlog")
    Observable<Response<BaseBean<RoomList>>> getWatchPage(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("qyid") String qyid);
    @GET("/apppc/live/watchlog")
    Observable<Response<BaseBean<RoomList>>> getWatchPage(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);
    /**
     * 获取我的直播记录表格数据
     */
    @GET("/apppc/live/mylivelog")
    Observable<Response<BaseBean<RoomList>>> getLivePage(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    /**
     * 获取我的直播记录表格数据，根据群号
     */
    @GET("/apppc/live/mylivelog")
    Observable<Response<BaseBean<RoomList>>> getLivePage(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("qyid") String qyid);

    /**
     * 获取我可以直播的群/个人直播间
     */
    @GET("/apppc/live/getRoomByUserid")
    Observable<Response<BaseBean<RoomInfo>>> getRoomByUserid();

    /**
     * 发起直播
     */
    @POST("/apppc/live/save")
    Observable<Response<BaseBean<RoomInfo>>> roomSave(@Query("qyid") String qyid,
                                                      @Body LiveSave save);

    /**
     * Starts a broadcast without the qyid query, posting only the LiveSave body.
     */
    @POST("/apppc/live/save")
    Observable<Response<BaseBean<RoomInfo>>> roomSave(@Body LiveSave save);
}
