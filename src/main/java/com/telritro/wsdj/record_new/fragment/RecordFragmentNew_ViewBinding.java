/*
 * Links RecordFragmentNew's chronometer, progress bar, sound image, status text, two layouts and
 * three controls to views under a root view. The ok image, the record button and the clear image
 * all send clicks to the same onViewClicked(View) and pass it the clicked view. Their plain views
 * are also stored here so that unbind can remove the listeners. unbind nulls every field only once
 * and throws if it is called again.
 */
package com.telritro.wsdj.record_new.fragment;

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

public class RecordFragmentNew_ViewBinding implements Unbinder {
  private RecordFragmentNew target;

  /**
   * These three view fields exist only for unbind, which uses them to remove the click listeners.
   */
  private View ivRecordOkView;

  private View btnRecordView;

  private View ivRecordClearView;

  public RecordFragmentNew_ViewBinding(final RecordFragmentNew target, View source) {
    this.target = target;

    View view;
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.recordProgressBar = Utils.findRequiredViewAsType(source, R.id.recordProgressBar, "field 'recordProgressBar'", ProgressBar.class);
    target.ivSound = Utils.findRequiredViewAsType(source, R.id.iv_sound, "field 'ivSound'", ImageView.class);
    // findRequiredView only checks that the view exists; castView then checks its type, so the
    // plain view can still take the listener.
    view = Utils.findRequiredView(source, R.id.iv_record_ok, "field 'ivRecordOk' and method 'onViewClicked'");
    target.ivRecordOk = Utils.castView(view, R.id.iv_record_ok, "field 'ivRecordOk'", ImageView.class);
    ivRecordOkView = view;
    // Debounced, so a burst of rapid taps does not call the handler once for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Record, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = Utils.castView(view, R.id.btn_Record, "field 'btnRecord'", FloatingActionButton.class);
    btnRecordView = view;
    // Same handler as the ok image; here v is the record button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_clear, "field 'ivRecordClear' and method 'onViewClicked'");
    target.ivRecordClear = Utils.castView(view, R.id.iv_record_clear, "field 'ivRecordClear'", ImageView.class);
    ivRecordClearView = view;
    // Same handler again; here v is the clear image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", RelativeLayout.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind stops at the check above.
    this.target = null;

    target.chronometer = null;
    target.recordProgressBar = null;
    target.ivSound = null;
    target.ivRecordOk = null;
    target.btnRecord = null;
    target.ivRecordClear = null;
    target.rlBottomLayout = null;
    target.rlRecord = null;
    target.tvState = null;

    // The listeners are removed through the separately kept views, because the target's fields are
    // already null, so these views no longer hold listeners that refer to the fragment.
    ivRecordOkView.setOnClickListener(null);
    ivRecordOkView = null;
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
    ivRecordClearView.setOnClickListener(null);
    ivRecordClearView = null;
  }
}
