/*
 * Typed view holder for the business card screen: a MyCardView, an image, a container and two text
 * views under a root LinearLayout. inflate builds the layout and delegates to bind. bind resolves
 * the five ids in order and throws a NullPointerException naming the first one absent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.card.MyCardView;

public final class ActivityBusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCardView cvCard;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvQyName;

  @NonNull
  public final TextView tvUserName;

  private ActivityBusinessCardBinding(@NonNull LinearLayout rootView, @NonNull MyCardView cvCard,
      @NonNull ImageView ivCard, @NonNull RelativeLayout rl2, @NonNull TextView tvQyName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivCard = ivCard;
    this.rl2 = rl2;
    this.tvQyName = tvQyName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the lookup that failed, and it supplies the name used in the
    // exception below.
    missingId: {
      id = R.id.cv_card;
      // findViewById is generic, so a view with this id that is not a MyCardView throws
      // ClassCastException at this assignment rather than failing the null check.
      MyCardView cvCard = rootView.findViewById(id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.tv_qy_name;
      TextView tvQyName = rootView.findViewById(id);
      if (tvQyName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException even
      // after every lookup succeeds.
      return new ActivityBusinessCardBinding((LinearLayout) rootView, cvCard, ivCard, rl2, tvQyName,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
