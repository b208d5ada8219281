/*
 * Wires a SearchConversationActivity to its layout in the ButterKnife binding style. The
 * constructor looks up every required view under a root view, stores most of them in the
 * activity's fields, and attaches debounced click listeners that all forward to the activity's
 * single onViewClicked handler. The binding keeps its own references to the seven clickable views
 * so that unbind can detach their listeners later. Construction must happen after the layout is in
 * place, and unbind may run only once, after which the activity's view fields are null.
 */
package com.telritro.wsdj.search.conversation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class SearchConversationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SearchConversationActivity target;

  /**
   * Clickable views are also kept here because unbind clears the activity's fields but still has
   * to remove these listeners; five of them are never stored on the activity at all.
   */
  private View ivCloseView;

  private View rlBackView;

  private View tvImageView;

  private View tvVideoView;

  private View tvLocationView;

  private View tvVoiceView;

  private View tvFileView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below throw.
   */
  public SearchConversationActivity_ViewBinding(SearchConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException when the id is absent under source,
   * and the quoted text names the field or method in that error; the AsType and castView variants
   * also throw when the view has the wrong class.
   */
  public SearchConversationActivity_ViewBinding(final SearchConversationActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept in ivCloseView for unbind.
    View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in the same frame before it calls
    // doClick; every listener passes the clicked view on so onViewClicked can tell the sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.lihang.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tvGroup'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tvUser'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_message_number, "field 'tvMessage'", TextView.class);
    target.pbMessage = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.pb_message, "field 'pbMessage'", ProgressBar.class);
    target.pbGroup = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.pb_group, "field 'pbGroup'", ProgressBar.class);
    target.llFrequentContacts = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_frequent_contacts, "field 'llFrequentContacts'", LinearLayout.class);
    target.rvFrequentContacts = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_frequent_contacts, "field 'rvFrequentContacts'", RecyclerView.class);
    // From here on the views are bound only for their click handler, with no activity field, so
    // the local variable is reused and each value is saved just for unbind.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_image, "method 'onViewClicked'");
    tvImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_video, "method 'onViewClicked'");
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_location, "method 'onViewClicked'");
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_voice, "method 'onViewClicked'");
    tvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_file, "method 'onViewClicked'");
    tvFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchConversationActivity target = this.target;
    // A second call finds target null and fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops holding the view tree.
    target.ivBack = null;
    target.etSearch = null;
    target.ivClose = null;
    target.llNoSearch = null;
    target.rvUser = null;
    target.rvGroup = null;
    target.rvMessage = null;
    target.llUser = null;
    target.llGroup = null;
    target.llMessage = null;
    target.scrollView = null;
    target.rlBack = null;
    target.tvGroup = null;
    target.tvUser = null;
    target.tvMessage = null;
    target.pbMessage = null;
    target.pbGroup = null;
    target.llFrequentContacts = null;
    target.rvFrequentContacts = null;

    // The listeners are removed as well because each anonymous listener captured the final target
    // in the constructor and would otherwise keep forwarding clicks to it.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvImageView.setOnClickListener(null);
    tvImageView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    tvFileView.setOnClickListener(null);
    tvFileView = null;
  }
}
