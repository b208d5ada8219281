/*
 * Binds eight views from the fragment's layout into its fields, and sends clicks on btn_Record and
 * iv_record_ok to the fragment's onViewClicked; unbind undoes all of this. The constructor needs a
 * source view that already holds every id, because each lookup is required and fails when an id is
 * absent. unbind may run only once.
 */
package com.telritro.wsdj.record.fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.melnykov.fab.FloatingActionButton;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  private View recordButtonView;

  private View ivRecordOkView;

  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View first, so the same reference can be kept in
    // recordButtonView and its listener removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_Record, "field 'recordButton' and method 'onViewClicked'");
    target.recordButton = Utils.castView(view, R.id.btn_Record, "field 'recordButton'", FloatingActionButton.class);
    recordButtonView = view;
    // Both listeners call the same onViewClicked, so the fragment has to tell the two sources
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.recordProgressBar = Utils.findRequiredViewAsType(source, R.id.recordProgressBar, "field 'recordProgressBar'", ProgressBar.class);
    target.recordingStatusText = Utils.findRequiredViewAsType(source, R.id.recording_status_text, "field 'recordingStatusText'", TextView.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_record_ok, "field 'ivRecordOk' and method 'onViewClicked'");
    target.ivRecordOk = Utils.castView(view, R.id.iv_record_ok, "field 'ivRecordOk'", ImageView.class);
    ivRecordOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRecordClear = Utils.findRequiredViewAsType(source, R.id.iv_record_clear, "field 'ivRecordClear'", ImageView.class);
    target.ivSound = Utils.findRequiredViewAsType(source, R.id.iv_sound, "field 'ivSound'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind fail at the check above instead of clearing again.
    this.target = null;

    target.recordButton = null;
    target.chronometer = null;
    target.recordProgressBar = null;
    target.recordingStatusText = null;
    target.rlRecord = null;
    target.ivRecordOk = null;
    target.ivRecordClear = null;
    target.ivSound = null;

    // The anonymous listeners capture target, so detaching them stops these views from holding on
    // to the fragment after unbind.
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
    ivRecordOkView.setOnClickListener(null);
    ivRecordOkView = null;
  }
}
