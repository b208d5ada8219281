/*
 * Wraps the live-streaming endpoints (room pages, room editing, starting a stream, replays, likes,
 * favourites, viewers and chat messages) so screens receive Observables with the scheduler
 * transformer already composed. The constructor asks the RetrofitServiceManagerMsg singleton for a
 * LiveApi proxy. Each method forwards its arguments to one LiveApi method and composes
 * SchedulersCompat.applyIoSchedulers(). Bodies come in three envelope types: BaseBean with a
 * payload type, raw BaseBean, or BaseInfo.
 */
package com.telritro.wsdj.net.retrofit.project_apppc;

import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.api.LiveApi;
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

import rx.Observable;

public class LiveServerManager {
    /**
     * Obtained once per instance through getProxy, which creates a new ProxyHandler-backed proxy
     * on every call.
     */
    private LiveApi zxApi;

    public LiveServerManager() {
        zxApi = RetrofitServiceManagerMsg.getInstance().getProxy(LiveApi.class);
    }

    //获取直播列表
    public Observable<Response<BaseBean<BasePage<RoomInfo>>>> onlinePage(int pageSize, int pageNum) {
        // The wrapper is named onlinePage but forwards to LiveApi.onliePage, keeping the
        // pageSize-then-pageNum order.
        return zxApi.onliePage(pageSize, pageNum)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //编辑直播列表
    public Observable<Response<BaseBean<RoomInfo>>> roomSave(String id, LiveSave liveSave) {
        // The room id is passed as its own argument alongside the LiveSave body.
        return zxApi.roomSave(id, liveSave)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取房间信息
    public Observable<Response<BaseBean<RoomInfo>>> getRoomInfo(String id) {
        return zxApi.getRoomInfo(id)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //开始直播
    public Observable<Response<BaseBean<LiveResult>>> live(LiveStart liveStart) {
        return zxApi.live(liveStart)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //直播回放
    public Observable<Response<BaseInfo>> liveRecord(String id, String fileName) {
        // The replay, like, favourite and cancel-favourite calls answer with the netfile BaseInfo
        // envelope, which is not parameterised with a payload type here.
        return zxApi.liveRecord(id, fileName)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //点赞
    public Observable<Response<BaseInfo>> liveLike(String id, int number) {
        return zxApi.liveLike(id, number)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //收藏直播
    public Observable<Response<BaseInfo>> liveCollect(String id) {
        return zxApi.liveCollect(id)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //取消收藏
    public Observable<Response<BaseInfo>> collectCancel(String id) {
        return zxApi.collectCancel(id)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //查询收藏列表
    public Observable<Response<BaseBean<RoomList>>> getCollectPage(int pageSize, int pageNum) {
        return zxApi.getCollectPage(pageSize, pageNum)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //查询当前直播房间
    public Observable<Response<BaseBean<RoomInfo>>> getRoomByUserid() {
        return zxApi.getRoomByUserid()
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //退出房间
    public Observable<Response<BaseBean>> exitRoom(String id) {
        // Uses the raw BaseBean, so any payload in the body comes back without a type parameter.
        return zxApi.exitRoom(id)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //查询已看列表
    public Observable<Response<BaseBean<RoomList>>> getWatchPage(int pageSize, int pageNum, String qyid) {
        // qyid comes after the paging arguments, the same order getLivePage uses.
        return zxApi.getWatchPage(pageSize, pageNum, qyid)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //查询观看用户
    public Observable<Response<BaseBean<UserList>>> getWatchUser(String id, int pageSize, int pageNum) {
        // Here the room id comes before pageSize and pageNum, while getWatchPage puts its qyid
        // last.
        return zxApi.getWatchUser(id, pageSize, pageNum)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //发送消息
    public Observable<Response<BaseBean<SendResult>>> sendMsg(MsgSend msgSend) {
        // Returns a typed SendResult inside BaseBean, unlike the like and favourite calls that
        // return BaseInfo.
        return zxApi.sendMsg(msgSend)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取消息
    public Observable<Response<BaseBean<MsgList>>> getMsgList(String id, int pageSize, int pageNum) {
        // Delegates to the API's getMsg. Arguments are id, pageSize, pageNum, with the id first, unlike
        // getCollectPage.
        return zxApi.getMsg(id, pageSize, pageNum)
                .compose(SchedulersCompat.applyIoSchedulers());
    }

    //获取直播列表
    public Observable<Response<BaseBean<RoomList>>> getLivePage(int pageSize, int pageNum, String qyid) {
        // Unlike onlinePage, this sends a qyid, so the two list calls are not interchangeable.
        return zxApi.getLivePage(pageSize, pageNum, qyid)
                .compose(SchedulersCompat.applyIoSchedulers());
    }
}
