/*
 * Shows a bottom filter popup, 65% of the window height, for the audit list. It covers keyword,
 * handler, type, application, process, state and a start/end date. onCreate copies the current
 * filter values from AuditVM's observable fields into local fields. The only way values go back
 * out is the ten-argument onConfirm on the confirm or reset button. Type, process, state and
 * application each open a MyCommonPickerPopup; a string key selects that picker's entries in
 * getOptionsDateFactory and its first position in getOptionsPosition. Dates use a TimePickerView
 * dialog. The application list depends on the type: choosing a different type clears the
 * application and calls getTYpeInnerAppList, which refills appList for the application picker and
 * ignores replies for a type that is no longer current.
 */
package com.telritro.wsdj.ui.tabs.workspace.audit.popview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.LayoutAuditFilterBinding;
import com.telritro.wsdj.ui.tabs.workspace.audit.AuditVM;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.orhanobut.logger.Logger;
import com.ralverex.base.contract.MyMapEntity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.functions.Action0;

public class AuditBottomPopupView extends BottomPopupView implements View.OnClickListener {

    private LayoutAuditFilterBinding binding;
    public OnClickConfirmListener onClickConfirmListener;
    /**
     * Initial picker positions. They are updated as a side effect of building the type and state
     * lists and of the application-list reply, and are never reset by the cancel button.
     */
    private int currentTypePosition=0;
    private int currentAppPosition=0;
    private int currentStatePosition=0;
    /**
     * The same list instance is handed to the application picker. It is cleared when each request
     * starts and refilled when the reply arrives, so a picker opened in between sees it empty.
     */
    private List<MyMapEntity> appList=new ArrayList<>();

    /**
     * These fields are this popup's working copy of the filter. AuditVM is only read here; the
     * values leave solely through onConfirm.
     */
    private String typeName;
    private String typeId;
    private String appName;
    private String appId;
    private String handleTypeName;
    private String handleType;
    private String startTime;
    private String endTime;

    private TimePickerView pvTime;

    private AuditVM auditVM;
    /**
     * Read once at construction and used only for the type-list request in onCreate.
     */
    private String access_token;

    public AuditBottomPopupView(@NonNull Context context, AuditVM auditVM) {
        super(context);
        this.auditVM=auditVM;
        access_token= MmkvUtil.getInstance().getToken();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        return (int)(XPopupUtils.getWindowHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_audit_filter;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
          // Must run before any binding access below.
          binding=DataBindingUtil.bind(getPopupImplView());
          //1。初始化
        typeName = auditVM.typeName.get();
        typeId = auditVM.typeId.get();
        appId = auditVM.appId.get();
        appName = auditVM.appName.get();
        startTime = auditVM.startTime.get();
        endTime = auditVM.endTime.get();
        handleTypeName = auditVM.handleTypeName.get();
        handleType = auditVM.handleType.get();

        binding.etKeyword.setText(auditVM.keyword.get());
        binding.etTransactor.setText(auditVM.transactor.get());
        binding.tvType.setText(typeName);

        binding.tvStartTime.setText(startTime);
        binding.tvEndTime.setText(endTime);

        // The application row is shown only once a type is known; otherwise it keeps the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(typeName)){
            binding.rlApplication.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(appName)){
            binding.tvAppliaction.setText(appName);
        }else{
            binding.tvAppliaction.setText("");
            binding.tvAppliaction.setHint("选择应用");
        }
        if (!TextUtils.isEmpty(handleTypeName)){
            binding.tvState.setText(handleTypeName);
        }else{
            binding.tvState.setText("");
            binding.tvState.setHint("请选择");
        }

        // When a type is already chosen, the application list is fetched again so the application
        // picker has entries and currentAppPosition can match the saved appId.
        if (!TextUtils.isEmpty(typeId)){
            //通过类型id 获取应用列表
             getTYpeInnerAppList(typeId, Constants.userSelectEnterpriseId,"1");
        }

        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate("起始时间",true);
            }
        });
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate("截止时间",false);
            }
        });

        // Requests the type list with the enterprise id and stored token; the type picker builds
        // its entries from auditVM.uc.newWorkSpaceBeansList.
        auditVM.getAppTypeList(Constants.userSelectEnterpriseId,access_token);
        // Each text/icon pair shares one branch of onClick, matched by view id.
        binding.tvType.setOnClickListener(this);
        binding.ivType.setOnClickListener(this);
        binding.tvProcess.setOnClickListener(this);
        binding.ivProcess.setOnClickListener(this);
        binding.ivState.setOnClickListener(this);
        binding.tvState.setOnClickListener(this);
        binding.tvAppliaction.setOnClickListener(this);
        binding.tvClose.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    /**
     * Opens a new date-time picker on every call. It starts on the current date, or on the stored
     * start or end value parsed with TimeUtil.dateFormat. On selection it stores the formatted
     * result in startTime or endTime and shows it in the matching text view.
     */
    public void selectDate(String title,boolean isBeginDate) {
        Calendar selectedDate = Calendar.getInstance();
        if (isBeginDate){
            if (!TextUtils.isEmpty(startTime)){
                selectedDate.setTime(TimeUtil.getDateByFormat(startTime,TimeUtil.dateFormat));// 修改日历为要显示
            }
        }else{
            if (!TextUtils.isEmpty(endTime)){
                selectedDate.setTime(TimeUtil.getDateByFormat(endTime,TimeUtil.dateFormat));// 修改日历为要显示
            }
        }

        //因为系统Calendar的月份是从0-11的,所以如果要显示12月,直接写12是不对的,必须写11
        Calendar startDate = Calendar.getInstance();
        // Together with endDate, this limits scrolling to 1 Jan 1991 through 31 Dec 2050.
        startDate.set(1991, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);

        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // isBeginDate is the captured parameter, so each picker writes only the field it
                // was opened for.
                if (isBeginDate){
                    startTime = TimeUtil.formatData(TimeUtil.dateFormat, date.getTime());
                    binding.tvStartTime.setText(startTime);
                }else{
                    endTime = TimeUtil.formatData(TimeUtil.dateFormat, date.getTime());
                    binding.tvEndTime.setText(endTime);

                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 默认全部显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(selectedDate)//默认选中日期
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .setGravity(Gravity.CENTER)//设置内容文字居中显示
                .build();

        // A dialog exists because the picker is built with isDialog(true). Its content is
        // stretched to full width and pinned to the bottom, with a slide animation and a 0.3 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    // 弹出条件筛选框
    private void showOptionsPickerView(String type,View v) {
        // A new picker is built on each tap, seeded with the entries and the position for the
        // given key.
        MyCommonPickerPopup mCommonPickerPopup = new MyCommonPickerPopup(getContext());
        mCommonPickerPopup.setPickerData(getOptionsDateFactory(type)).setCurrentItem(getOptionsPosition(type));
        mCommonPickerPopup.setCommonPickerListener(new MyCommonPickerPopup.CommonPickerListener() {
            @Override
            public void onItemSelected(int pos, MyMapEntity item) {
                if ("type".equals(type)){
                    typeId = item.getId();
                    typeName=item.getName();
                    // typeId and typeName take the new values before this check, which compares
                    // the chosen name with the shown text. Example: the field shows "A" and the
                    // user picks "B", so the application is cleared and refetched; picking "A"
                    // again keeps the current application.
                    if (!item.getName().equals(binding.tvType.getText())){//分类类别改变了  清空应用
                        appId = "";
                        appName="";
                        binding.tvAppliaction.setText("");
                        binding.tvAppliaction.setHint("选择应用");
                        //通过类型id 获取应用列表
                        getTYpeInnerAppList(typeId, Constants.userSelectEnterpriseId,"1");
                    }
                    binding.tvType.setText(typeName);
                    if (!TextUtils.isEmpty(typeName)){
                        binding.rlApplication.setVisibility(View.VISIBLE);
                    }
                }else if ("process".equals(type)){
                    binding.tvProcess.setText(item.getName());
                }else if ("applicationList".equals(type)){
                    appName=item.getName();
                    appId=item.getId();
                    binding.tvAppliaction.setText(appName);
                }else{//state
                    binding.tvState.setText(item.getName());
                    handleTypeName=item.getName();
                    handleType=item.getId();
                }
            }
        });

        new XPopup.Builder(getContext())
                .asCustom(mCommonPickerPopup)
                .show();
    }
    /**
     * Unknown keys fall through to the state list, matching the else branch in the listener above.
     */
    private List<MyMapEntity> getOptionsDateFactory(String type) {

        if ("type".equals(type)) {
            return getTypeList();
        } else if ("process".equals(type)) {
            return getProcessList();
        } else if ("applicationList".equals(type)) {
            return appList;
        } else {
            return getStateList();
        }
    }
    /**
     * Process always starts at 0 because its list has a single entry.
     */
    private int getOptionsPosition(String type){
        if ("type".equals(type)) {
            return currentTypePosition;
        } else if ("process".equals(type)) {
            return 0;
        }else if ("applicationList".equals(type)) {
            return currentAppPosition;
        } else {
            return currentStatePosition;
        }
    }
    /**
     * Builds type entries from the view model's list. When an entry's name equals typeName, it
     * records that index and takes that entry's id as typeId. Example: entries [X, Y] with
     * typeName "Y" give currentTypePosition 1 and Y's id. If nothing matches, the previous
     * position stays.
     */
    private List<MyMapEntity> getTypeList(){
        List<MyMapEntity> list=new ArrayList<>();
        if (auditVM!=null && auditVM.uc.newWorkSpaceBeansList != null){
                for (int i = 0; i < auditVM.uc.newWorkSpaceBeansList.getValue().size(); i++) {
                MyMapEntity entity=new MyMapEntity(auditVM.uc.newWorkSpaceBeansList.getValue().get(i).getId(),auditVM.uc.newWorkSpaceBeansList.getValue().get(i).getName());
                list.add(entity);
                if (!TextUtils.isEmpty(typeName)){//默认选中
                    if (typeName.equals(auditVM.uc.newWorkSpaceBeansList.getValue().get(i).getName())){
                        currentTypePosition=i;
                        typeName = auditVM.uc.newWorkSpaceBeansList.getValue().get(i).getName();
                        typeId = auditVM.uc.newWorkSpaceBeansList.getValue().get(i).getId();
                    }
                }
            }
        }

        return list;
    }
    private List<MyMapEntity> getProcessList(){
        List<MyMapEntity> list=new ArrayList<>();
        // The single process entry has an empty id.
        list.add(new MyMapEntity("","全部"));
        return list;
    }
    private List<MyMapEntity> getStateList(){
        List<MyMapEntity> list=new ArrayList<>();
        MyMapEntity entity0=new MyMapEntity("1","办理中");
        MyMapEntity entity1=new MyMapEntity("2","办结");
        MyMapEntity entity2=new MyMapEntity("4","驳回");
        MyMapEntity entity3=new MyMapEntity("5","撤销");
        list.add(entity0);
        list.add(entity1);
        list.add(entity2);
        list.add(entity3);
        // Finds the entry whose id equals handleType to preselect it. For example, handleType "4"
        // gives position 2; a null or unmatched handleType leaves the old position.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(handleType)){
                currentStatePosition=i;
            }
        }
        return list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.btn_confirm:
                if (onClickConfirmListener!=null){
                    onClickConfirmListener.onConfirm(binding.etKeyword.getText().toString().trim()
                            , binding.etTransactor.getText().toString().trim(),typeId,typeName,appId,appName,handleTypeName,handleType,startTime,endTime);
                    dismiss();
                }
                break;
            // Resets every widget and field to empty and reports the empty filter through
            // onConfirm without dismissing. Without a listener, nothing is cleared.
            case R.id.btn_cancel:
                if (onClickConfirmListener!=null){
                    binding.etKeyword.getText().clear();
                    binding.etTransactor.getText().clear();
                    binding.tvAppliaction.setText("");
                    binding.rlApplication.setVisibility(View.GONE);
                    binding.tvType.setText("");
                    binding.tvType.setHint("请选择");
                    binding.tvState.setHint("请选择");
                    binding.tvState.setText("");
                    binding.tvStartTime.setHint("请选择");
                    binding.tvStartTime.setText("");
                    binding.tvEndTime.setHint("请选择");
                    binding.tvEndTime.setText("");
                    typeId="";
                    typeName="";
                    appId="";
                    appName="";
                    handleTypeName="";
                    handleType="";
                    startTime="";
                    endTime="";
                    onClickConfirmListener.onConfirm(binding.etKeyword.getText().toString().trim()
                            , binding.etTransactor.getText().toString().trim(),typeId,typeName,appId,appName,handleTypeName,handleType,startTime,endTime);
                }
                break;
            case R.id.iv_process:
            case R.id.tv_process:
                showOptionsPickerView("process",view);
                break;
            case R.id.iv_state:
            case R.id.tv_state:
                showOptionsPickerView("state",view);
                break;
            case R.id.iv_type:
            case R.id.tv_type:
                showOptionsPickerView("type",view);
                break;
            // The application picker opens only once a type id exists, since its entries come from
            // the per-type request.
            case R.id.tv_appliaction:
                if (!TextUtils.isEmpty(typeId)){
                    showOptionsPickerView("applicationList",view);
                }
                break;
        }
    }
    public void getTYpeInnerAppList(String typeId, String enterprise_id, String enable){
        // Clearing here, before the reply, keeps entries of the previous type out of the
        // application picker.
        appList.clear();
        auditVM.getZxMgrServerManager().getTYpeInnerAppList(typeId, enterprise_id, enable).doOnSubscribe(new Action0() {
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
                // Compares the type id this request was made with against the current field.
                // Example: the request is for type A, the user switches to B, and A's late reply
                // is dropped so it cannot fill B's application list.
                if (!TextUtils.equals(typeId, AuditBottomPopupView.this.typeId)){
                    return;
                }
                if (response.code() == 200){
                    if (response.body() != null){
                        if (response.body().getCode() == 200){
                            if (response.body().getData() != null){
                                List<ApplicationBean> applicationBeanList = response.body().getData();
                                // The application row is hidden when the type has no applications.
                                if (applicationBeanList.isEmpty()){
                                    binding.rlApplication.setVisibility(View.GONE);
                                }else{
                                    binding.rlApplication.setVisibility(View.VISIBLE);
                                }
                                // Cleared again because two requests for the same type can both
                                // pass the check above; without this, their entries would be
                                // appended twice.
                                appList.clear();
                                for (int i = 0; i < applicationBeanList.size(); i++) {
                                    // currentAppPosition takes the last index whose id equals
                                    // appId. It is not reset when none matches, so it can keep a
                                    // position from an earlier list.
                                    if (appId.equals(applicationBeanList.get(i).getId())){
                                        currentAppPosition=i;
                                     }
                                    MyMapEntity entity=new MyMapEntity(applicationBeanList.get(i).getId(),applicationBeanList.get(i).getAppname());
                                    appList.add(entity);
                                }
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
     * Returns this so the popup can be configured in one chained expression.
     */
    public AuditBottomPopupView setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener){
        this.onClickConfirmListener = onClickConfirmListener;
        return this;
    }

    //定义接口，当点击确定按钮时候调用
    public interface OnClickConfirmListener{
        /**
         * Receives the trimmed keyword and handler text, followed by the type, application and
         * state as id/name pairs and the two formatted dates, all as empty strings after a reset.
         */
        void onConfirm(String keyword, String transactor, String selectTypeId, String selectTypeName,String applicationId,String applicationName,String handleTypeName,String handleType,String startTime,String endTime);
    }
}
