/*
 * Binds EmailEditActivity's fields to views in its layout with ButterKnife and routes seven
 * clickable views, among them ll_back, bt_send and tv_pic, to the activity's single onViewClicked
 * method. Every lookup is required, so a layout lacking any listed id fails here with an exception
 * naming the field. unbind clears all eighteen fields and the seven listeners, and a second call
 * throws.
 */
package com.telritro.wsdj.email.email.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.widget.richtext.RichTextEditor;
import com.zx.dmxd.R;
import com.zx.flowlayout.TagFlowLayout;

public class EmailEditActivity_ViewBinding implements Unbinder {
  private EmailEditActivity target;

  /**
   * One field per clickable view, each needed by unbind to drop its listener after the activity's
   * own fields are already null.
   */
  private View llBackView;
  private View btSendView;
  private View ivAddPerson2View;
  private View tvSenderView;
  private View ibAddView;
  private View llReceiverView;
  private View tvPicView;

  public EmailEditActivity_ViewBinding(EmailEditActivity target) {
    // Resolves views against the decor view, so the activity's content view must be set first, or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public EmailEditActivity_ViewBinding(final EmailEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // All seven listeners call the same onViewClicked, so the activity can tell them apart only by
    // the view passed in. A new clickable id needs both a listener here and handling there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, com.telritro.wsdj.R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_add_person2, "field 'ivAddPerson2' and method 'onViewClicked'");
    target.ivAddPerson2 = Utils.castView(view, com.telritro.wsdj.R.id.iv_add_person2, "field 'ivAddPerson2'", ImageView.class);
    ivAddPerson2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCsReceiver = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_cs_receiver, "field 'etCsReceiver'", EditText.class);
    target.etSubject = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_subject, "field 'etSubject'", EditText.class);
    target.rlSender = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_sender, "field 'rlSender'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_sender, "field 'tvSender' and method 'onViewClicked'");
    target.tvSender = Utils.castView(view, com.telritro.wsdj.R.id.tv_sender, "field 'tvSender'", TextView.class);
    tvSenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field tvTitle is bound to tv_email_title, not tv_title, so renaming either the field or
    // the id means updating this lookup.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_email_title, "field 'tvTitle'", TextView.class);
    // castView checks the found view against the class given, so a layout that uses a different
    // class for flow_layout or rich_editor fails at bind time.
    target.flowLayout = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.ib_add, "field 'ibAdd' and method 'onViewClicked'");
    target.ibAdd = Utils.castView(view, com.telritro.wsdj.R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    ibAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ibClose is located but gets no listener here, unlike ibAdd just above, so any click handling
    // for it must be set up by the activity itself.
    target.ibClose = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ib_close, "field 'ibClose'", ImageButton.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.ll_receiver, "field 'llReceiver' and method 'onViewClicked'");
    target.llReceiver = Utils.castView(view, com.telritro.wsdj.R.id.ll_receiver, "field 'llReceiver'", LinearLayout.class);
    llReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShowReceiver = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_showReceiver, "field 'llShowReceiver'", LinearLayout.class);
    target.tvShowReceiver = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_showReceiver, "field 'tvShowReceiver'", TextView.class);
    target.llEditReceiver = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_editReceiver, "field 'llEditReceiver'", LinearLayout.class);
    // tv_upload and ll_back come from com.zx.dmxd.R, every other id from com.telritro.wsdj.R.
    target.tvUpLoad = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpLoad'", TextView.class);
    target.richEditor = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rich_editor, "field 'richEditor'", RichTextEditor.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
    target.tvPic = Utils.castView(view, com.telritro.wsdj.R.id.tv_pic, "field 'tvPic'", TextView.class);
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmailEditActivity target = this.target;
    // A null target means unbind already ran. The check comes before any field is touched, so a
    // double call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.btSend = null;
    target.ivAddPerson2 = null;
    target.etCsReceiver = null;
    target.etSubject = null;
    target.rlSender = null;
    target.tvSender = null;
    target.tvTitle = null;
    target.flowLayout = null;
    target.ibAdd = null;
    target.ibClose = null;
    target.llReceiver = null;
    target.llShowReceiver = null;
    target.tvShowReceiver = null;
    target.llEditReceiver = null;
    target.tvUpLoad = null;
    target.richEditor = null;
    target.tvPic = null;

    // Listener removal goes through the saved views, since the activity fields that pointed to
    // them were nulled just above.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
    ivAddPerson2View.setOnClickListener(null);
    ivAddPerson2View = null;
    tvSenderView.setOnClickListener(null);
    tvSenderView = null;
    ibAddView.setOnClickListener(null);
    ibAddView = null;
    llReceiverView.setOnClickListener(null);
    llReceiverView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
  }
}
