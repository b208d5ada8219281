/*
 * Binds a RelativeLayout item from item_approval_by_id to twelve child views: a header image,
 * three LinearLayout containers and eight TextViews. The inflate overloads create the view tree
 * and hand it to bind. bind resolves every child by id in a fixed order and returns a binding only
 * when all of them exist. The public final fields are therefore set once and never null for the
 * life of the binding.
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

public final class ItemApprovalByIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout lnApplicatAndMethod;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToDealWith;

  @NonNull
  public final TextView tvToDealWithRefuse;

  private ItemApprovalByIdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull LinearLayout lnApplicatAndMethod, @NonNull LinearLayout lnHaveDone,
      @NonNull LinearLayout lnToDealWith, @NonNull TextView tvApplicat,
      @NonNull TextView tvApplicatProcess, @NonNull TextView tvApprovalMethod,
      @NonNull TextView tvHaveDoneMethod, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvToDealWith, @NonNull TextView tvToDealWithRefuse) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.lnApplicatAndMethod = lnApplicatAndMethod;
    this.lnHaveDone = lnHaveDone;
    this.lnToDealWith = lnToDealWith;
    this.tvApplicat = tvApplicat;
    this.tvApplicatProcess = tvApplicatProcess;
    this.tvApprovalMethod = tvApprovalMethod;
    this.tvHaveDoneMethod = tvHaveDoneMethod;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvToDealWith = tvToDealWith;
    this.tvToDealWithRefuse = tvToDealWithRefuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalByIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attachment, so the root keeps
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params come from parent but the add is done
    // explicitly below. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_approval_by_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalByIdBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view breaks out to the error path below instead of returning. id
    // always holds the id of the view currently being searched.
    missingId: {
      // The header id comes from the com.zx.dmxd resource class while the rest come from
      // com.telritro.wsdj.R. findViewById searches by the integer alone, so this id must equal the
      // one the layout assigns to the header image.
      id = com.zx.dmxd.R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ln_applicat_and_method;
      LinearLayout lnApplicatAndMethod = rootView.findViewById(id);
      if (lnApplicatAndMethod == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      id = R.id.tv_to_deal_with_refuse;
      TextView tvToDealWithRefuse = rootView.findViewById(id);
      if (tvToDealWithRefuse == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the inflated root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new ItemApprovalByIdBinding((RelativeLayout) rootView, ivHeader, lnApplicatAndMethod,
          lnHaveDone, lnToDealWith, tvApplicat, tvApplicatProcess, tvApprovalMethod,
          tvHaveDoneMethod, tvTime, tvTip, tvToDealWith, tvToDealWithRefuse);
    }
    // Turns the last id tried into its full resource name for the error message. If ln_have_done
    // is the first absent view, the exception reports that name, and the later lookups are never
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
