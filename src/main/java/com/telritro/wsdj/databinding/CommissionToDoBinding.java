/*
 * Binds the commission_to_do layout: a LinearLayout root holding a CircleImageView portrait, a
 * LinearLayout and a RelativeLayout container, and content, time and title text views. The inflate
 * overloads end in bind, which checks the six children in order. bind returns a binding only when
 * all six are present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommissionToDoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout rlCon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private CommissionToDoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadPortrait, @NonNull LinearLayout rlCon,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.rlCon = rlCon;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached, for the caller to add to a
    // parent or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // Attaching happens below when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.commission_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionToDoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that failed. For example, if rl_title is missing, id =
    // R.id.rl_title, and tv_content, tv_time and tv_title are never searched.
    missingId: {
      id = R.id.iv_head_portrait;
      CircleImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rl_con;
      LinearLayout rlCon = rootView.findViewById(id);
      if (rlCon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title's ID comes from com.zx.dmxd.R, not com.telritro.wsdj.R.
      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line runs only after all six lookups succeed. The cast needs rootView to be the
      // LinearLayout root itself, or ClassCastException is thrown.
      return new CommissionToDoBinding((LinearLayout) rootView, ivHeadPortrait, rlCon, rlTitle,
          tvContent, tvTime, tvTitle);
    }
    // The resource name of the failed ID is resolved through rootView's resources to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
