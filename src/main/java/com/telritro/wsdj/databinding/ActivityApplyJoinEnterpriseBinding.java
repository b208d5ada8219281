/*
 * Holds typed references to the nine child views with IDs in the activity_apply_join_enterprise
 * layout: the two entry rows with their icons, a list with its refresh container, and two labels.
 * inflate builds the layout and hands its root to bind, which resolves every view in order or
 * throws naming the first ID it cannot find. The private constructor only stores what bind found,
 * so a returned instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityApplyJoinEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJoinByInviteCode;

  @NonNull
  public final ImageView ivJoinByQrCode;

  @NonNull
  public final LinearLayout llToBeJoin;

  @NonNull
  public final RelativeLayout rlJoinByInviteCode;

  @NonNull
  public final RelativeLayout rlJoinByQrCode;

  @NonNull
  public final RecyclerView rvToBeJoin;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvToBeJoined;

  @NonNull
  public final TextView tvToBeJoinedNumbers;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private ActivityApplyJoinEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivJoinByInviteCode, @NonNull ImageView ivJoinByQrCode,
      @NonNull LinearLayout llToBeJoin, @NonNull RelativeLayout rlJoinByInviteCode,
      @NonNull RelativeLayout rlJoinByQrCode, @NonNull RecyclerView rvToBeJoin,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvToBeJoined,
      @NonNull TextView tvToBeJoinedNumbers) {
    this.rootView = rootView;
    this.ivJoinByInviteCode = ivJoinByInviteCode;
    this.ivJoinByQrCode = ivJoinByQrCode;
    this.llToBeJoin = llToBeJoin;
    this.rlJoinByInviteCode = rlJoinByInviteCode;
    this.rlJoinByQrCode = rlJoinByQrCode;
    this.rvToBeJoin = rvToBeJoin;
    this.swipeRefresh = swipeRefresh;
    this.tvToBeJoined = tvToBeJoined;
    this.tvToBeJoinedNumbers = tvToBeJoinedNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the new root rather than the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_join_enterprise, parent, false);
    // Attaching is done manually, which needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyJoinEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup with id still holding that view's ID, so
    // the order of the lookups decides which ID an error names.
    missingId: {
      id = R.id.iv_join_by_invite_code;
      ImageView ivJoinByInviteCode = rootView.findViewById(id);
      if (ivJoinByInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_join_by_qr_code;
      ImageView ivJoinByQrCode = rootView.findViewById(id);
      if (ivJoinByQrCode == null) {
        break missingId;
      }

      id = R.id.ll_to_be_join;
      LinearLayout llToBeJoin = rootView.findViewById(id);
      if (llToBeJoin == null) {
        break missingId;
      }

      id = R.id.rl_join_by_invite_code;
      RelativeLayout rlJoinByInviteCode = rootView.findViewById(id);
      if (rlJoinByInviteCode == null) {
        break missingId;
      }

      id = R.id.rl_join_by_qr_code;
      RelativeLayout rlJoinByQrCode = rootView.findViewById(id);
      if (rlJoinByQrCode == null) {
        break missingId;
      }

      id = R.id.rv_to_be_join;
      RecyclerView rvToBeJoin = rootView.findViewById(id);
      if (rvToBeJoin == null) {
        break missingId;
      }

      // This ID comes from a different R class than the others; findViewById compares only the int
      // value, so the lookup succeeds when the swipe view in this layout carries that value.
      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_to_be_joined;
      TextView tvToBeJoined = rootView.findViewById(id);
      if (tvToBeJoined == null) {
        break missingId;
      }

      id = R.id.tv_to_be_joined_numbers;
      TextView tvToBeJoinedNumbers = rootView.findViewById(id);
      if (tvToBeJoinedNumbers == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view has another
      // root type.
      return new ActivityApplyJoinEnterpriseBinding((LinearLayout) rootView, ivJoinByInviteCode,
          ivJoinByQrCode, llToBeJoin, rlJoinByInviteCode, rlJoinByQrCode, rvToBeJoin, swipeRefresh,
          tvToBeJoined, tvToBeJoinedNumbers);
    }
    // Converts the failed int ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
