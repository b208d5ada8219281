/*
 * Binds a RelativeLayout item from item_approval_to_be_deal_with to a header image, two
 * LinearLayout containers and six TextViews. Inflation goes through the inflate overloads into
 * bind, which finds each child by id in declaration order. bind returns a binding holding non-null
 * references, or throws NullPointerException naming the first id it failed to find. Fields are
 * final and assigned only in the private constructor.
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

public final class ItemApprovalToBeDealWithBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout lnHaveDone;

  @NonNull
  public final LinearLayout lnToDealWith;

  @NonNull
  public final TextView tvApplicat;

  @NonNull
  public final TextView tvApplicatProcess;

  @NonNull
  public final TextView tvApprovalMethod;

  @NonNull
  public final TextView tvHaveDoneMethod;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToDealWith;

  private ItemApprovalToBeDealWithBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeader, @NonNull LinearLayout lnHaveDone,
      @NonNull LinearLayout lnToDealWith, @NonNull TextView tvApplicat,
      @NonNull TextView tvApplicatProcess, @NonNull TextView tvApprovalMethod,
      @NonNull TextView tvHaveDoneMethod, @NonNull TextView tvTip,
      @NonNull TextView tvToDealWith) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.lnHaveDone = lnHaveDone;
    this.lnToDealWith = lnToDealWith;
    this.tvApplicat = tvApplicat;
    this.tvApplicatProcess = tvApplicatProcess;
    this.tvApprovalMethod = tvApprovalMethod;
    this.tvHaveDoneMethod = tvHaveDoneMethod;
    this.tvTip = tvTip;
    this.tvToDealWith = tvToDealWith;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalToBeDealWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalToBeDealWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the item itself rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_approval_to_be_deal_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalToBeDealWithBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break from this block leaves id pointing at the first
    // view not found. Later lookups are skipped.
    missingId: {
      // The header id is read from the com.zx.dmxd resource class, unlike the other ids, which
      // come from com.telritro.wsdj.R. The layout's header image must carry that exact id.
      id = com.zx.dmxd.R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ln_have_done;
      LinearLayout lnHaveDone = rootView.findViewById(id);
      if (lnHaveDone == null) {
        break missingId;
      }

      id = R.id.ln_to_deal_with;
      LinearLayout lnToDealWith = rootView.findViewById(id);
      if (lnToDealWith == null) {
        break missingId;
      }

      id = R.id.tv_applicat;
      TextView tvApplicat = rootView.findViewById(id);
      if (tvApplicat == null) {
        break missingId;
      }

      id = R.id.tv_applicat_process;
      TextView tvApplicatProcess = rootView.findViewById(id);
      if (tvApplicatProcess == null) {
        break missingId;
      }

      id = R.id.tv_approval_method;
      TextView tvApprovalMethod = rootView.findViewById(id);
      if (tvApprovalMethod == null) {
        break missingId;
      }

      id = R.id.tv_have_done_method;
      TextView tvHaveDoneMethod = rootView.findViewById(id);
      if (tvHaveDoneMethod == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_to_deal_with;
      TextView tvToDealWith = rootView.findViewById(id);
      if (tvToDealWith == null) {
        break missingId;
      }

      // Reached once all nine lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ItemApprovalToBeDealWithBinding((RelativeLayout) rootView, ivHeader, lnHaveDone,
          lnToDealWith, tvApplicat, tvApplicatProcess, tvApprovalMethod, tvHaveDoneMethod, tvTip,
          tvToDealWith);
    }
    // The exception text is the fixed prefix followed by the full resource name of the missing id,
    // for example a missing tv_tip after all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
