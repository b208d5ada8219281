/*
 * Shows a bottom popup, 80% of the window height, that loads the applications of one type for the
 * user's selected enterprise and shows them as a single-choice list. It reports the chosen
 * application's name and id through OnClickConfirmListener. Callers must set the type id and app
 * id before the popup is created: onCreate sends the request with typeId, and onNext preselects
 * the row whose id equals appId. Tapping a row toggles it and clears any other selected row.
 * Confirm asks the adapter for the selected index and passes two empty strings when nothing is
 * selected.
 */
package com.telritro.wsdj.ui.tabs.workspace.audit.popview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.RecyclerviewLayoutBinding;
import com.telritro.wsdj.net.retrofit.project_qymgr.ZxQymgrServerManager;
import com.telritro.wsdj.ui.tabs.workspace.adapter.AuditApplistAdapter;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.functions.Action0;

public class ApplicationListPopupView extends BottomPopupView {
    private RecyclerviewLayoutBinding binding;
    /**
     * Public, and also set through the chainable setter; confirm does nothing while it is null.
     */
    public OnClickConfirmListener onClickConfirmListener;
    private ZxQymgrServerManager zxMgrServerManager;
    private AuditApplistAdapter adapter;
    /**
     * Sent as the type filter of the request in onCreate, so it must be set before the popup is
     * shown.
     */
    private String typeId;
    /**
     * Id of the application to mark as selected when the list arrives; it is compared with equals
     * against each row id.
     */
    private String appId;
    /**
     * Scratch reference reused by the item-click loop; after a click it holds the last row of the
     * list, not the clicked one.
     */
    private ApplicationBean applicationFound;

    public ApplicationListPopupView(@NonNull Context context, ZxQymgrServerManager zxMgrServerManager) {
        super(context);
        this.zxMgrServerManager=zxMgrServerManager;
    }

    public void setTypeId(String typeId){
        this.typeId=typeId;
    }
    public void setAppId(String appId){
        this.appId=appId;
    }
    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        // For example, a 2000 px window gives a 1600 px popup.
        return (int)(XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.recyclerview_layout;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the already inflated implementation layout, so every binding access below depends
        // on this running first.
        binding=DataBindingUtil.bind(getPopupImplView());
        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        binding.toolbar.ivBack.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText("选择应用");
        binding.toolbar.tvConfirm.setVisibility(View.VISIBLE);
        //1.确定
        binding.toolbar.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the click is ignored and the popup stays open.
                if (onClickConfirmListener != null){
                    // The adapter answers -1 when no row is selected; otherwise the value is used
                    // directly as an index into its data.
                    int hasSelected = adapter.isHasSelected();
                    if (hasSelected == -1){
                        onClickConfirmListener.onConfirm("","");//没有选择的
                    }else{
                        ApplicationBean applicationBean = adapter.getData().get(hasSelected);
                        onClickConfirmListener.onConfirm(applicationBean.getAppname(), applicationBean.getId());
                    }
                    // Dismisses only after the listener has received the choice.
                    dismiss();
                }
            }
        });
        adapter = new AuditApplistAdapter(R.layout.app_list_item_layout);
        //设置空条目
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.res_layout_empty_list, null);
        adapter.setEmptyView(emptyView);

        // Example: with three rows and row 0 selected, clicking row 2 clears row 0 and sets row 2.
        // Clicking row 2 again sets it back to false, leaving nothing selected. Each row is
        // refreshed with itself as the change payload.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    applicationFound = (ApplicationBean) adapter.getData().get(i);
                    if (applicationFound.isSelected() && i != position){
                        applicationFound.setSelected(false);//如果找到之前选中的 则设置为false
                    }
                    if (i == position){
                        //如果取消选择当前点击条目 则应该设置为false
                        applicationFound.setSelected(!applicationFound.isSelected());
                    }
                   adapter.notifyItemChanged(i,applicationFound);
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // The enable value "1" and the globally held enterprise id are passed unchanged to the
        // server manager.
        getTYpeInnerAppList(typeId, Constants.userSelectEnterpriseId,"1");
    }
    public void getTYpeInnerAppList(String typeId, String enterprise_id, String enable){
        // No threads are chosen here, so callbacks run on whatever scheduler the manager's
        // observable uses.
        zxMgrServerManager.getTYpeInnerAppList(typeId, enterprise_id, enable).doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new Subscriber<Response<BaseBean<List<ApplicationBean>>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e, "getTYpeInnerAppList");
                ToastUtils.showShort("应用列表加载失败");
            }

            @Override
            public void onNext(Response<BaseBean<List<ApplicationBean>>> response) {
                // Only HTTP 200 with body code 200 and non-null data fills the list. A business
                // error toasts the server message, other HTTP codes are only logged, and onError
                // logs and toasts a failure message; in these cases the list stays empty.
                if (response.code() == 200){
                    if (response.body() != null){
                        if (response.body().getCode() == 200){
                            if (response.body().getData() != null){
                                List<ApplicationBean> data = response.body().getData();
                                for (int i = 0; i < data.size(); i++) {
                                    // Every row whose id matches is flagged, so duplicate ids
                                    // would produce several selected rows.
                                    if (appId.equals(data.get(i).getId())){
                                        data.get(i).setSelected(true);
                                    }
                                }
                                // Replaces the adapter's whole data set; the empty view set above
                                // shows when the list is empty.
                                adapter.setList(data);
                            }
                        }else{
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                }else{
                    Logger.d("response.code() : " + response.code());
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained when building the popup.
     */
    public ApplicationListPopupView setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener){
        this.onClickConfirmListener = onClickConfirmListener;
        return this;
    }

    //定义接口，当点击确定按钮时候调用
    public interface OnClickConfirmListener{
        /**
         * Despite the parameter names, confirm passes the application name and the application id.
         */
        void onConfirm(String selectTypeName, String selectedTypeId);
    }
}
