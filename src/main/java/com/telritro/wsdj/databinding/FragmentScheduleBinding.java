/*
 * Wraps the fragment_schedule layout in a typed holder. inflate builds the view tree and passes
 * its root to bind. bind looks up fifteen required child views by ID and stores them, with the
 * root, in final fields. Calling bind directly on an already inflated tree skips inflation. A
 * missing view stops the whole binding with a NullPointerException that names the first absent ID.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.telritro.wsdj.R;

/**
 * Only bind creates instances, and only after every lookup has succeeded, so each public field is
 * non-null for the life of the object.
 */
public final class FragmentScheduleBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout; a layout whose top element is another
   * type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivScheduleAhead;

  @NonNull
  public final ImageView ivScheduleTask;

  @NonNull
  public final ImageView ivScheduleTiming;

  @NonNull
  public final LinearLayout lnDateYear;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final RecyclerView rvDayList;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvScheduleAheadNum;

  @NonNull
  public final TextView tvScheduleTaskNum;

  @NonNull
  public final TextView tvScheduleTimingNum;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so that every instance passes through bind's checks; it only stores references and
   * validates nothing itself.
   */
  private FragmentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivScheduleAhead, @NonNull ImageView ivScheduleTask,
      @NonNull ImageView ivScheduleTiming, @NonNull LinearLayout lnDateYear,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlTool,
      @NonNull RecyclerView rvDayList, @NonNull TextView tvLunar, @NonNull TextView tvMonthDay,
      @NonNull TextView tvScheduleAheadNum, @NonNull TextView tvScheduleTaskNum,
      @NonNull TextView tvScheduleTimingNum, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivScheduleAhead = ivScheduleAhead;
    this.ivScheduleTask = ivScheduleTask;
    this.ivScheduleTiming = ivScheduleTiming;
    this.lnDateYear = lnDateYear;
    this.nestedScrollView = nestedScrollView;
    this.rlTool = rlTool;
    this.rvDayList = rvDayList;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvScheduleAheadNum = tvScheduleAheadNum;
    this.tvScheduleTaskNum = tvScheduleTaskNum;
    this.tvScheduleTimingNum = tvScheduleTimingNum;
    this.tvYear = tvYear;
  }

  /**
   * Meets the ViewBinding contract by returning the root view passed to bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so bind
   * receives the layout's own root rather than the parent. A given parent still lets the inflater
   * build layout params for that root. When attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes the ID into id before searching, and breaks out of the labelled block on a
   * null result. After the block, id therefore holds the ID that failed. For example, if only
   * calendarView is missing, the second check exits with id set to its ID, and the later thirteen
   * views are never searched.
   */
  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      // This ID and several below come from com.zx.dmxd.R rather than the package's own R; each
      // must match the ID used in fragment_schedule or the lookup returns null.
      id = com.zx.dmxd.R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_schedule_ahead;
      ImageView ivScheduleAhead = rootView.findViewById(id);
      if (ivScheduleAhead == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_schedule_task;
      ImageView ivScheduleTask = rootView.findViewById(id);
      if (ivScheduleTask == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_schedule_timing;
      ImageView ivScheduleTiming = rootView.findViewById(id);
      if (ivScheduleTiming == null) {
        break missingId;
      }

      id = R.id.ln_date_year;
      LinearLayout lnDateYear = rootView.findViewById(id);
      if (lnDateYear == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_day_list;
      RecyclerView rvDayList = rootView.findViewById(id);
      if (rvDayList == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_schedule_ahead_num;
      TextView tvScheduleAheadNum = rootView.findViewById(id);
      if (tvScheduleAheadNum == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_schedule_task_num;
      TextView tvScheduleTaskNum = rootView.findViewById(id);
      if (tvScheduleTaskNum == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_schedule_timing_num;
      TextView tvScheduleTimingNum = rootView.findViewById(id);
      if (tvScheduleTimingNum == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new FragmentScheduleBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivScheduleAhead, ivScheduleTask, ivScheduleTiming, lnDateYear, nestedScrollView, rlTool,
          rvDayList, tvLunar, tvMonthDay, tvScheduleAheadNum, tvScheduleTaskNum, tvScheduleTimingNum,
          tvYear);
    }
    // Turns the failing integer ID into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
