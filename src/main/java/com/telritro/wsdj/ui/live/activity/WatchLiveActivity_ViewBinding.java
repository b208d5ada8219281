/*
 * Binds the views of the watch-live screen into fields of WatchLiveActivity and clears them again.
 * The constructor looks up every field by id inside a source view and casts it to the expected
 * class. unbind nulls the same twenty-one fields and clears the stored target, so it can succeed
 * only once per binding.
 */
package com.telritro.wsdj.ui.live.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.johnny.livelayout.view.CustomRoundView;
import com.telritro.wsdj.R;
import com.vanniktech.emoji.EmojiEditText;

public class WatchLiveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null here means the bindings were already cleared.
   */
  private WatchLiveActivity target;

  @UiThread
  public WatchLiveActivity_ViewBinding(WatchLiveActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchLiveActivity_ViewBinding(WatchLiveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.live_root, "field 'rootView'", RelativeLayout.class);
    target.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
    target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'iv_emoji'", ImageView.class);
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EmojiEditText.class);
    target.tvLiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_live_info, "field 'tvLiveInfo'", TextView.class);
    target.tvLiveAuth = Utils.findRequiredViewAsType(source, R.id.tv_live_auth, "field 'tvLiveAuth'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_live_msg, "field 'tvMsg'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_live_user, "field 'tvUser'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    // Only this id comes from com.zx.dmxd.R; every other id here uses the imported R.
    target.tvName = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_name, "field 'tvName'", TextView.class);
    target.ln_send = Utils.findRequiredViewAsType(source, R.id.ln_send, "field 'ln_send'", LinearLayout.class);
    target.tvliveing = Utils.findRequiredViewAsType(source, R.id.tv_liveing, "field 'tvliveing'", LinearLayout.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", LinearLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", CustomRoundView.class);
    target.mute = Utils.findRequiredViewAsType(source, R.id.mute, "field 'mute'", Button.class);
    target.stop = Utils.findRequiredViewAsType(source, R.id.stop, "field 'stop'", Button.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchLiveActivity target = this.target;
    // A second unbind call fails here instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the check above sees the cleared
    // state on any later call.
    this.target = null;

    // Nulling every field lets the views be released while the activity object itself may still be
    // referenced.
    target.rootView = null;
    target.iv_send = null;
    target.iv_emoji = null;
    target.ivFile = null;
    target.et_message = null;
    target.tvLiveInfo = null;
    target.tvLiveAuth = null;
    target.tvTitle = null;
    target.tvMsg = null;
    target.tvUser = null;
    target.tvUserCount = null;
    target.tvMsgCount = null;
    target.tvFile = null;
    target.tvName = null;
    target.ln_send = null;
    target.tvliveing = null;
    target.people = null;
    target.tvHead = null;
    target.mute = null;
    target.stop = null;
    target.rv_message = null;
  }
}
