/*
 * Connects the views of a SearchChatHistoryActivity layout to the activity's fields, and sends
 * clicks on nine views to the activity's single onViewClicked handler. The two-argument
 * constructor does every lookup against a given root view and attaches the click listeners. Each
 * clickable view is also kept in a private field of this binding, so unbind can later detach its
 * listener. unbind then clears the activity's view fields, and it must be called at most once per
 * binding.
 */
package com.telritro.wsdj.chat.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class SearchChatHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, and that null is what marks this
   * binding as cleared.
   */
  private SearchChatHistoryActivity target;

  /**
   * This field and the other View fields below hold the clickable views, so unbind can remove
   * their listeners without looking the views up again.
   */
  private View view7f0a0490;

  private View view7f0a08aa;

  private View view7f0a0c25;

  private View view7f0a0cac;

  private View view7f0a0e38;

  private View view7f0a0ccc;

  private View view7f0a0e39;

  private View view7f0a0c79;

  private View view7f0a0cc4;

  public SearchChatHistoryActivity_ViewBinding(SearchChatHistoryActivity target) {
    // The window's decor view is the root of the whole activity window, so every content id can be
    // found beneath it. The activity's content view must already be set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchChatHistoryActivity_ViewBinding(final SearchChatHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // This view is both a field and a click source, so it is found once here and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a0490 = view;
    // With ButterKnife's debouncing listener, a click on any debounced view blocks further
    // debounced clicks until the main thread runs the re-enable it posts, so double taps are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the activity must tell them apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
    // Ids in this constructor come from several R classes, and each must resolve to an id that
    // exists in the inflated layout.
    target.llMenu = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rvLocation = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
    target.rvVoice = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_voice, "field 'rvVoice'", RecyclerView.class);
    target.rvFile = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_file, "field 'rvFile'", RecyclerView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.llVideo = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.llVoice = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.llFile = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_file, "field 'llFile'", LinearLayout.class);
    // The scroll view's id is taken from the com.lihang R class.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lihang.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f0a08aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relevantRecord = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_relevant_record, "field 'relevantRecord'", TextView.class);
    // This view and the six after it have no field on the activity; they are bound only for
    // clicks, and the reference here exists for unbind.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_date, "method 'onViewClicked'");
    view7f0a0c25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_image, "method 'onViewClicked'");
    view7f0a0cac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_video, "method 'onViewClicked'");
    view7f0a0e38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_location, "method 'onViewClicked'");
    view7f0a0ccc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_voice, "method 'onViewClicked'");
    view7f0a0e39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_file, "method 'onViewClicked'");
    view7f0a0c79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_link, "method 'onViewClicked'");
    view7f0a0cc4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchChatHistoryActivity target = this.target;
    // A second unbind fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind hits the guard above.
    this.target = null;

    // After this point any access by the activity to these fields throws a NullPointerException,
    // so it must not use them once unbound.
    target.ivBack = null;
    target.etSearch = null;
    target.ivClose = null;
    target.llNoSearch = null;
    target.llMenu = null;
    target.rvUser = null;
    target.rvGroup = null;
    target.rvMessage = null;
    target.rvImage = null;
    target.rvVideo = null;
    target.rvLocation = null;
    target.rvVoice = null;
    target.rvFile = null;
    target.llUser = null;
    target.llGroup = null;
    target.llMessage = null;
    target.llImage = null;
    target.llVideo = null;
    target.llLocation = null;
    target.llVoice = null;
    target.llFile = null;
    target.scrollView = null;
    target.rlBack = null;
    target.relevantRecord = null;

    // Listeners are removed because each one holds the activity, and a view that outlives the
    // binding would keep it reachable.
    view7f0a0490.setOnClickListener(null);
    view7f0a0490 = null;
    view7f0a08aa.setOnClickListener(null);
    view7f0a08aa = null;
    view7f0a0c25.setOnClickListener(null);
    view7f0a0c25 = null;
    view7f0a0cac.setOnClickListener(null);
    view7f0a0cac = null;
    view7f0a0e38.setOnClickListener(null);
    view7f0a0e38 = null;
    view7f0a0ccc.setOnClickListener(null);
    view7f0a0ccc = null;
    view7f0a0e39.setOnClickListener(null);
    view7f0a0e39 = null;
    view7f0a0c79.setOnClickListener(null);
    view7f0a0c79 = null;
    view7f0a0cc4.setOnClickListener(null);
    view7f0a0cc4 = null;
  }
}
