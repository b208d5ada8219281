/*
 * Binds the commission_to_read layout, which has the same six child IDs and view types as
 * commission_to_do: a CircleImageView portrait, two containers, and content, time and title text
 * views under a LinearLayout root. Both inflate overloads end in bind. bind returns a binding only
 * when every lookup succeeds, and otherwise throws a NullPointerException naming the missing view.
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

public final class CommissionToReadBinding implements ViewBinding {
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

  private CommissionToReadBinding(@NonNull LinearLayout rootView,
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
  public static CommissionToReadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionToReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not parent, which bind requires. The manual
    // attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.commission_to_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionToReadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break reports the view that failed. For
    // example, if tv_time is missing, id stays R.id.tv_time, and tv_title is never searched.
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

      // The tv_title ID is taken from com.zx.dmxd.R; findViewById still searches only within
      // rootView.
      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all six views were found. The cast requires rootView to be
      // a LinearLayout.
      return new CommissionToReadBinding((LinearLayout) rootView, ivHeadPortrait, rlCon, rlTitle,
          tvContent, tvTime, tvTitle);
    }
    // getResourceName resolves the failed ID against rootView's resources for the message, and
    // throws Resources.NotFoundException if they do not contain it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
