/*
 * Backs the approval center. It keeps the filter values that the popup edits, supplies the four
 * tab titles and runs four network calls whose results reach the UI through the SingleLiveEvent
 * fields of uc. requestAuditListData tracks the current page and reports list data, load-more
 * completion and whether more pages remain. getAppTypeList and getTYpeInnerAppList fetch the
 * types, and the apps within a type, used for filtering, and setBusinessRead marks a message read.
 * Each call treats a result as usable only when both the HTTP status and the body code are 200,
 * and the first three toast the body message when its code is not 200.
 */
package com.telritro.wsdj.ui.tabs.workspace.audit;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.net.retrofit.project_qymgr.ZxQymgrServerManager;
import com.telritro.wsdj.ui.tabs.workspace.audit.beans.AuditIndexEntity;
import com.telritro.wsdj.ui.tabs.workspace.audit.beans.AuditListEntity;
import com.telritro.wsdj.ui.tabs.workspace.audit.beans.AuditParams;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.ToolbarViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.functions.Action0;

public class AuditVM extends ToolbarViewModel {
    public AuditVM(@NonNull Application application) {
        super(application);
        // Titles are built in the constructor so they exist before the activity's
        // TabLayoutMediator asks for them by position.
        initTabLayoutTitle();
    }
    //排序筛选条件
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> transactor = new ObservableField<>("");
    public ObservableField<String> typeId = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");
    public ObservableField<String> appName = new ObservableField<>("");
    public ObservableField<String> appId = new ObservableField<>("");
    public ObservableField<String> handleTypeName = new ObservableField<>("");
    public ObservableField<String> handleType = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    private List<String> tabLayoutTitleList;
    /**
     * Next page to request. It is reset to 1 for a fresh load and advanced by one after each
     * successful response.
     */
    private int pageNum = 1;
    //筛选
    public BindingCommand clickShowSort = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips the stored value, treating null as true: null gives false, true gives false
            // and false gives true. Any posted value opens the popup in AuditActivity.
            uc.showSort.setValue(uc.showSort.getValue() != null && !uc.showSort.getValue() );
        }
    });
    //上拉
    public BindingCommand<Boolean> requestLoadMore = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only relays the pull-up gesture as an event; no request is made here.
            uc.requestLoadMore.call();
        }
    });
    //下拉
    public BindingCommand<Boolean> requestReFresh = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.requestReFresh.call();
        }
    });
    /**
     * Observers read these events once each, and every request method posts its outcome here
     * rather than returning data.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> showSort = new SingleLiveEvent<>(); //筛选界面
        public SingleLiveEvent<List<AuditListEntity>> auditListData = new SingleLiveEvent<>(); //待批列表数据
        public SingleLiveEvent<List<AuditListEntity>> auditListMoreData = new SingleLiveEvent<>(); //待批列表数据
        public SingleLiveEvent<List<NewWorkspaceBean>> newWorkSpaceBeansList = new SingleLiveEvent<>(); //可审批类型列表数据
        public SingleLiveEvent<List<ApplicationBean>> applicationList = new SingleLiveEvent<>(); //可审批应用列表数据
        public SingleLiveEvent<Boolean> finishLoadMoreWithNoData = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent requestLoadMore = new SingleLiveEvent();
        public SingleLiveEvent requestReFresh = new SingleLiveEvent<>();
    }

    /**
     * The message server handles the audit list and read marks, while the management server
     * handles the type and app lists. The latter instance is also handed out through
     * getZxMgrServerManager.
     */
    private ZxMsgServerManager zxMsgServerManager = new ZxMsgServerManager();
    private ZxQymgrServerManager zxMgrServerManager = new ZxQymgrServerManager();

    public ZxQymgrServerManager getZxMgrServerManager() {
        return zxMgrServerManager;
    }

    public void initTabLayoutTitle() {
        tabLayoutTitleList = new ArrayList<>();
        tabLayoutTitleList.add("我的待办");
        tabLayoutTitleList.add("我的申请");
        tabLayoutTitleList.add("我的已办");
        tabLayoutTitleList.add("抄送给我");
    }

    public List<String> getTabLayoutTitleList() {
        return tabLayoutTitleList;
    }



    //查询审批列表
    @SuppressLint("CheckResult")
    public void requestAuditListData(String listType,String handleType, String transactor, String typeName, String appId,String keywordStr, String dealStatus, String enterpriseId,
                                     String startTime,String lastTime, int pageNum, boolean isLoadMore) {
        // With isLoadMore false the caller's pageNum is ignored. With true it overrides the
        // counter, so the caller decides which page comes next.
        if (!isLoadMore) {
            this.pageNum = 1;  //若不是加载更多，则默认从第一页开始加载
        } else {
            this.pageNum = pageNum;
        }
        Logger.d("审批页码："+this.pageNum);
        // Pages are requested 20 rows at a time, and the page number and size are sent as strings.
        AuditParams auditParams = new AuditParams(String.valueOf(this.pageNum), "20", listType,handleType,transactor, typeName,appId,keywordStr, dealStatus, enterpriseId,
                startTime,lastTime);
        Logger.d("审批参数："+ JsonUtil.toJson(auditParams));
        zxMsgServerManager.getAuditList(auditParams)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<Response<BaseBean<AuditIndexEntity>>>() {


                    @Override
                    public void onCompleted() {
                        // For a load more, finishLoadMore is set true again here after onNext,
                        // even when the body code was not 200. onError sets it false instead, and
                        // fresh loads never post it.
                        if (isLoadMore) {
                            uc.finishLoadMore.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoadMore) {
                            uc.finishLoadMore.setValue(false);
                        }
                    }

                    @Override
                    public void onNext(Response<BaseBean<AuditIndexEntity>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    // Compares the page just requested with the server's page
                                    // count before the counter advances. With 3 pages, page 2
                                    // posts false and page 3 posts true, meaning nothing more
                                    // remains.
                                    if (AuditVM.this.pageNum >= response.body().getData().getPages()) {
                                        uc.finishLoadMoreWithNoData.setValue(true);
                                    } else {
                                        uc.finishLoadMoreWithNoData.setValue(false);
                                    }
                                    // The counter advances even after a fresh load, so after page
                                    // 1 it holds 2.
                                    AuditVM.this.pageNum += 1;
                                    if (isLoadMore) {
                                        uc.finishLoadMore.setValue(true);
                                        // Load-more results go to auditListMoreData and fresh
                                        // loads to auditListData, so observers can tell the two
                                        // apart.
                                        uc.auditListMoreData.setValue(response.body().getData().getList());
                                    } else {
                                        uc.auditListData.setValue(response.body().getData().getList());
                                    }
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        } else {
                            // A non-200 HTTP status is only logged, and no list event is posted
                            // for it.
                            Logger.d("response.code() : " + response.code());
                        }
                    }
                });
    }

    //获取当前应用可以审批的类型
    @SuppressLint("CheckResult")
    public void getAppTypeList(String userEnterpriseId, String moduleId) {

        zxMgrServerManager.getAppTypeList(userEnterpriseId, moduleId)
                .subscribe(new Subscriber<Response<BaseBean<List<NewWorkspaceBean>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are shown as a toast with the exception message, whereas
                        // requestAuditListData shows nothing on error.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<NewWorkspaceBean>>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    // Null data posts nothing, so observers keep their previous
                                    // list.
                                    if (response.body().getData() != null) {
                                        uc.newWorkSpaceBeansList.setValue(response.body().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        } else {
                            Logger.d("response.code() : " + response.code());
                        }
                    }
                });
    }

    //获取类型下可以审批的应用
    @SuppressLint("CheckResult")
    public void getTYpeInnerAppList(String enterpriseId, String typeId, String templateId) {
        zxMgrServerManager.getTYpeInnerAppList(enterpriseId, typeId, templateId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // A loading dialog is shown when the request is subscribed and dismissed
                        // on completion or error, so it stays up for the whole call.
                        showDialog("");
                    }
                })
                .subscribe(new Subscriber<Response<BaseBean<List<ApplicationBean>>>>() {


                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<ApplicationBean>>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    if (response.body().getData() != null) {
                                        uc.applicationList.setValue(response.body().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        } else {
                            Logger.d("response.code() : " + response.code());
                        }
                    }
                });
    }

    /**
     * Marks the message msgid as read on the message server. The outcome is only logged and
     * nothing is posted to uc.
     */
    @SuppressLint("CheckResult")
    public void setBusinessRead(String msgid) {
        zxMsgServerManager.signread(msgid)
                .subscribe(new Subscriber<Response<BaseBean<String>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are converted by ExceptionUtil and only its message is logged.
                        Logger.d("onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<String>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    Logger.d("已读成功");
                                }
                            }
                        }
                    }
                });
    }

}
