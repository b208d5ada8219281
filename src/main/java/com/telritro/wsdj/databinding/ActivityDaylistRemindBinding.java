package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.setting.daylist_remind.TaskRemindTimeViewModel;

/**
 * Data binding base class for activity_daylist_remind: for each of the four schedule reminders a
 * row with its icon, switch and time, the row that opens its time setting, and the included white
 * toolbar. The layout's one variable is the TaskRemindTimeViewModel whose commands the rows run.
 */
public abstract class ActivityDaylistRemindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWorkTaskAcceptTime;

  @NonNull
  public final ImageView ivWorkTaskAheadTime;

  @NonNull
  public final ImageView ivWorkTaskFeedbackTime;

  @NonNull
  public final ImageView ivWorkTaskRemindTime;

  @NonNull
  public final RelativeLayout rlSetWorkTaskAcceptTime;

  @NonNull
  public final RelativeLayout rlSetWorkTaskAheadTime;

  @NonNull
  public final RelativeLayout rlSetWorkTaskFeedbackTime;

  @NonNull
  public final RelativeLayout rlSetWorkTaskRemindTime;

  @NonNull
  public final RelativeLayout rlWorkTaskAcceptTime;

  @NonNull
  public final RelativeLayout rlWorkTaskAheadTime;

  @NonNull
  public final RelativeLayout rlWorkTaskFeedbackTime;

  @NonNull
  public final RelativeLayout rlWorkTaskRemindTime;

  @NonNull
  public final SwitchButton swWorkTaskAcceptTime;

  @NonNull
  public final SwitchButton swWorkTaskAheadTime;

  @NonNull
  public final SwitchButton swWorkTaskFeedbackTime;

  @NonNull
  public final SwitchButton swWorkTaskRemindTime;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvWorkTaskAcceptTime;

  @NonNull
  public final TextView tvWorkTaskAheadTime;

  @NonNull
  public final TextView tvWorkTaskFeedbackTime;

  @NonNull
  public final TextView tvWorkTaskRemindTime;

  @Bindable
  protected TaskRemindTimeViewModel mViewModel;

  protected ActivityDaylistRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWorkTaskAcceptTime,
      ImageView ivWorkTaskAheadTime,
      ImageView ivWorkTaskFeedbackTime,
      ImageView ivWorkTaskRemindTime,
      RelativeLayout rlSetWorkTaskAcceptTime,
      RelativeLayout rlSetWorkTaskAheadTime,
      RelativeLayout rlSetWorkTaskFeedbackTime,
      RelativeLayout rlSetWorkTaskRemindTime,
      RelativeLayout rlWorkTaskAcceptTime,
      RelativeLayout rlWorkTaskAheadTime,
      RelativeLayout rlWorkTaskFeedbackTime,
      RelativeLayout rlWorkTaskRemindTime,
      SwitchButton swWorkTaskAcceptTime,
      SwitchButton swWorkTaskAheadTime,
      SwitchButton swWorkTaskFeedbackTime,
      SwitchButton swWorkTaskRemindTime,
      LayoutToolbarWhiteBackBinding toolBar,
      TextView tvWorkTaskAcceptTime,
      TextView tvWorkTaskAheadTime,
      TextView tvWorkTaskFeedbackTime,
      TextView tvWorkTaskRemindTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWorkTaskAcceptTime = ivWorkTaskAcceptTime;
    this.ivWorkTaskAheadTime = ivWorkTaskAheadTime;
    this.ivWorkTaskFeedbackTime = ivWorkTaskFeedbackTime;
    this.ivWorkTaskRemindTime = ivWorkTaskRemindTime;
    this.rlSetWorkTaskAcceptTime = rlSetWorkTaskAcceptTime;
    this.rlSetWorkTaskAheadTime = rlSetWorkTaskAheadTime;
    this.rlSetWorkTaskFeedbackTime = rlSetWorkTaskFeedbackTime;
    this.rlSetWorkTaskRemindTime = rlSetWorkTaskRemindTime;
    this.rlWorkTaskAcceptTime = rlWorkTaskAcceptTime;
    this.rlWorkTaskAheadTime = rlWorkTaskAheadTime;
    this.rlWorkTaskFeedbackTime = rlWorkTaskFeedbackTime;
    this.rlWorkTaskRemindTime = rlWorkTaskRemindTime;
    this.swWorkTaskAcceptTime = swWorkTaskAcceptTime;
    this.swWorkTaskAheadTime = swWorkTaskAheadTime;
    this.swWorkTaskFeedbackTime = swWorkTaskFeedbackTime;
    this.swWorkTaskRemindTime = swWorkTaskRemindTime;
    this.toolBar = toolBar;
    this.tvWorkTaskAcceptTime = tvWorkTaskAcceptTime;
    this.tvWorkTaskAheadTime = tvWorkTaskAheadTime;
    this.tvWorkTaskFeedbackTime = tvWorkTaskFeedbackTime;
    this.tvWorkTaskRemindTime = tvWorkTaskRemindTime;
    setContainedBinding(this.toolBar);
  }

  public abstract void setViewModel(@Nullable TaskRemindTimeViewModel viewModel);

  @Nullable
  public TaskRemindTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDaylistRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaylistRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDaylistRemindBinding>inflateInternal(inflater, R.layout.activity_daylist_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaylistRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaylistRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDaylistRemindBinding>inflateInternal(inflater, R.layout.activity_daylist_remind, null, false, component);
  }

  public static ActivityDaylistRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaylistRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDaylistRemindBinding)bind(component, view, R.layout.activity_daylist_remind);
  }
}
