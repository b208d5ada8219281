/*
 * Holds a typed reference to every view that has an id in the activity_add_schedule layout, so
 * callers can reach the form's text fields, radio groups, switch, list and included sub-layouts
 * without looking each one up again. A caller gets an instance in one of two ways: one of the two
 * inflate methods builds the view tree from the layout resource and passes its root to bind, or
 * bind is called directly on a tree that is already inflated. bind looks up each id in a fixed
 * order and wraps the four included sub-layouts in their own binding objects. It then hands
 * everything to the private constructor. If any lookup comes back null, bind stops and throws, so
 * a returned instance never holds a null reference.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telritro.wsdj.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and set once, so an instance always describes the one tree it was bound to
 * and never follows later changes to that tree.
 */
public final class ActivityAddScheduleBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out through getRoot. It is typed RelativeLayout because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * Text inputs. This class only stores them and never reads or writes their text, so all input
   * handling belongs to the caller.
   */
  @NonNull
  public final EditText etNextTime;

  @NonNull
  public final EditText etRemindTime;

  @NonNull
  public final EditText etTaskDescription;

  @NonNull
  public final EditText etTitle;

  /**
   * Row containers from the layout. They are only stored here, and any visibility or click
   * handling for whole rows is done by the caller through these references.
   */
  @NonNull
  public final LinearLayout lnClash;

  @NonNull
  public final LinearLayout lnDateMonth;

  @NonNull
  public final LinearLayout lnDateWeek;

  @NonNull
  public final LinearLayout lnDateYear;

  @NonNull
  public final LinearLayout lnDifficulLevel;

  @NonNull
  public final LinearLayout lnEnclosure;

  @NonNull
  public final LinearLayout lnNextTime;

  @NonNull
  public final LinearLayout lnPersion;

  /**
   * A binding object rather than a plain view. bind finds the include's root by the ln_plan id and
   * wraps it with LayoutScheduleAddBinding.bind, so children of the included layout are reached as
   * lnPlan followed by that binding's own field.
   */
  @NonNull
  public final LayoutScheduleAddBinding lnPlan;

  /**
   * Nested binding for the include found by the ln_remind id, built with
   * LayoutScheduleAdd2Binding.bind in the same way as lnPlan.
   */
  @NonNull
  public final LayoutScheduleAdd2Binding lnRemind;

  @NonNull
  public final LinearLayout lnRemindOpen;

  @NonNull
  public final LinearLayout lnRemindTime;

  @NonNull
  public final LinearLayout lnStartEnd;

  @NonNull
  public final LinearLayout lnTaskCopy;

  @NonNull
  public final LinearLayout lnTaskEnclosure;

  @NonNull
  public final LinearLayout lnTaskParticipants;

  @NonNull
  public final LinearLayout lnTaskPrincipal;

  @NonNull
  public final LinearLayout lnTaskSource;

  @NonNull
  public final LinearLayout lnTaskStartTime;

  @NonNull
  public final LinearLayout lnType;

  @NonNull
  public final LinearLayout lnTypeSchedule;

  @NonNull
  public final LinearLayout lnTypeTask;

  @NonNull
  public final RatingBar ratingBarDifficulLevel;

  /**
   * Single radio choices. Their checked state can be read from these buttons or from the
   * RadioGroup fields below, which bind looks up separately by their own ids.
   */
  @NonNull
  public final RadioButton rbEmergencydegreeHigh;

  @NonNull
  public final RadioButton rbEmergencydegreeLow;

  @NonNull
  public final RadioButton rbEmergencydegreeMid;

  @NonNull
  public final RadioButton rbEmergencydegreeNone;

  @NonNull
  public final RadioButton rbFeedbackCycleDay;

  @NonNull
  public final RadioButton rbFeedbackCycleWeek;

  @NonNull
  public final RadioGroup rgTaskEmergencydegree;

  @NonNull
  public final RadioGroup rgTaskFeedbackCycle;

  /**
   * This field is only looked up and stored. No adapter or layout manager is set here, and a
   * RecyclerView shows no items until the caller attaches both.
   */
  @NonNull
  public final RecyclerView rvTaskFile;

  /**
   * SwitchMaterial extends the platform switch, so checked state and change listeners work through
   * the usual CompoundButton methods.
   */
  @NonNull
  public final SwitchMaterial swRemind;

  /**
   * Nested binding for the include found by the tool_bar id, whose id comes from the com.zx.dmxd.R
   * class rather than this package's R.
   */
  @NonNull
  public final LayoutToolbarFileBinding toolBar;

  /**
   * Text views. Like the other fields, they are stored only, and their text is whatever the layout
   * or the caller sets.
   */
  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final TextView tvDateWeek;

  @NonNull
  public final TextView tvDateYear;

  @NonNull
  public final TextView tvEnclosure;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvPresion;

  @NonNull
  public final TextView tvPresionShedcule;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvRemindType;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTaskCopy;

  @NonNull
  public final TextView tvTaskEnclosure;

  @NonNull
  public final TextView tvTaskEndTime;

  @NonNull
  public final TextView tvTaskParticipants;

  @NonNull
  public final TextView tvTaskPrincipal;

  @NonNull
  public final TextView tvTaskSource;

  @NonNull
  public final TextView tvTaskStartTime;

  @NonNull
  public final TextView tvTitlePersion;

  @NonNull
  public final TextView tvType;

  /**
   * Nested binding for the include found by the view_date id, wrapped with
   * LayoutLineMlr10Binding.bind.
   */
  @NonNull
  public final LayoutLineMlr10Binding viewDate;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The argument order must match the call in bind exactly: many neighbouring parameters share a
   * type, so a swap would still compile but would wire the wrong view to a field.
   */
  private ActivityAddScheduleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etNextTime, @NonNull EditText etRemindTime,
      @NonNull EditText etTaskDescription, @NonNull EditText etTitle, @NonNull LinearLayout lnClash,
      @NonNull LinearLayout lnDateMonth, @NonNull LinearLayout lnDateWeek,
      @NonNull LinearLayout lnDateYear, @NonNull LinearLayout lnDifficulLevel,
      @NonNull LinearLayout lnEnclosure, @NonNull LinearLayout lnNextTime,
      @NonNull LinearLayout lnPersion, @NonNull LayoutScheduleAddBinding lnPlan,
      @NonNull LayoutScheduleAdd2Binding lnRemind, @NonNull LinearLayout lnRemindOpen,
      @NonNull LinearLayout lnRemindTime, @NonNull LinearLayout lnStartEnd,
      @NonNull LinearLayout lnTaskCopy, @NonNull LinearLayout lnTaskEnclosure,
      @NonNull LinearLayout lnTaskParticipants, @NonNull LinearLayout lnTaskPrincipal,
      @NonNull LinearLayout lnTaskSource, @NonNull LinearLayout lnTaskStartTime,
      @NonNull LinearLayout lnType, @NonNull LinearLayout lnTypeSchedule,
      @NonNull LinearLayout lnTypeTask, @NonNull RatingBar ratingBarDifficulLevel,
      @NonNull RadioButton rbEmergencydegreeHigh, @NonNull RadioButton rbEmergencydegreeLow,
      @NonNull RadioButton rbEmergencydegreeMid, @NonNull RadioButton rbEmergencydegreeNone,
      @NonNull RadioButton rbFeedbackCycleDay, @NonNull RadioButton rbFeedbackCycleWeek,
      @NonNull RadioGroup rgTaskEmergencydegree, @NonNull RadioGroup rgTaskFeedbackCycle,
      @NonNull RecyclerView rvTaskFile, @NonNull SwitchMaterial swRemind,
      @NonNull LayoutToolbarFileBinding toolBar, @NonNull TextView tvDateMonth,
      @NonNull TextView tvDateWeek, @NonNull TextView tvDateYear, @NonNull TextView tvEnclosure,
      @NonNull TextView tvEnd, @NonNull TextView tvNextTime, @NonNull TextView tvPresion,
      @NonNull TextView tvPresionShedcule, @NonNull TextView tvRemindTime,
      @NonNull TextView tvRemindType, @NonNull TextView tvStart, @NonNull TextView tvTaskCopy,
      @NonNull TextView tvTaskEnclosure, @NonNull TextView tvTaskEndTime,
      @NonNull TextView tvTaskParticipants, @NonNull TextView tvTaskPrincipal,
      @NonNull TextView tvTaskSource, @NonNull TextView tvTaskStartTime, @NonNull TextView tvTitlePersion,
      @NonNull TextView tvType, @NonNull LayoutLineMlr10Binding viewDate) {
    // Plain assignments with no checks or copies. The null checks have already been done in bind.
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etNextTime = etNextTime;
    this.etRemindTime = etRemindTime;
    this.etTaskDescription = etTaskDescription;
    this.etTitle = etTitle;
    this.lnClash = lnClash;
    this.lnDateMonth = lnDateMonth;
    this.lnDateWeek = lnDateWeek;
    this.lnDateYear = lnDateYear;
    this.lnDifficulLevel = lnDifficulLevel;
    this.lnEnclosure = lnEnclosure;
    this.lnNextTime = lnNextTime;
    this.lnPersion = lnPersion;
    this.lnPlan = lnPlan;
    this.lnRemind = lnRemind;
    this.lnRemindOpen = lnRemindOpen;
    this.lnRemindTime = lnRemindTime;
    this.lnStartEnd = lnStartEnd;
    this.lnTaskCopy = lnTaskCopy;
    this.lnTaskEnclosure = lnTaskEnclosure;
    this.lnTaskParticipants = lnTaskParticipants;
    this.lnTaskPrincipal = lnTaskPrincipal;
    this.lnTaskSource = lnTaskSource;
    this.lnTaskStartTime = lnTaskStartTime;
    this.lnType = lnType;
    this.lnTypeSchedule = lnTypeSchedule;
    this.lnTypeTask = lnTypeTask;
    this.ratingBarDifficulLevel = ratingBarDifficulLevel;
    this.rbEmergencydegreeHigh = rbEmergencydegreeHigh;
    this.rbEmergencydegreeLow = rbEmergencydegreeLow;
    this.rbEmergencydegreeMid = rbEmergencydegreeMid;
    this.rbEmergencydegreeNone = rbEmergencydegreeNone;
    this.rbFeedbackCycleDay = rbFeedbackCycleDay;
    this.rbFeedbackCycleWeek = rbFeedbackCycleWeek;
    this.rgTaskEmergencydegree = rgTaskEmergencydegree;
    this.rgTaskFeedbackCycle = rgTaskFeedbackCycle;
    this.rvTaskFile = rvTaskFile;
    this.swRemind = swRemind;
    this.toolBar = toolBar;
    this.tvDateMonth = tvDateMonth;
    this.tvDateWeek = tvDateWeek;
    this.tvDateYear = tvDateYear;
    this.tvEnclosure = tvEnclosure;
    this.tvEnd = tvEnd;
    this.tvNextTime = tvNextTime;
    this.tvPresion = tvPresion;
    this.tvPresionShedcule = tvPresionShedcule;
    this.tvRemindTime = tvRemindTime;
    this.tvRemindType = tvRemindType;
    this.tvStart = tvStart;
    this.tvTaskCopy = tvTaskCopy;
    this.tvTaskEnclosure = tvTaskEnclosure;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTaskParticipants = tvTaskParticipants;
    this.tvTaskPrincipal = tvTaskPrincipal;
    this.tvTaskSource = tvTaskSource;
    this.tvTaskStartTime = tvTaskStartTime;
    this.tvTitlePersion = tvTitlePersion;
    this.tvType = tvType;
    this.viewDate = viewDate;
  }

  /**
   * Returns the RelativeLayout passed to bind, which for the inflate paths is the root inflated
   * from the layout resource.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container. This suits passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the call fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, whereas true would
    // return parent instead. Passing parent still lets layout params suited to that parent's type
    // be created for the root.
    View root = inflater.inflate(R.layout.activity_add_schedule, parent, false);
    // Attaching by hand afterwards gives the same tree as inflating attached, while root still
    // points at the new layout, which is what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's rule of failing on the first missing id.
    return bind(root);
  }

  /**
   * rootView must be a view whose subtree holds every id below, and it must itself be a
   * RelativeLayout, or the final cast throws ClassCastException. findViewById searches the whole
   * subtree, so if an id appears twice, whichever match the search reaches first is the one bound.
   */
  @NonNull
  public static ActivityAddScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. The block's only
    // normal exit is the return at its end, so the code after the block runs only when a view is
    // missing.
    missingId: {
      // This id, like et_title, tool_bar, tv_next_time and tv_type further down, comes from
      // com.zx.dmxd.R instead of this package's R. The view in the inflated tree must carry that
      // exact integer id for the lookup to succeed.
      id = com.zx.dmxd.R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, and only the first missing one is reported. A
      // layout that lacks several ids therefore shows one error at a time.
      id = R.id.et_next_time;
      EditText etNextTime = rootView.findViewById(id);
      if (etNextTime == null) {
        break missingId;
      }

      id = R.id.et_remind_time;
      EditText etRemindTime = rootView.findViewById(id);
      if (etRemindTime == null) {
        break missingId;
      }

      id = R.id.et_task_description;
      EditText etTaskDescription = rootView.findViewById(id);
      if (etTaskDescription == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ln_clash;
      LinearLayout lnClash = rootView.findViewById(id);
      if (lnClash == null) {
        break missingId;
      }

      id = R.id.ln_date_month;
      LinearLayout lnDateMonth = rootView.findViewById(id);
      if (lnDateMonth == null) {
        break missingId;
      }

      id = R.id.ln_date_week;
      LinearLayout lnDateWeek = rootView.findViewById(id);
      if (lnDateWeek == null) {
        break missingId;
      }

      id = R.id.ln_date_year;
      LinearLayout lnDateYear = rootView.findViewById(id);
      if (lnDateYear == null) {
        break missingId;
      }

      id = R.id.ln_difficul_level;
      LinearLayout lnDifficulLevel = rootView.findViewById(id);
      if (lnDifficulLevel == null) {
        break missingId;
      }

      id = R.id.ln_enclosure;
      LinearLayout lnEnclosure = rootView.findViewById(id);
      if (lnEnclosure == null) {
        break missingId;
      }

      id = R.id.ln_next_time;
      LinearLayout lnNextTime = rootView.findViewById(id);
      if (lnNextTime == null) {
        break missingId;
      }

      id = R.id.ln_persion;
      LinearLayout lnPersion = rootView.findViewById(id);
      if (lnPersion == null) {
        break missingId;
      }

      // Included sub-layout. The lookup is typed as View because only the include's root is needed
      // here, and the typed fields come from the nested binding.
      id = R.id.ln_plan;
      View lnPlan = rootView.findViewById(id);
      if (lnPlan == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It also runs
      // before the remaining lookups, so it is built even when a later id turns out to be missing
      // and the whole bind then throws.
      LayoutScheduleAddBinding binding_lnPlan = LayoutScheduleAddBinding.bind(lnPlan);

      id = R.id.ln_remind;
      View lnRemind = rootView.findViewById(id);
      if (lnRemind == null) {
        break missingId;
      }
      // Same pattern as ln_plan: find the include's root by id, check it for null, then wrap it in
      // its own binding.
      LayoutScheduleAdd2Binding binding_lnRemind = LayoutScheduleAdd2Binding.bind(lnRemind);

      id = R.id.ln_remind_open;
      LinearLayout lnRemindOpen = rootView.findViewById(id);
      if (lnRemindOpen == null) {
        break missingId;
      }

      id = R.id.ln_remind_time;
      LinearLayout lnRemindTime = rootView.findViewById(id);
      if (lnRemindTime == null) {
        break missingId;
      }

      id = R.id.ln_start_end;
      LinearLayout lnStartEnd = rootView.findViewById(id);
      if (lnStartEnd == null) {
        break missingId;
      }

      id = R.id.ln_task_copy;
      LinearLayout lnTaskCopy = rootView.findViewById(id);
      if (lnTaskCopy == null) {
        break missingId;
      }

      id = R.id.ln_task_enclosure;
      LinearLayout lnTaskEnclosure = rootView.findViewById(id);
      if (lnTaskEnclosure == null) {
        break missingId;
      }

      id = R.id.ln_task_participants;
      LinearLayout lnTaskParticipants = rootView.findViewById(id);
      if (lnTaskParticipants == null) {
        break missingId;
      }

      id = R.id.ln_task_principal;
      LinearLayout lnTaskPrincipal = rootView.findViewById(id);
      if (lnTaskPrincipal == null) {
        break missingId;
      }

      id = R.id.ln_task_source;
      LinearLayout lnTaskSource = rootView.findViewById(id);
      if (lnTaskSource == null) {
        break missingId;
      }

      id = R.id.ln_task_start_time;
      LinearLayout lnTaskStartTime = rootView.findViewById(id);
      if (lnTaskStartTime == null) {
        break missingId;
      }

      id = R.id.ln_type;
      LinearLayout lnType = rootView.findViewById(id);
      if (lnType == null) {
        break missingId;
      }

      id = R.id.ln_type_schedule;
      LinearLayout lnTypeSchedule = rootView.findViewById(id);
      if (lnTypeSchedule == null) {
        break missingId;
      }

      id = R.id.ln_type_task;
      LinearLayout lnTypeTask = rootView.findViewById(id);
      if (lnTypeTask == null) {
        break missingId;
      }

      id = R.id.rating_bar_difficul_level;
      RatingBar ratingBarDifficulLevel = rootView.findViewById(id);
      if (ratingBarDifficulLevel == null) {
        break missingId;
      }

      id = R.id.rb_emergencydegree_high;
      RadioButton rbEmergencydegreeHigh = rootView.findViewById(id);
      if (rbEmergencydegreeHigh == null) {
        break missingId;
      }

      id = R.id.rb_emergencydegree_low;
      RadioButton rbEmergencydegreeLow = rootView.findViewById(id);
      if (rbEmergencydegreeLow == null) {
        break missingId;
      }

      id = R.id.rb_emergencydegree_mid;
      RadioButton rbEmergencydegreeMid = rootView.findViewById(id);
      if (rbEmergencydegreeMid == null) {
        break missingId;
      }

      id = R.id.rb_emergencydegree_none;
      RadioButton rbEmergencydegreeNone = rootView.findViewById(id);
      if (rbEmergencydegreeNone == null) {
        break missingId;
      }

      id = R.id.rb_feedback_cycle_day;
      RadioButton rbFeedbackCycleDay = rootView.findViewById(id);
      if (rbFeedbackCycleDay == null) {
        break missingId;
      }

      id = R.id.rb_feedback_cycle_week;
      RadioButton rbFeedbackCycleWeek = rootView.findViewById(id);
      if (rbFeedbackCycleWeek == null) {
        break missingId;
      }

      // The RadioGroups are looked up after their buttons, but each lookup is independent, so the
      // order only decides which missing id is reported first.
      id = R.id.rg_task_emergencydegree;
      RadioGroup rgTaskEmergencydegree = rootView.findViewById(id);
      if (rgTaskEmergencydegree == null) {
        break missingId;
      }

      id = R.id.rg_task_feedback_cycle;
      RadioGroup rgTaskFeedbackCycle = rootView.findViewById(id);
      if (rgTaskFeedbackCycle == null) {
        break missingId;
      }

      id = R.id.rv_task_file;
      RecyclerView rvTaskFile = rootView.findViewById(id);
      if (rvTaskFile == null) {
        break missingId;
      }

      id = R.id.sw_remind;
      SwitchMaterial swRemind = rootView.findViewById(id);
      if (swRemind == null) {
        break missingId;
      }

      // Included toolbar, looked up by an id from com.zx.dmxd.R and then wrapped with
      // LayoutToolbarFileBinding.bind.
      id = com.zx.dmxd.R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Built at this point in the sequence, so a failure inside the nested bind surfaces before
      // any of the text view lookups that follow.
      LayoutToolbarFileBinding binding_toolBar = LayoutToolbarFileBinding.bind(toolBar);

      id = R.id.tv_date_month;
      TextView tvDateMonth = rootView.findViewById(id);
      if (tvDateMonth == null) {
        break missingId;
      }

      id = R.id.tv_date_week;
      TextView tvDateWeek = rootView.findViewById(id);
      if (tvDateWeek == null) {
        break missingId;
      }

      id = R.id.tv_date_year;
      TextView tvDateYear = rootView.findViewById(id);
      if (tvDateYear == null) {
        break missingId;
      }

      id = R.id.tv_enclosure;
      TextView tvEnclosure = rootView.findViewById(id);
      if (tvEnclosure == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_next_time;
      TextView tvNextTime = rootView.findViewById(id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_presion;
      TextView tvPresion = rootView.findViewById(id);
      if (tvPresion == null) {
        break missingId;
      }

      id = R.id.tv_presion_shedcule;
      TextView tvPresionShedcule = rootView.findViewById(id);
      if (tvPresionShedcule == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = rootView.findViewById(id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_remind_type;
      TextView tvRemindType = rootView.findViewById(id);
      if (tvRemindType == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_task_copy;
      TextView tvTaskCopy = rootView.findViewById(id);
      if (tvTaskCopy == null) {
        break missingId;
      }

      id = R.id.tv_task_enclosure;
      TextView tvTaskEnclosure = rootView.findViewById(id);
      if (tvTaskEnclosure == null) {
        break missingId;
      }

      id = R.id.tv_task_end_time;
      TextView tvTaskEndTime = rootView.findViewById(id);
      if (tvTaskEndTime == null) {
        break missingId;
      }

      id = R.id.tv_task_participants;
      TextView tvTaskParticipants = rootView.findViewById(id);
      if (tvTaskParticipants == null) {
        break missingId;
      }

      id = R.id.tv_task_principal;
      TextView tvTaskPrincipal = rootView.findViewById(id);
      if (tvTaskPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_task_source;
      TextView tvTaskSource = rootView.findViewById(id);
      if (tvTaskSource == null) {
        break missingId;
      }

      id = R.id.tv_task_start_time;
      TextView tvTaskStartTime = rootView.findViewById(id);
      if (tvTaskStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title_persion;
      TextView tvTitlePersion = rootView.findViewById(id);
      if (tvTitlePersion == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every field has a non-null value and the constructor call
      // below can run.
      id = R.id.view_date;
      View viewDate = rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }
      // Nested binding for the view_date include. It is passed to the constructor as the final
      // argument, matching the last parameter.
      LayoutLineMlr10Binding binding_viewDate = LayoutLineMlr10Binding.bind(viewDate);

      // Reached only when every lookup above has succeeded. The root's type is checked only by
      // this cast, so a root that is not a RelativeLayout fails with ClassCastException after all
      // lookups have passed.
      return new ActivityAddScheduleBinding((RelativeLayout) rootView, btnSend, etNextTime,
          etRemindTime, etTaskDescription, etTitle, lnClash, lnDateMonth, lnDateWeek, lnDateYear,
          lnDifficulLevel, lnEnclosure, lnNextTime, lnPersion, binding_lnPlan, binding_lnRemind,
          lnRemindOpen, lnRemindTime, lnStartEnd, lnTaskCopy, lnTaskEnclosure, lnTaskParticipants,
          lnTaskPrincipal, lnTaskSource, lnTaskStartTime, lnType, lnTypeSchedule, lnTypeTask,
          ratingBarDifficulLevel, rbEmergencydegreeHigh, rbEmergencydegreeLow, rbEmergencydegreeMid,
          rbEmergencydegreeNone, rbFeedbackCycleDay, rbFeedbackCycleWeek, rgTaskEmergencydegree,
          rgTaskFeedbackCycle, rvTaskFile, swRemind, binding_toolBar, tvDateMonth, tvDateWeek,
          tvDateYear, tvEnclosure, tvEnd, tvNextTime, tvPresion, tvPresionShedcule, tvRemindTime,
          tvRemindType, tvStart, tvTaskCopy, tvTaskEnclosure, tvTaskEndTime, tvTaskParticipants,
          tvTaskPrincipal, tvTaskSource, tvTaskStartTime, tvTitlePersion, tvType, binding_viewDate);
    }
    // id still holds the id of the lookup that failed, because each step sets it just before
    // searching. getResourceName turns it into a full name of the form package:id/entry. For
    // example, if btn_send and et_next_time are found but et_remind_time is not, the message names
    // et_remind_time, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods; those methods let the exception propagate to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
