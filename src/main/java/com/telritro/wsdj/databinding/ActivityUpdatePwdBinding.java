/*
 * Wraps the password-change layout, activity_update_pwd, in an object that holds direct references
 * to its button, three password fields, included toolbar and text views. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every view once and then calls the private constructor. The
 * fields are final, so they stay fixed for the life of the object, and getRoot returns the outer
 * LinearLayout for use as the content view.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * Every view field is public so screens can reach views without findViewById, and each one is
 * non-null because bind refuses to build the object when any view is absent.
 */
public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btYes;

  @NonNull
  public final EditText etAffirmNewPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOriginalPwd;

  /**
   * Holds the binding for the included toolbar layout, built from the included view rather than
   * holding that view itself.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding include2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvByEmail;

  @NonNull
  public final TextView tvByPhone;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvChangePwdByOriginalPwd;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvOriginalPwdTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  /**
   * Private so instances come only from bind, which has already checked that each argument was
   * found in the view tree.
   */
  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btYes,
      @NonNull EditText etAffirmNewPwd, @NonNull EditText etNewPwd, @NonNull EditText etOriginalPwd,
      @NonNull LayoutToolbarWhiteBackBinding include2, @NonNull LinearLayout llContent,
      @NonNull TextView tvByEmail, @NonNull TextView tvByPhone, @NonNull TextView tvChangePwd,
      @NonNull TextView tvChangePwdByOriginalPwd, @NonNull TextView tvMyAccount,
      @NonNull TextView tvOriginalPwdTip, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvTip4) {
    this.rootView = rootView;
    this.btYes = btYes;
    this.etAffirmNewPwd = etAffirmNewPwd;
    this.etNewPwd = etNewPwd;
    this.etOriginalPwd = etOriginalPwd;
    this.include2 = include2;
    this.llContent = llContent;
    this.tvByEmail = tvByEmail;
    this.tvByPhone = tvByPhone;
    this.tvChangePwd = tvChangePwd;
    this.tvChangePwdByOriginalPwd = tvChangePwdByOriginalPwd;
    this.tvMyAccount = tvMyAccount;
    this.tvOriginalPwdTip = tvOriginalPwdTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the layout's own root, and bind would then search the wrong view. The
    // parent is still passed so the root's layout parameters come from it.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first missing one. For example, if et_new_pwd
   * is absent, id still holds R.id.et_new_pwd when the block is left, and the exception names that
   * id even if later views are also missing.
   */
  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The throw below is reached only by breaking out of this block, because finding every view
    // returns from inside it.
    missingId: {
      id = R.id.bt_yes;
      Button btYes = rootView.findViewById(id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.et_affirm_new_pwd;
      EditText etAffirmNewPwd = rootView.findViewById(id);
      if (etAffirmNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_original_pwd;
      EditText etOriginalPwd = rootView.findViewById(id);
      if (etOriginalPwd == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The included toolbar's view is passed to its own binding class, so toolbar views are
      // reached through include2 and are not looked up here.
      LayoutToolbarWhiteBackBinding binding_include2 = LayoutToolbarWhiteBackBinding.bind(include2);

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_by_email;
      TextView tvByEmail = rootView.findViewById(id);
      if (tvByEmail == null) {
        break missingId;
      }

      id = R.id.tv_by_phone;
      TextView tvByPhone = rootView.findViewById(id);
      if (tvByPhone == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd;
      TextView tvChangePwd = rootView.findViewById(id);
      if (tvChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_by_original_pwd;
      TextView tvChangePwdByOriginalPwd = rootView.findViewById(id);
      if (tvChangePwdByOriginalPwd == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_original_pwd_tip;
      TextView tvOriginalPwdTip = rootView.findViewById(id);
      if (tvOriginalPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = rootView.findViewById(id);
      if (tvTip4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityUpdatePwdBinding((LinearLayout) rootView, btYes, etAffirmNewPwd, etNewPwd,
          etOriginalPwd, binding_include2, llContent, tvByEmail, tvByPhone, tvChangePwd,
          tvChangePwdByOriginalPwd, tvMyAccount, tvOriginalPwdTip, tvTip1, tvTip2, tvTip3, tvTip4);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
