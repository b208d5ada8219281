/*
 * Backs the schedule-reminder settings screen. Four binding commands carry no data; each only
 * fires its matching event in uc so the view can react. getScheduleRemindTime and
 * setScheduleRemindTime talk to the server through ZxServerManager. Both first check connectivity
 * and, when offline, post a NetworkChangeEvent(false) on the EventBus instead of sending a
 * request. Fetched settings go to taskRemindTimeBean and the result of a save goes to
 * isSetTaskRemindTimeSucceed, and the view reads both through the two getters typed as
 * MutableLiveData.
 */
package com.telritro.wsdj.ui.tabs.my.setting.daylist_remind;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;
import com.ralverex.base.base.base.BaseViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class TaskRemindTimeViewModel extends BaseViewModel {
    /**
     * Set only when a fetch reply is HTTP 200 with msg "success", so observers never receive a
     * failed or partial result.
     */
    private SingleLiveEvent<TaskRemindTimeBean> taskRemindTimeBean = new SingleLiveEvent<>();  //日程提醒时间
    /**
     * Receives true only for HTTP 200 with msg "success", and false for every other reply and for
     * a request error.
     */
    private SingleLiveEvent<Boolean> isSetTaskRemindTimeSucceed = new SingleLiveEvent<>();  //设置日程提醒时间


    /**
     * Each command here just fires its event; the chosen time is later sent through
     * setScheduleRemindTime.
     */
    public BindingCommand scheduleRemindTimeCommand = new BindingCommand(new BindingAction() {  //日程提醒时间通知
        @Override
        public void call() {
            uc.updateTaskTime.call();

        }
    });

    public BindingCommand taskAheadTimeCommand = new BindingCommand(new BindingAction() {  //开始前时间通知
        @Override
        public void call() {
            uc.updateStartTime.call();
        }
    });
    public BindingCommand taskFeedbackTimeCommand = new BindingCommand(new BindingAction() {  //提交反馈提醒时间通知
        @Override
        public void call() {
            uc.updateFeedbackTime.call();
        }
    });
    public BindingCommand taskAcceptTimeCommand = new BindingCommand(new BindingAction() {  //任务验收提醒时间通知
        @Override
        public void call() {
            uc.updateAcceptTime.call();
        }
    });


    /**
     * Every event in this class is raw-typed and is fired through call() with no argument, so it
     * signals only that a tap happened.
     */
    UIChangeObservable uc = new UIChangeObservable();  //日程提醒时间改变通知


    public class UIChangeObservable { //日程提醒时间
        SingleLiveEvent updateTaskTime = new SingleLiveEvent();

        SingleLiveEvent updateStartTime = new SingleLiveEvent();

        SingleLiveEvent updateFeedbackTime = new SingleLiveEvent();

        SingleLiveEvent updateAcceptTime = new SingleLiveEvent();

    }

    public TaskRemindTimeViewModel(Application application) {
        super(application);
    }

    /**
     * Each view model owns its own ZxServerManager, which both network methods share.
     */
    ZxServerManager zxServerManager = new ZxServerManager();


    /**
     * Exposes the same SingleLiveEvent instance, so each value is delivered as a one-shot event.
     */
    public MutableLiveData<TaskRemindTimeBean> getMyScheduleRemindTime() {
        return taskRemindTimeBean;
    }
    /**
     * 获取我的日程提醒时间
     */
    public void getScheduleRemindTime() {
        // When offline no request is made and taskRemindTimeBean is left untouched.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
        } else {
            zxServerManager.getScheduleRemindTime()
                    .subscribe(new Subscriber<Response<BaseBean<TaskRemindTimeBean>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors go only to the shared handler, so observers of
                            // taskRemindTimeBean get nothing on failure.
                            ExceptionUtil.handleException(e);
                        }

                        @Override
                        public void onNext(Response<BaseBean<TaskRemindTimeBean>> taskRemindTimeBeanResponse) {
                            // The body is logged as JSON before any status check, so failed
                            // replies are logged too.
                            LogUtils.d("getScheduleRemindTime  onNext " + GsonUtils.toJson(taskRemindTimeBeanResponse.body()));
                            // Replies with any other HTTP code, or with a msg other than
                            // "success", are dropped without notifying observers.
                            if (taskRemindTimeBeanResponse.code()==200){
                                if ("success".equals(taskRemindTimeBeanResponse.body().getMsg())) {
                                    taskRemindTimeBean.setValue(taskRemindTimeBeanResponse.body().getData());
                                }
                            }
                        }
                    });
        }
    }


    public MutableLiveData<Boolean> isScheduleRemindTimeSucceed() {
        return isSetTaskRemindTimeSucceed;
    }
    /**
     * 设置我的日程提醒时间
     */
    public void setScheduleRemindTime(TaskRemindTimeBean trt) {
        // The offline path posts the network event but never sets isSetTaskRemindTimeSucceed, so
        // the save observer gets no false here.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
        } else {
            zxServerManager.setScheduleRemindTime(trt)
                    .subscribe(new Subscriber<Response<BaseBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ExceptionUtil.handleException(e);
                            // Set after the shared handler runs, so the view sees a failure even
                            // on transport errors.
                            isSetTaskRemindTimeSucceed.setValue(false);
                        }

                        @Override
                        public void onNext(Response<BaseBean> submitFeedbackBeanResponse) {
                            LogUtils.d("setScheduleRemindTime  onNext " + GsonUtils.toJson(submitFeedbackBeanResponse.body()));
                            // A non-200 response sets false, so observers see the failure.
                            if (submitFeedbackBeanResponse.code() == 200) {
                                // An HTTP 200 whose msg is anything other than "success" still
                                // counts as a failed save.
                                if ("success".equals(submitFeedbackBeanResponse.body().getMsg())) {
                                    isSetTaskRemindTimeSucceed.setValue(true);
                                } else {
                                    isSetTaskRemindTimeSucceed.setValue(false);
                                }
                            } else {
                                isSetTaskRemindTimeSucceed.setValue(false);
                            }


                        }
                    });
        }
    }




}
