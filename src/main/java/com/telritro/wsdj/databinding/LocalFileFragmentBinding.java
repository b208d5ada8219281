/*
 * Holds typed references to the thirteen required views of the local_file_fragment layout, in
 * image, linear, relative and text layout types. The inflate overloads lead to bind, which looks
 * each view up under the root, stops at the first one absent, and otherwise passes all of them to
 * the private constructor. The root is kept as a LinearLayout for getRoot. The size text views and
 * their matching rows are exposed side by side, so callers can fill a row's label and attach
 * listeners to the row from one object.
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

public final class LocalFileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCounld;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout lnBrwose;

  @NonNull
  public final LinearLayout lnQq;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final LinearLayout lnWx;

  @NonNull
  public final LinearLayout lnZxt;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvBrowseSize;

  @NonNull
  public final TextView tvPhoneSize;

  @NonNull
  public final TextView tvQqSize;

  @NonNull
  public final TextView tvWxSize;

  @NonNull
  public final TextView tvZxtSize;

  private LocalFileFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCounld,
      @NonNull ImageView ivPortrait, @NonNull LinearLayout lnBrwose, @NonNull LinearLayout lnQq,
      @NonNull LinearLayout lnSearch, @NonNull LinearLayout lnWx, @NonNull LinearLayout lnZxt,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvBrowseSize,
      @NonNull TextView tvPhoneSize, @NonNull TextView tvQqSize, @NonNull TextView tvWxSize,
      @NonNull TextView tvZxtSize) {
    this.rootView = rootView;
    this.ivCounld = ivCounld;
    this.ivPortrait = ivPortrait;
    this.lnBrwose = lnBrwose;
    this.lnQq = lnQq;
    this.lnSearch = lnSearch;
    this.lnWx = lnWx;
    this.lnZxt = lnZxt;
    this.rlPhone = rlPhone;
    this.tvBrowseSize = tvBrowseSize;
    this.tvPhoneSize = tvPhoneSize;
    this.tvQqSize = tvQqSize;
    this.tvWxSize = tvWxSize;
    this.tvZxtSize = tvZxtSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated view itself rather than
    // parent, and bind receives the layout's own root. Parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.local_file_fragment, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalFileFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below while id
    // still names the view that was not found. A successful pass returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.iv_counld;
      // findViewById searches rootView and its descendants, so a view with the same ID in a nested
      // child can satisfy the lookup.
      ImageView ivCounld = rootView.findViewById(id);
      if (ivCounld == null) {
        break missingId;
      }

      // This ID is taken from com.zx.dmxd.R, not com.telritro.wsdj.R. The search is still limited to
      // rootView, so a view with that ID must exist inside this layout.
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ln_brwose;
      LinearLayout lnBrwose = rootView.findViewById(id);
      if (lnBrwose == null) {
        break missingId;
      }

      id = R.id.ln_qq;
      LinearLayout lnQq = rootView.findViewById(id);
      if (lnQq == null) {
        break missingId;
      }

      id = R.id.ln_search;
      LinearLayout lnSearch = rootView.findViewById(id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.ln_wx;
      LinearLayout lnWx = rootView.findViewById(id);
      if (lnWx == null) {
        break missingId;
      }

      id = R.id.ln_zxt;
      LinearLayout lnZxt = rootView.findViewById(id);
      if (lnZxt == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_browse_size;
      TextView tvBrowseSize = rootView.findViewById(id);
      if (tvBrowseSize == null) {
        break missingId;
      }

      id = R.id.tv_phone_size;
      TextView tvPhoneSize = rootView.findViewById(id);
      if (tvPhoneSize == null) {
        break missingId;
      }

      id = R.id.tv_qq_size;
      TextView tvQqSize = rootView.findViewById(id);
      if (tvQqSize == null) {
        break missingId;
      }

      id = R.id.tv_wx_size;
      TextView tvWxSize = rootView.findViewById(id);
      if (tvWxSize == null) {
        break missingId;
      }

      id = R.id.tv_zxt_size;
      TextView tvZxtSize = rootView.findViewById(id);
      if (tvZxtSize == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new LocalFileFragmentBinding((LinearLayout) rootView, ivCounld, ivPortrait, lnBrwose,
          lnQq, lnSearch, lnWx, lnZxt, rlPhone, tvBrowseSize, tvPhoneSize, tvQqSize, tvWxSize,
          tvZxtSize);
    }
    // Converts the integer ID into its full resource name, so the exception says which view the
    // layout lacks. For example, if only tv_zxt_size is absent, all earlier lookups succeed and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
