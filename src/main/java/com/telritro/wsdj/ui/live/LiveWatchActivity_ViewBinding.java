/*
 * Binds the views of a LiveWatchActivity layout into its fields and wires ten clickable views to
 * activity methods through debouncing listeners. Most ids come from this app's R, but video_view,
 * tv_title, tv_name and iv_back come from com.zx.dmxd.R, so the layout must carry views with those
 * ids. Three views, rl_like, iv_comment and iv_back, get only a listener and no target field.
 * unbind clears the target reference, then every field, then every listener, and may run only
 * once.
 */
package com.telritro.wsdj.ui.live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.johnny.livelayout.view.CustomRoundView;
import com.johnny.livelayout.view.GiftRootLayout;
import com.johnny.livelayout.view.IconFontTextView;
import com.telritro.wsdj.R;

public class LiveWatchActivity_ViewBinding implements Unbinder {
  private LiveWatchActivity target;

  /**
   * One field per clickable view, kept so unbind can detach each listener. They live here rather
   * than on the target because three of these views have no target field.
   */
  private View ivSendView;

  private View ivHeadView;

  private View ivShareView;

  private View ivPublicChatView;

  private View ivLivePlayView;

  private View ivFileView;

  private View ivCollectionView;

  private View ivBackView;

  private View rlLikeView;

  private View ivCommentView;

  @UiThread
  public LiveWatchActivity_ViewBinding(LiveWatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveWatchActivity_ViewBinding(final LiveWatchActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so it must be copied into its matching *View field
    // before the next reassignment, or unbind loses that reference.
    View view;
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'rl_root'", RelativeLayout.class);
    // This id resolves from com.zx.dmxd.R rather than this app's R.
    target.videoView = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.video_view, "field 'videoView'", SurfaceView.class);
    target.rl_control = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'rl_control'", RelativeLayout.class);
    target.llpicimage = Utils.findRequiredViewAsType(source, R.id.llpicimage, "field 'llpicimage'", LinearLayout.class);
    target.rlsentimenttime = Utils.findRequiredViewAsType(source, R.id.rlsentimenttime, "field 'rlsentimenttime'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_name, "field 'tvName'", TextView.class);
    // Field names and ids do not match: tvMsgCount reads tv_commentcount and tvUserCount reads
    // tv_sharecount.
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_commentcount, "field 'tvMsgCount'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_sharecount, "field 'tvUserCount'", TextView.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.lvmessage = Utils.findRequiredViewAsType(source, R.id.lvmessage, "field 'lvmessage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'clickSendChat'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    // Send clicks go to clickSendChat with no argument; the debouncing listener filters rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CustomRoundView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view p0 and is shared by seven views: iv_head,
        // iv_share, iv_live_play, iv_file, iv_collection, rl_like and iv_comment. The activity
        // must tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    // ivEmotion and tvSendtwo get no listeners; tvSendtwo is an ImageView read from R.id.iv_gift.
    target.ivEmotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'ivEmotion'", ImageView.class);
    target.tvSendtwo = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'tvSendtwo'", ImageView.class);
    // The field is tvSendthree but the id is iv_share; the listener reference is stored in
    // ivShareView.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'tvSendthree' and method 'onViewClicked'");
    target.tvSendthree = Utils.castView(view, R.id.iv_share, "field 'tvSendthree'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etInput'", EditText.class);
    // iv_publicchat fills tvChat and sends its clicks to clickChat.
    view = Utils.findRequiredView(source, R.id.iv_publicchat, "field 'tvChat' and method 'clickChat'");
    target.tvChat = Utils.castView(view, R.id.iv_publicchat, "field 'tvChat'", ImageView.class);
    ivPublicChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChat();
      }
    });
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_live_play, "field 'ivPlay'", ImageView.class);
    ivLivePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_file, "field 'ivFile' and method 'onViewClicked'");
    target.ivFile = Utils.castView(view, R.id.iv_file, "field 'ivFile'", ImageView.class);
    ivFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.giftRoot = Utils.findRequiredViewAsType(source, R.id.giftRoot, "field 'giftRoot'", GiftRootLayout.class);
    // Field mAnimationView takes R.id.lottie_anim, while the description string says
    // 'animationView', which appears only in a failure message.
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_anim, "field 'animationView'", LottieAnimationView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", IconFontTextView.class);
    // ivCollection is an IconFontTextView yet shares onViewClicked with the image views, so the
    // handler cannot assume an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", IconFontTextView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no target field; only ivBackView keeps it, so unbind can remove its listener.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_back, "method 'clickClose'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    // ivLike itself gets no listener; clicks on rl_like are what reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_like, "method 'onViewClicked'");
    rlLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveWatchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 25 target fields before removing the listeners.
    target.rl_root = null;
    target.videoView = null;
    target.rl_control = null;
    target.llpicimage = null;
    target.rlsentimenttime = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvMsgCount = null;
    target.tvUserCount = null;
    target.tvFile = null;
    target.lvmessage = null;
    target.ivSend = null;
    target.ivHead = null;
    target.ivEmotion = null;
    target.tvSendtwo = null;
    target.tvSendthree = null;
    target.etInput = null;
    target.tvChat = null;
    target.ivFocus = null;
    target.ivPlay = null;
    target.ivFile = null;
    target.giftRoot = null;
    target.mAnimationView = null;
    target.ivLike = null;
    target.ivCollection = null;

    // Listeners are removed through the held View references, which also covers iv_back, rl_like
    // and iv_comment. Each reference is then nulled so this binding stops pointing at the views.
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivPublicChatView.setOnClickListener(null);
    ivPublicChatView = null;
    ivLivePlayView.setOnClickListener(null);
    ivLivePlayView = null;
    ivFileView.setOnClickListener(null);
    ivFileView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlLikeView.setOnClickListener(null);
    rlLikeView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
  }
}
