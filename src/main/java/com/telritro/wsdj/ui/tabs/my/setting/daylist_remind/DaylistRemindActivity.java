/*
 * Screen for four reminder settings: receipt, start, task and feedback. Each has a switch and a
 * time row. initData wires the switches and requests a load, and initViewObservable applies each
 * loaded TaskRemindTimeBean to the switches and labels and keeps it in myTaskRemindTimeBean. It
 * also opens a bottom time picker whenever the view model fires one of its uc events. Every switch
 * change or picker choice edits that one shared bean and sends it whole through
 * setScheduleRemindTime. A failed save triggers a reload, so the screen shows the stored state
 * again.
 */
package com.telritro.wsdj.ui.tabs.my.setting.daylist_remind;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityDaylistRemindBinding;
import com.ralverex.base.base.BaseActivity;

import java.util.Date;

public class DaylistRemindActivity extends BaseActivity<ActivityDaylistRemindBinding, TaskRemindTimeViewModel> {
    /**
     * The last bean delivered by the view model, null until the first load. Every edit mutates and
     * resaves this same object, so a switch flip or picker choice made before the load arrives
     * changes the screen but is not saved.
     */
    TaskRemindTimeBean myTaskRemindTimeBean;
    /**
     * Stays true until the first bean has been applied, so the setChecked calls made while
     * applying it do not send saves through the switch listeners. Only the first delivery is
     * guarded: on a later delivery, a setChecked that changes a switch runs its listener with this
     * flag already false and saves the bean again.
     */
    boolean isFirstTimeEntry = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_daylist_remind;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {

        binding.toolBar.tvTitle.setText("日程提醒设置");

        binding.toolBar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // All four switch listeners follow one pattern. They show or hide the matching time row,
        // and then, once a bean is loaded and the first apply is over, they write "1" or "0" into
        // the matching switch field and save the whole bean.
        binding.swWorkTaskAcceptTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.rlSetWorkTaskAcceptTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (myTaskRemindTimeBean != null && !isFirstTimeEntry) {
                    myTaskRemindTimeBean.setReceiptswitch(isChecked ? "1" : "0");
                    viewModel.setScheduleRemindTime(myTaskRemindTimeBean);
                }
            }
        });

        // Same pattern as above, writing the start switch field.
        binding.swWorkTaskAheadTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.rlSetWorkTaskAheadTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (myTaskRemindTimeBean != null && !isFirstTimeEntry) {
                    myTaskRemindTimeBean.setStartswitch(isChecked ? "1" : "0");
                    viewModel.setScheduleRemindTime(myTaskRemindTimeBean);
                }
            }
        });

        // Same pattern, writing the task switch field.
        binding.swWorkTaskRemindTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.rlSetWorkTaskRemindTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (myTaskRemindTimeBean != null && !isFirstTimeEntry) {
                    myTaskRemindTimeBean.setTaskswitch(isChecked ? "1" : "0");
                    viewModel.setScheduleRemindTime(myTaskRemindTimeBean);
                }
            }
        });

        // Same pattern, writing the feedback switch field.
        binding.swWorkTaskFeedbackTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.rlSetWorkTaskFeedbackTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (myTaskRemindTimeBean != null && !isFirstTimeEntry) {
                    myTaskRemindTimeBean.setFeedbackswitch(isChecked ? "1" : "0");
                    viewModel.setScheduleRemindTime(myTaskRemindTimeBean);
                }
            }
        });
        // Starts the load; its result reaches the screen only through the bean observer in
        // initViewObservable.
        viewModel.getScheduleRemindTime();
    }

    @Override
    public void initViewObservable() {
        // Applies a loaded bean. A switch field equal to "1" turns its switch on and shows its
        // row; any other value, null included, turns it off and hides it.
        viewModel.getMyScheduleRemindTime().observe(DaylistRemindActivity.this, new Observer<TaskRemindTimeBean>() {
            @Override
            public void onChanged(TaskRemindTimeBean taskRemindTimeBean) {
                myTaskRemindTimeBean = taskRemindTimeBean;
                if ("1".equals(myTaskRemindTimeBean.getReceiptswitch())){
                    binding.rlSetWorkTaskAcceptTime.setVisibility(View.VISIBLE);
                    binding.swWorkTaskAcceptTime.setChecked(true);
                }else {
                    binding.rlSetWorkTaskAcceptTime.setVisibility(View.GONE);
                    binding.swWorkTaskAcceptTime.setChecked(false);
                }

                if ("1".equals(myTaskRemindTimeBean.getStartswitch())){
                    binding.rlSetWorkTaskAheadTime.setVisibility(View.VISIBLE);
                    binding.swWorkTaskAheadTime.setChecked(true);
                }else {
                    binding.rlSetWorkTaskAheadTime.setVisibility(View.GONE);
                    binding.swWorkTaskAheadTime.setChecked(false);
                }

                if ("1".equals(myTaskRemindTimeBean.getTaskswitch())){
                    binding.rlSetWorkTaskRemindTime.setVisibility(View.VISIBLE);
                    binding.swWorkTaskRemindTime.setChecked(true);
                }else {
                    binding.rlSetWorkTaskRemindTime.setVisibility(View.GONE);
                    binding.swWorkTaskRemindTime.setChecked(false);
                }

                if ("1".equals(myTaskRemindTimeBean.getFeedbackswitch())){
                    binding.rlSetWorkTaskFeedbackTime.setVisibility(View.VISIBLE);
                    binding.swWorkTaskFeedbackTime.setChecked(true);
                }else {
                    binding.rlSetWorkTaskFeedbackTime.setVisibility(View.GONE);
                    binding.swWorkTaskFeedbackTime.setChecked(false);
                }

                // 分钟数拆分为小时和分钟
                int starttimehour = 0;
                int starttimemins = 0;
                // starttime holds a total minute count, so "90" splits into 1 hour and 30 minutes.
                // An empty or null value leaves both parts at 0, and a non-numeric value makes
                // Integer.parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(taskRemindTimeBean.getStarttime())){
                    int starttimetemp = Integer.parseInt(taskRemindTimeBean.getStarttime());
                    starttimehour = starttimetemp / 60;
                    starttimemins = starttimetemp % 60;
                }

                // 分钟数拆分为小时和分钟
                int receipttimehour = 0;
                int receipttimemins = 0;
                // receipttime is split the same way; for example "65" gives 1 hour and 5 minutes.
                if (!TextUtils.isEmpty(taskRemindTimeBean.getReceipttime())){
                    int receipttimetemp = Integer.parseInt(taskRemindTimeBean.getReceipttime());
                    receipttimehour = receipttimetemp / 60;
                    receipttimemins = receipttimetemp % 60;
                }

                // Empty lead times show the not-set text instead of 0 hours 0 minutes. Loaded lead
                // times use the 小时/分钟 form while the pickers write 小时/分, so the same value reads
                // slightly differently before and after a reload.
                binding.tvWorkTaskAcceptTime.setText(TextUtils.isEmpty(taskRemindTimeBean.getReceipttime()) ? "未设置" : "提前 "+receipttimehour+"小时"+receipttimemins+"分钟");
                binding.tvWorkTaskAheadTime.setText(TextUtils.isEmpty(taskRemindTimeBean.getStarttime()) ? "未设置" : "提前 "+starttimehour+"小时"+starttimemins+"分钟");
                // tasktime and feedbacktime are clock times such as "08:30:00", and substring(0,
                // 5) keeps "08:30". A non-empty value shorter than five characters throws
                // StringIndexOutOfBoundsException.
                binding.tvWorkTaskRemindTime.setText(TextUtils.isEmpty(taskRemindTimeBean.getTasktime()) ? "未设置" : "定时 "+taskRemindTimeBean.getTasktime().substring(0, 5));
                binding.tvWorkTaskFeedbackTime.setText(TextUtils.isEmpty(taskRemindTimeBean.getFeedbacktime()) ? "未设置" : "定时 "+taskRemindTimeBean.getFeedbacktime().substring(0, 5));
                // Cleared only after every setChecked above has run, so all of them still count as
                // part of the first load.
                isFirstTimeEntry = false;
            }
        });
        // Shows each save result. On failure the bean is reloaded, so the switches, labels and the
        // shared bean, already changed locally, go back to the stored values.
        viewModel.isScheduleRemindTimeSucceed().observe(DaylistRemindActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtils.showShort(aBoolean ? "设置成功" : "设置失败");
                if (!aBoolean) viewModel.getScheduleRemindTime();
            }
        });

        // Each uc event builds a fresh picker. The type array enables only the hour and minute
        // wheels, isCyclic lets them wrap around, and isDialog asks for a dialog, which is
        // restyled below.
        viewModel.uc.updateTaskTime.observe(DaylistRemindActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                TimePickerView timePickerView = new TimePickerBuilder(DaylistRemindActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // TimeUtils.date2String uses the yyyy-MM-dd HH:mm:ss pattern by default,
                        // so characters 11 to 16 are the picked HH:mm. Only that part matters,
                        // because the picker shows no date wheels.
                        String currentTime = TimeUtils.date2String(date);
                        String hoursandminutes = currentTime.substring(11,16);
                        binding.tvWorkTaskRemindTime.setText("定时 "+hoursandminutes);
                        if (myTaskRemindTimeBean != null){
                            // Seconds are padded back as ":00", so the stored value has the
                            // HH:mm:ss shape that the bean observer cuts with substring(0, 5).
                            myTaskRemindTimeBean.setTasktime(hoursandminutes+":00");
                            viewModel.setScheduleRemindTime(myTaskRemindTimeBean);
                        }
                    }
                }).setTitleText("工作任务提醒时间")
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .isCyclic(true)
                        .isDialog(true)
                        .build();
                // Restyles the dialog as a full-width bottom sheet: the container spans the width
                // with no side margins, and the window slides in at the bottom. The same block
                // repeats for every picker.
                Dialog mDialog = timePickerView.getDialog();
                if (mDialog != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);

                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    timePickerView.getDialogContainerLayout().setLayoutParams(params);

                    Window dialogWindow = mDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    }
                }
                timePickerView.show();
            }
        });
        viewModel.uc.updateStartTime.observe(DaylistRemindActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                TimePickerView timePickerView = new TimePickerBuilder(DaylistRemindActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String currentTime = TimeUtils.date2String(date);
                        // Here the picked hour and minute mean a lead duration, not a clock time.
                        String beforeCallingTime = currentTime.substring(11,16);
                        // 解析时间
                        String[] splitTime = beforeCallingTime.split(":");
                        String hoursandminutes = "";
                        int syncTimeMins = 0; //提前的总分钟数
                        if (!TextUtils.isEmpty(splitTime[0])&& !TextUtils.isEmpty(splitTime[1])){
                            // Example "01:05": the hour starts with 0, so the label gets "1小时" and
                            // the total becomes 60. Minutes "05" add "5分" and 5, giving 65. The
                            // leading-zero checks only shape the label, since parseInt yields the
                            // same number either way.
                            if ("0".equals(splitTime[0].substring(0,1))){
                                hoursandminutes = splitTime[0].substring(1,2)+"小时";
                                syncTimeMins = Integer.parseInt(splitTime[0].substring(0,2))*60 + 0;
                            } else{hoursandminutes = splitTime[0].substring(0,2)+"小时";
                                syncTimeMins = Integer.parseInt(splitTime[0].substring(0,2))*60 + 0;
                            }
                            // Minutes of "00" add nothing to the label or the total, so "02:00"
                            // shows "2小时" and stores 120.
                            if (!"00".equals(splitTime[1])){
                                if ("0".equals(splitTime[1].substring(0,1))){
                                    hoursandminutes += splitTime[1].substring(1,2)+"分";
                                    syncTimeMins += Integer.parseInt(splitTime[1].substring(0,2));
                                } else{
                                    hoursandminutes += splitTime[1].substring(0,2)+"分";
                                    syncTimeMins += Integer.parseInt(splitTime[1].substring(0,2));
                                }
                            }
                        }else {
                            hoursandminutes = "";
                        }

                        binding.tvWorkTaskAheadTime.setText("提前 "+hoursandminutes);
                        if (myTaskRemindTimeBean != null){
                            // Stored as a decimal string of total minutes, the form the bean
                            // observer splits back into hours and minutes.
                            myTaskRemindTimeBean.setStarttime(syncTimeMins+"");
                            viewModel.setScheduleRemindTime(myTaskRemindTimeBean);
                        }
                    }
                }).setTitleText("启动任务提前时间")
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .isCyclic(true)
                        .setLabel("年", "月", "日", "小时", "分", "秒")
                        .isDialog(true)
                        .build();
                Dialog mDialog = timePickerView.getDialog();
                if (mDialog != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);

                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    timePickerView.getDialogContainerLayout().setLayoutParams(params);

                    Window dialogWindow = mDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    }
                }
                timePickerView.show();
            }
        });
        viewModel.uc.updateFeedbackTime.observe(DaylistRemindActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                TimePickerView timePickerView = new TimePickerBuilder(DaylistRemindActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String currentTime = TimeUtils.date2String(date);
                        String hoursandminutes = currentTime.substring(11,16);
                        binding.tvWorkTaskFeedbackTime.setText("定时 "+hoursandminutes);
                        if (myTaskRemindTimeBean != null){
                            // Like the task time, the feedback time is saved as HH:mm:ss with
                            // seconds set to 00.
                            myTaskRemindTimeBean.setFeedbacktime(hoursandminutes+":00");
                            viewModel.setScheduleRemindTime(myTaskRemindTimeBean);
                        }
                    }
                }).setTitleText("工作任务反馈提醒时间")
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .isCyclic(true)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isDialog(true)
                        .build();
                Dialog mDialog = timePickerView.getDialog();
                if (mDialog != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);

                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    timePickerView.getDialogContainerLayout().setLayoutParams(params);

                    Window dialogWindow = mDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    }
                }
                timePickerView.show();
            }
        });
        viewModel.uc.updateAcceptTime.observe(DaylistRemindActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                TimePickerView timePickerView = new TimePickerBuilder(DaylistRemindActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String currentTime = TimeUtils.date2String(date);
                        // Uses the same lead-time parsing as the start-time picker. For example
                        // "00:45" gives the label "0小时45分" and a total of 45.
                        String beforeCallingTime = currentTime.substring(11,16);
                        // 解析时间
                        String[] splitTime = beforeCallingTime.split(":");
                        String hoursandminutes = "";
                        int syncTimeMins = 0; //提前的总分钟数
                        if (!TextUtils.isEmpty(splitTime[0])&& !TextUtils.isEmpty(splitTime[1])){
                            if ("0".equals(splitTime[0].substring(0,1))){
                                hoursandminutes = splitTime[0].substring(1,2)+"小时";
                                syncTimeMins = Integer.parseInt(splitTime[0].substring(0,2))*60 + 0;
                            } else{hoursandminutes = splitTime[0].substring(0,2)+"小时";
                                syncTimeMins = Integer.parseInt(splitTime[0].substring(0,2))*60 + 0;
                            }
                            if (!"00".equals(splitTime[1])){
                                if ("0".equals(splitTime[1].substring(0,1))){
                                    hoursandminutes += splitTime[1].substring(1,2)+"分";
                                    syncTimeMins += Integer.parseInt(splitTime[1].substring(0,2));
                                } else{
                                    hoursandminutes += splitTime[1].substring(0,2)+"分";
                                    syncTimeMins += Integer.parseInt(splitTime[1].substring(0,2));
                                }
                            }
                        }else {
                            hoursandminutes = "";
                        }

                        binding.tvWorkTaskAcceptTime.setText("提前 "+hoursandminutes);
                        if (myTaskRemindTimeBean != null){
                            // The total minutes go to receipttime, the field the bean observer
                            // shows on the receipt row.
                            myTaskRemindTimeBean.setReceipttime(syncTimeMins+"");
                            viewModel.setScheduleRemindTime(myTaskRemindTimeBean);
                        }
                    }
                }).setTitleText("接收任务提前提醒")
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .isCyclic(true)
                        .setLabel("年", "月", "日", "小时", "分", "秒")
                        .isDialog(true)
                        .build();
                Dialog mDialog = timePickerView.getDialog();
                if (mDialog != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);

                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    timePickerView.getDialogContainerLayout().setLayoutParams(params);

                    Window dialogWindow = mDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    }
                }
                timePickerView.show();
            }
        });
    }
}
