/*
 * Exposes, as typed public fields, the views of the schedule details screen layout so callers
 * reach them without lookups. Instances come from the static inflate and bind methods, which pass
 * the layout resource to the data binding library; it builds the concrete subclass and hands every
 * view to the protected constructor. The toolbar is an included layout with its own binding,
 * registered as contained so it rebinds together with this one. All fields are final and set once
 * in the constructor, so the set of views is fixed after construction.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;

public abstract class ActivityScheduleDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnDelete;

    @NonNull
    public final LinearLayout btnEdit;

    @NonNull
    public final ImageView ivFileIcon;

    @NonNull
    public final ImageView ivRemindType;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final ImageView ivUrgencyLevel;

    @NonNull
    public final LinearLayout lnBtn;

    @NonNull
    public final LinearLayout lnCan;

    @NonNull
    public final LinearLayout lnFeedbackCycle;

    @NonNull
    public final LinearLayout lnScheduleFile;

    @NonNull
    public final LinearLayout lnTask;

    @NonNull
    public final LinearLayout lnTaskCopy;

    @NonNull
    public final LinearLayout lnTaskDifficultLevel;

    @NonNull
    public final LinearLayout lnTaskFile;

    @NonNull
    public final LinearLayout lnTaskParticipants;

    @NonNull
    public final LinearLayout lnTaskSource;

    @NonNull
    public final RatingBar ratingBarDifficulLevel;

    @NonNull
    public final RelativeLayout rlBusiname;

    @NonNull
    public final LinearLayout rlCon;

    @NonNull
    public final RecyclerView rvTaskFile;

    /**
     * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
     * reached through the fields of that binding.
     */
    @NonNull
    public final LayoutToolbarWhiteBackBinding toolBar;

    @NonNull
    public final TextView tvCanName;

    @NonNull
    public final TextView tvCanType;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFeedbackCycle;

    @NonNull
    public final TextView tvFeedbackCycleTip;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvIsBegin;

    @NonNull
    public final TextView tvItime;

    @NonNull
    public final TextView tvTaskContent;

    @NonNull
    public final TextView tvTaskCopy;

    @NonNull
    public final TextView tvTaskCopyTip;

    @NonNull
    public final TextView tvTaskCreater;

    @NonNull
    public final TextView tvTaskCreaterTip;

    @NonNull
    public final TextView tvTaskDifficultLevelTip;

    @NonNull
    public final TextView tvTaskEndTime;

    @NonNull
    public final TextView tvTaskFzr;

    @NonNull
    public final TextView tvTaskFzrTip;

    @NonNull
    public final TextView tvTaskParticipants;

    @NonNull
    public final TextView tvTaskParticipantsTip;

    @NonNull
    public final TextView tvTaskSource;

    @NonNull
    public final TextView tvTaskSourceTip;

    @NonNull
    public final TextView tvTaskStartTime;

    @NonNull
    public final TextView tvTaskStatus;

    @NonNull
    public final TextView tvTaskTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUserName;

    /**
     * Receives each view already located by the subclass. The arguments are positional, so their
     * order must match this parameter list exactly or views land in the wrong fields, or a cast
     * fails. _localFieldCount sizes the table of observed fields that the superclass keeps.
     */
    protected ActivityScheduleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnDelete, LinearLayout btnEdit, ImageView ivFileIcon, ImageView ivRemindType,
        ImageView ivType, ImageView ivUrgencyLevel, LinearLayout lnBtn, LinearLayout lnCan,
        LinearLayout lnFeedbackCycle, LinearLayout lnScheduleFile, LinearLayout lnTask,
        LinearLayout lnTaskCopy, LinearLayout lnTaskDifficultLevel, LinearLayout lnTaskFile,
        LinearLayout lnTaskParticipants, LinearLayout lnTaskSource, RatingBar ratingBarDifficulLevel,
        RelativeLayout rlBusiname, LinearLayout rlCon, RecyclerView rvTaskFile,
        LayoutToolbarWhiteBackBinding toolBar, TextView tvCanName, TextView tvCanType,
        TextView tvContent, TextView tvFeedbackCycle, TextView tvFeedbackCycleTip, TextView tvFileName,
        TextView tvIsBegin, TextView tvItime, TextView tvTaskContent, TextView tvTaskCopy,
        TextView tvTaskCopyTip, TextView tvTaskCreater, TextView tvTaskCreaterTip,
        TextView tvTaskDifficultLevelTip, TextView tvTaskEndTime, TextView tvTaskFzr,
        TextView tvTaskFzrTip, TextView tvTaskParticipants, TextView tvTaskParticipantsTip,
        TextView tvTaskSource, TextView tvTaskSourceTip, TextView tvTaskStartTime,
        TextView tvTaskStatus, TextView tvTaskTitle, TextView tvTime, TextView tvType,
        TextView tvUserName) {
      // The superclass stores the root and the binding component and allocates one listener slot
      // per local field before any view field is assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.btnDelete = btnDelete;
      this.btnEdit = btnEdit;
      this.ivFileIcon = ivFileIcon;
      this.ivRemindType = ivRemindType;
      this.ivType = ivType;
      this.ivUrgencyLevel = ivUrgencyLevel;
      this.lnBtn = lnBtn;
      this.lnCan = lnCan;
      this.lnFeedbackCycle = lnFeedbackCycle;
      this.lnScheduleFile = lnScheduleFile;
      this.lnTask = lnTask;
      this.lnTaskCopy = lnTaskCopy;
      this.lnTaskDifficultLevel = lnTaskDifficultLevel;
      this.lnTaskFile = lnTaskFile;
      this.lnTaskParticipants = lnTaskParticipants;
      this.lnTaskSource = lnTaskSource;
      this.ratingBarDifficulLevel = ratingBarDifficulLevel;
      this.rlBusiname = rlBusiname;
      this.rlCon = rlCon;
      this.rvTaskFile = rvTaskFile;
      this.toolBar = toolBar;
      // Marks this binding as the toolbar's container, so a rebind the toolbar requests is routed
      // through this binding instead of being scheduled on its own.
      setContainedBinding(this.toolBar);
      this.tvCanName = tvCanName;
      this.tvCanType = tvCanType;
      this.tvContent = tvContent;
      this.tvFeedbackCycle = tvFeedbackCycle;
      this.tvFeedbackCycleTip = tvFeedbackCycleTip;
      this.tvFileName = tvFileName;
      this.tvIsBegin = tvIsBegin;
      this.tvItime = tvItime;
      this.tvTaskContent = tvTaskContent;
      this.tvTaskCopy = tvTaskCopy;
      this.tvTaskCopyTip = tvTaskCopyTip;
      this.tvTaskCreater = tvTaskCreater;
      this.tvTaskCreaterTip = tvTaskCreaterTip;
      this.tvTaskDifficultLevelTip = tvTaskDifficultLevelTip;
      this.tvTaskEndTime = tvTaskEndTime;
      this.tvTaskFzr = tvTaskFzr;
      this.tvTaskFzrTip = tvTaskFzrTip;
      this.tvTaskParticipants = tvTaskParticipants;
      this.tvTaskParticipantsTip = tvTaskParticipantsTip;
      this.tvTaskSource = tvTaskSource;
      this.tvTaskSourceTip = tvTaskSourceTip;
      this.tvTaskStartTime = tvTaskStartTime;
      this.tvTaskStatus = tvTaskStatus;
      this.tvTaskTitle = tvTaskTitle;
      this.tvTime = tvTime;
      this.tvType = tvType;
      this.tvUserName = tvUserName;
    }

    /**
     * Uses the default binding component, which is null unless one was registered through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that pass their own component. The library chooses the concrete class for the
     * layout id and, when attachToRoot is true, adds the new view to root.
     */
    @NonNull
    @Deprecated
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityScheduleDetailsBinding>inflateInternal(inflater, R.layout.activity_schedule_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout params a parent would supply are not applied; the caller
     * attaches the root itself, for example through setContentView.
     */
    @NonNull
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // The null root and false make this the detached form of the four-argument overload.
      return ViewDataBinding.<ActivityScheduleDetailsBinding>inflateInternal(inflater, R.layout.activity_schedule_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_schedule_details; the view must come from that
     * layout for the lookup by layout id to find this binding class.
     */
    public static ActivityScheduleDetailsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScheduleDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The cast is needed because the library's bind returns the base ViewDataBinding type.
      return (ActivityScheduleDetailsBinding)bind(component, view, R.layout.activity_schedule_details);
    }
  }
