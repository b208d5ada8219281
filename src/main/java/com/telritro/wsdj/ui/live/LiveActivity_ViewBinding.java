/*
 * Looks up fourteen views of a LiveActivity layout by id and stores them in the activity's fields;
 * it attaches no click listeners, and unbind clears the same fields. Each lookup is required and
 * type-checked, so a missing id or a view of another class fails binding with an exception that
 * names the field.
 */
package com.telritro.wsdj.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.vanniktech.emoji.EmojiEditText;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.live_root, "field 'rootView'", RelativeLayout.class);
    target.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
    // Field name and id differ here: iv_emoji is bound to R.id.iv_emotion.
    target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'iv_emoji'", ImageView.class);
    // Cast to EmojiEditText, so the layout must declare that class rather than a plain EditText.
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EmojiEditText.class);
    target.tvLiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_live_info, "field 'tvLiveInfo'", TextView.class);
    target.tvLiveAuth = Utils.findRequiredViewAsType(source, R.id.tv_live_auth, "field 'tvLiveAuth'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvTitle'", TextView.class);
    target.tvliveing = Utils.findRequiredViewAsType(source, R.id.tv_liveing, "field 'tvliveing'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_live_msg, "field 'tvMsg'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_live_user, "field 'tvUser'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    target.ln_send = Utils.findRequiredViewAsType(source, R.id.ln_send, "field 'ln_send'", LinearLayout.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // Guards against a second unbind: target is nulled right after, so a repeat call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references these views after unbind.
    target.rootView = null;
    target.iv_send = null;
    target.iv_emoji = null;
    target.et_message = null;
    target.tvLiveInfo = null;
    target.tvLiveAuth = null;
    target.tvTitle = null;
    target.tvliveing = null;
    target.tvMsg = null;
    target.tvUser = null;
    target.tvUserCount = null;
    target.tvMsgCount = null;
    target.ln_send = null;
    target.rv_message = null;
  }
}
