/*
 * Collects filters for a group-chat search and returns them to the caller: a keyword, at most one
 * group category, any number of creators picked in a contact selector, and an optional date range.
 * Category taps toggle a check flag in a shared list and record the chosen code in
 * searchGroupType. Creators are held twice: in a list the grid shows, and in a map keyed by tag id
 * that is handed to the selector and turned into the id list. Date picks go through selectDate,
 * which checks each bound against the other before storing it, and the search button copies
 * everything into one SearchChatGroupBean, returns it with result code 1 and finishes.
 */
package com.telritro.wsdj.ui.tabs.contact.chat_group;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.databinding.ActivitySearchChatGroupBinding;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.ui.tabs.contact.bean.SearchChatGroupBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.search.SearchCreaterAdapter;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//群聊搜索
public class SearchChatGroupActivity extends BaseNoTitleActivity {

    ActivitySearchChatGroupBinding binding;
    public TimePickerView pvTime;
    private SearchChatGroupTypeAdapter searchTypeAdapter;
    private SearchCreaterAdapter searchCreaterAdapter;
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * 开始时间
     */
    private long startTime2;
    /**
     * 结束时间
     */
    private long endTime2;
    /**
     * startTime and endTime hold the latest accepted pick and are what the search sends;
     * startTime2 and endTime2 also change only on accepted picks and preset the picker.
     */
    private long startTime; //开始时间
    private long endTime;   //结束时间
    /**
     * Created once in onCreate and filled only by the search button; since that button finishes
     * the screen, it is filled at most once, and the range fields stay unset unless both dates
     * pass the check.
     */
    private SearchChatGroupBean searchChatGroupBean;
    /**
     * onActivityResult matches this request code together with result code 123 before reading the
     * selection.
     */
    private int REQUEST_CODE_SELECT_CREATER = 102;
    /**
     * The same list object is given to searchTypeAdapter, so the click handler can flip check
     * flags here and a notify redraws them.
     */
    private List<ChatGroupTypeBean> chatGroupTypeLists = new ArrayList<>();

    /**
     * Maps tag id to nickname; keys are unique, so each creator id is sent once in
     * createuserIdList, and the map also tells the selector who is already chosen.
     */
    private HashMap<String,String> alreadySelectedCreaterMap= new HashMap<String, String>();
    private List<ContactsList> selectedCreaterLists = new ArrayList<>();
    /**
     * Null until a category is tapped and an empty string after the checked one is tapped again;
     * either value goes into setGrouptype as is.
     */
    private String searchGroupType; //搜索框选择的二级分类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_chat_group);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_search_chat_group);
        binding.toolbar.tvTitle.setText("搜索群聊");
        searchChatGroupBean = new SearchChatGroupBean();

        // The second argument is the code copied into searchGroupType; every entry starts
        // unchecked.
        chatGroupTypeLists.add(new ChatGroupTypeBean("部门类" ,"0" ,false ));
        chatGroupTypeLists.add(new ChatGroupTypeBean("交流类" ,"4" ,false ));
        chatGroupTypeLists.add(new ChatGroupTypeBean("工作组" ,"999" ,false ));
        chatGroupTypeLists.add(new ChatGroupTypeBean("全部" ,"1000" ,false ));

        // initAdapter needs chatGroupTypeLists filled first, since the adapter is built on that
        // list.
        initAdapter();
        initView();
    }
    /**
     * TODO 适配器的初始化
     */
    private void initAdapter() {
        //初始化rvType
        binding.rvType.setLayoutManager(new GridLayoutManager(this,3));
        // With three grid columns, the four category entries lay out as a row of three and a row
        // of one.
        searchTypeAdapter = new SearchChatGroupTypeAdapter(chatGroupTypeLists);
        binding.rvType.setAdapter(searchTypeAdapter);
        searchTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single-choice toggle: the tapped entry flips its flag and all others are
                // cleared. Example: with nothing checked, tapping 交流类 checks it and sets
                // searchGroupType to 4; tapping it again clears it and sets an empty string;
                // tapping 工作组 instead clears 交流类 and sets 999.
                ChatGroupTypeBean selectBean = chatGroupTypeLists.get(position);
                for (ChatGroupTypeBean item: chatGroupTypeLists){

                    if (item.equals(selectBean)){

                        if (item.isCheck()){
                            item.setCheck(false);
                            searchGroupType = "";
                        }else {
                            item.setCheck(true);
                            searchGroupType = item.getTypeCode();
                        }

                    }else {
                        item.setCheck(false);
                    }
                }
                // A full refresh is used because one tap can change two rows, the old choice and
                // the new one.
                searchTypeAdapter.notifyDataSetChanged();
                LogUtils.d("搜索参数 searchGroupType = "+ searchGroupType);
            }
        });
        //初始化创建人
        searchCreaterAdapter = new SearchCreaterAdapter(selectedCreaterLists);
        binding.rvCreater.setLayoutManager(new GridLayoutManager(this,5));
        binding.rvCreater.setAdapter(searchCreaterAdapter);
        // Only clicks on the delete icon inside a row reach the child-click listener registered
        // below.
        searchCreaterAdapter.addChildClickViewIds(R.id.iv_delete_user);
        searchCreaterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete_user){
                    // The tag id is read before the row is removed, because after remove the
                    // position refers to the next creator; dropping it from both the list and the
                    // map keeps the grid and the sent ids in step.
                    String tag_id = selectedCreaterLists.get(position).getTag_id();
                    selectedCreaterLists.remove(position);
                    alreadySelectedCreaterMap.remove(tag_id);
                    searchCreaterAdapter.setNewInstance(selectedCreaterLists);
                    searchCreaterAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * TODO 点击事件
     */
    private void initView() {
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //开始时间
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate("选择开始日期",true);
            }
        });
        //结束时间
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate("选择结束日期",false);
            }
        });
        //选择创建人
        binding.ivSelectCrreater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConstantUtil.createGroup = false;
                Intent intent = new Intent(SearchChatGroupActivity.this, SelectContactActivity.class);
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);
                Bundle arguments = new Bundle();
                arguments.putSerializable("alreadySelectMap", alreadySelectedCreaterMap);
                intent.putExtras(arguments);
                // The selector's answer is handled in onActivityResult under
                // REQUEST_CODE_SELECT_CREATER.
                startActivityForResult(intent,REQUEST_CODE_SELECT_CREATER);
            }
        });

        //开始搜索
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent resultIntent = new Intent( );
                searchChatGroupBean.setQyid(Constants.userSelectEnterpriseId);
                List<String> idList = new ArrayList<>();
                // Only the map keys, the tag ids, are sent; HashMap iteration decides their order,
                // not the order in which creators were picked.
                Iterator<Map.Entry<String, String>> iterator2 = alreadySelectedCreaterMap.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry<String, String> next = iterator2.next();
                    idList.add(next.getKey());
                }
                searchChatGroupBean.setCreateuserIdList(idList); //已选创建人
                searchChatGroupBean.setGrouptype(searchGroupType);
                // Both bounds are sent only when both are set and neither formats to 1970-01-01;
                // with only one bound picked, no range is
                // sent.
                if (startTime != 0 && endTime != 0
                        && !TextUtils.isEmpty(TimeUtils.millis2String(startTime))
                        && !TextUtils.isEmpty(TimeUtils.millis2String(endTime))
                        && !TimeUtils.millis2String(startTime).contains("1970-01-01")
                        && !TimeUtils.millis2String(endTime).contains("1970-01-01")) {
                    searchChatGroupBean.setStarttime(TimeUtils.millis2String(startTime));
                    searchChatGroupBean.setEndtime(TimeUtils.millis2String(endTime));
                }
                // The keyword is the input text as typed, with no trimming, and an empty string
                // when the field is empty.
                searchChatGroupBean.setQuery(TextUtils.isEmpty(binding.etInput.getText().toString())?"":binding.etInput.getText().toString()); //关键字

                Bundle bundle = new Bundle();
                bundle.putSerializable("searchChatGroupBean",searchChatGroupBean);
                LogUtils.d("搜索参数 searchChatGroupBean = "+ GsonUtil.toJson(searchChatGroupBean));
                resultIntent.putExtras(bundle);
                // The caller must test for result code 1 and read the bean from the extras under
                // the key searchChatGroupBean.
                setResult(1, resultIntent); //返回的数据，第一个参数是resultCode
                finish();
            }
        });
    }

    /**
     * TODO 选择日期
     */
    public void selectDate(String titleText,boolean isStartTime) {
        //-------------时间选择器------------------
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The selectable range runs from 1991-01-01 to the moment this method runs; set(1991, 0,
        // 1) uses zero-based months, so 0 is January, and keeps the current time of day.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1991, 0, 1);
        // The picker opens at today unless a date was accepted before: the start picker uses
        // startTime2 when set and otherwise falls through to endTime2, while the end picker uses
        // endTime2. Example: with only an end date chosen, opening the start picker shows that end
        // date.
        if(isStartTime&&startTime2 != 0){
            selectedDate.setTime(new java.util.Date(startTime2));
        }else {
            if(endTime2 != 0){
                selectedDate.setTime(new java.util.Date(endTime2));
            }
        }
        Calendar endDate = Calendar.getInstance();
        // A new picker and listener are built on each call, so the callback sees the isStartTime
        // of the click that opened it.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {//选中事件回调
                if(isStartTime){
                    // Stored only when accepted, so a rejected pick leaves startTime, startTime2
                    // and the label at the last accepted value. Equal start and end
                    // dates are allowed.
                    Logger.d("时间 startTime"+date.getTime());
                    if (endTime == 0 || date.getTime() <= endTime){
                        startTime = date.getTime();
                        startTime2 = date.getTime();
                        binding.tvStartTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD,startTime));
                    }else {
                        ToastUtils.showShort("开始时间不能大于结束时间");
                    }
                }else {
                    // Same rule as the start branch: endTime is replaced only when the pick is
                    // accepted.
                    Logger.d("时间 endTime"+date.getTime());
                    if (startTime == 0 || date.getTime() >= startTime) {
                        endTime = date.getTime();
                        endTime2 = date.getTime();
                        binding.tvEndTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD,endTime));
                    } else {
                        ToastUtils.showShort("结束时间不能小于开始时间");
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}) // 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleText(titleText)//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定

                .setDate(selectedDate)
                .isCenterLabel(false) //是否显示标签
                .isDialog(true)//是否显示为对话框样式
                .setGravity(Gravity.CENTER)
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // The container is made full width with no side margins and pinned to the bottom,
            // matching the window's bottom gravity, so the picker shows as a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the creator selector's result with code 123 is handled, and the picks are read from
        // the ContactSingle singleton, not from data; they are appended to the list, then every
        // list entry is put into the map, so existing keys just get their nickname rewritten.
        if (requestCode==REQUEST_CODE_SELECT_CREATER&&resultCode==123){
            selectedCreaterLists.addAll(ContactSingle.INSTANCE.getSelects());
            for (ContactsList item :selectedCreaterLists){
                alreadySelectedCreaterMap.put(item.getTag_id(),item.getNickname());
            }
            searchCreaterAdapter.setNewInstance(selectedCreaterLists);
            searchCreaterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_chat_group;
    }

}
