/*
 * Binds the contact person-info screen, whose layout holds a send button, nine image views, six
 * linear and eight relative rows, a swipe-refresh container, an included toolbar, seventeen text
 * views and one GifTextView. The inflate overloads create the tree from the layout resource and
 * pass its root to bind. bind resolves every field in a fixed order and stops at the first missing
 * id, so only a complete set reaches the private constructor. Callers then read the public final
 * fields, and getRoot returns the outer RelativeLayout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.telritro.wsdj.chatui.widget.GifTextView;

public final class ActivityContactPersoninfoBinding implements ViewBinding {
  /**
   * This is the outer layout view. The same object is also exposed publicly as rootLayout, because
   * bind assigns both from the one root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are ordered alphabetically by name. bind looks them up and the constructor receives
   * them in the same order, which makes additions easy to cross-check across the three places.
   */
  @NonNull
  public final Button btSendMessage;

  @NonNull
  public final ImageView ivDept;

  @NonNull
  public final ImageView ivDuty;

  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final ImageView ivJobNum;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout llPersonDuties;

  @NonNull
  public final LinearLayout llPersonEmail;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final LinearLayout llPersonPostition;

  @NonNull
  public final LinearLayout llPersonRemark;

  @NonNull
  public final LinearLayout lnQyInfo;

  @NonNull
  public final RelativeLayout rlComplaint;

  @NonNull
  public final RelativeLayout rlEnterprise;

  @NonNull
  public final RelativeLayout rlPersonDept;

  @NonNull
  public final RelativeLayout rlPersonInfo;

  @NonNull
  public final RelativeLayout rlPersonJobNum;

  @NonNull
  public final RelativeLayout rlPersonPhone;

  @NonNull
  public final RelativeLayout rlPersonPost;

  @NonNull
  public final RelativeLayout rlPersonTelePhone;

  /**
   * This field is not looked up by id. bind fills it with the root itself, so it is always
   * identical to getRoot() and can never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This field wraps the included toolbar rather than holding a plain view, and its children are
   * reached through this nested binding. It is the plain toolbar binding type, unlike the
   * white-back variant bound by the chat-group and common-contact bindings.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBumen;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDanwei;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDuties;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJobNum;

  @NonNull
  public final TextView tvJobNumTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostTip;

  @NonNull
  public final TextView tvPostition;

  /**
   * This field is typed as the app's GifTextView rather than TextView. The view under tv_remark
   * must therefore be that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final GifTextView tvRemark;

  @NonNull
  public final TextView tvTelePhone;

  @NonNull
  public final TextView tvTelePhoneTip;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * checked for null. The parameter order must match the argument list in bind exactly, because
   * many parameters share a type and a swap would compile yet mix up views.
   */
  private ActivityContactPersoninfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSendMessage, @NonNull ImageView ivDept, @NonNull ImageView ivDuty,
      @NonNull ImageView ivEnterprise, @NonNull ImageView ivJobNum, @NonNull ImageView ivPortrait,
      @NonNull ImageView ivPosition, @NonNull ImageView ivPost, @NonNull ImageView ivSex,
      @NonNull ImageView ivUnit, @NonNull LinearLayout llPersonDuties,
      @NonNull LinearLayout llPersonEmail, @NonNull LinearLayout llPersonInfo,
      @NonNull LinearLayout llPersonPostition, @NonNull LinearLayout llPersonRemark,
      @NonNull LinearLayout lnQyInfo, @NonNull RelativeLayout rlComplaint,
      @NonNull RelativeLayout rlEnterprise, @NonNull RelativeLayout rlPersonDept,
      @NonNull RelativeLayout rlPersonInfo, @NonNull RelativeLayout rlPersonJobNum,
      @NonNull RelativeLayout rlPersonPhone, @NonNull RelativeLayout rlPersonPost,
      @NonNull RelativeLayout rlPersonTelePhone, @NonNull RelativeLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvBumen, @NonNull TextView tvCompanyName, @NonNull TextView tvComplaint,
      @NonNull TextView tvDanwei, @NonNull TextView tvDept, @NonNull TextView tvDuties,
      @NonNull TextView tvEmail, @NonNull TextView tvJobNum, @NonNull TextView tvJobNumTip,
      @NonNull TextView tvName, @NonNull TextView tvPersonPhone, @NonNull TextView tvPhone,
      @NonNull TextView tvPost, @NonNull TextView tvPostTip, @NonNull TextView tvPostition,
      @NonNull GifTextView tvRemark, @NonNull TextView tvTelePhone,
      @NonNull TextView tvTelePhoneTip) {
    this.rootView = rootView;
    this.btSendMessage = btSendMessage;
    this.ivDept = ivDept;
    this.ivDuty = ivDuty;
    this.ivEnterprise = ivEnterprise;
    this.ivJobNum = ivJobNum;
    this.ivPortrait = ivPortrait;
    this.ivPosition = ivPosition;
    this.ivPost = ivPost;
    this.ivSex = ivSex;
    this.ivUnit = ivUnit;
    this.llPersonDuties = llPersonDuties;
    this.llPersonEmail = llPersonEmail;
    this.llPersonInfo = llPersonInfo;
    this.llPersonPostition = llPersonPostition;
    this.llPersonRemark = llPersonRemark;
    this.lnQyInfo = lnQyInfo;
    this.rlComplaint = rlComplaint;
    this.rlEnterprise = rlEnterprise;
    this.rlPersonDept = rlPersonDept;
    this.rlPersonInfo = rlPersonInfo;
    this.rlPersonJobNum = rlPersonJobNum;
    this.rlPersonPhone = rlPersonPhone;
    this.rlPersonPost = rlPersonPost;
    this.rlPersonTelePhone = rlPersonTelePhone;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvBumen = tvBumen;
    this.tvCompanyName = tvCompanyName;
    this.tvComplaint = tvComplaint;
    this.tvDanwei = tvDanwei;
    this.tvDept = tvDept;
    this.tvDuties = tvDuties;
    this.tvEmail = tvEmail;
    this.tvJobNum = tvJobNum;
    this.tvJobNumTip = tvJobNumTip;
    this.tvName = tvName;
    this.tvPersonPhone = tvPersonPhone;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
    this.tvPostTip = tvPostTip;
    this.tvPostition = tvPostition;
    this.tvRemark = tvRemark;
    this.tvTelePhone = tvTelePhone;
    this.tvTelePhoneTip = tvTelePhoneTip;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityContactPersoninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps the returned view as this layout's root, not the parent,
    // while still letting the parent generate layout params for it.
    View root = inflater.inflate(R.layout.activity_contact_personinfo, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation. parent must be non-null whenever attachToParent
      // is true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these ids, such as the root of an already inflated
   * layout. findViewById checks the view itself and all its descendants, and the casts near the
   * end require the root to be a RelativeLayout.
   */
  @NonNull
  public static ActivityContactPersoninfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break and can be
    // reported.
    int id;
    // Every lookup follows the same pattern: set id, search, and break on null. For example, if
    // iv_dept were absent, the search for bt_send_message succeeds, id becomes iv_dept, and
    // findViewById returns null. Control then jumps past the block with id still iv_dept, so the
    // message names that view.
    missingId: {
      id = R.id.bt_send_message;
      Button btSendMessage = (Button) rootView.findViewById(id);
      if (btSendMessage == null) {
        break missingId;
      }

      id = R.id.iv_dept;
      ImageView ivDept = (ImageView) rootView.findViewById(id);
      if (ivDept == null) {
        break missingId;
      }

      id = R.id.iv_duty;
      ImageView ivDuty = (ImageView) rootView.findViewById(id);
      if (ivDuty == null) {
        break missingId;
      }

      id = R.id.iv_enterprise;
      ImageView ivEnterprise = (ImageView) rootView.findViewById(id);
      if (ivEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_job_num;
      ImageView ivJobNum = (ImageView) rootView.findViewById(id);
      if (ivJobNum == null) {
        break missingId;
      }

      // This id and a few others (iv_sex, swipeRefresh, toolbar, tv_name) are taken from
      // com.zx.dmxd.R instead of this package's R. The runtime value must still match the id in
      // the inflated layout for the lookup to succeed.
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = (ImageView) rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = (ImageView) rootView.findViewById(id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = (ImageView) rootView.findViewById(id);
      if (ivPost == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_sex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = (ImageView) rootView.findViewById(id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.ll_person_duties;
      LinearLayout llPersonDuties = (LinearLayout) rootView.findViewById(id);
      if (llPersonDuties == null) {
        break missingId;
      }

      id = R.id.ll_person_email;
      LinearLayout llPersonEmail = (LinearLayout) rootView.findViewById(id);
      if (llPersonEmail == null) {
        break missingId;
      }

      id = R.id.ll_person_info;
      LinearLayout llPersonInfo = (LinearLayout) rootView.findViewById(id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.ll_person_postition;
      LinearLayout llPersonPostition = (LinearLayout) rootView.findViewById(id);
      if (llPersonPostition == null) {
        break missingId;
      }

      id = R.id.ll_person_remark;
      LinearLayout llPersonRemark = (LinearLayout) rootView.findViewById(id);
      if (llPersonRemark == null) {
        break missingId;
      }

      id = R.id.ln_qy_info;
      LinearLayout lnQyInfo = (LinearLayout) rootView.findViewById(id);
      if (lnQyInfo == null) {
        break missingId;
      }

      id = R.id.rl_complaint;
      RelativeLayout rlComplaint = (RelativeLayout) rootView.findViewById(id);
      if (rlComplaint == null) {
        break missingId;
      }

      id = R.id.rl_enterprise;
      RelativeLayout rlEnterprise = (RelativeLayout) rootView.findViewById(id);
      if (rlEnterprise == null) {
        break missingId;
      }

      id = R.id.rl_person_dept;
      RelativeLayout rlPersonDept = (RelativeLayout) rootView.findViewById(id);
      if (rlPersonDept == null) {
        break missingId;
      }

      id = R.id.rl_person_info;
      RelativeLayout rlPersonInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlPersonInfo == null) {
        break missingId;
      }

      id = R.id.rl_person_job_num;
      RelativeLayout rlPersonJobNum = (RelativeLayout) rootView.findViewById(id);
      if (rlPersonJobNum == null) {
        break missingId;
      }

      id = R.id.rl_person_phone;
      RelativeLayout rlPersonPhone = (RelativeLayout) rootView.findViewById(id);
      if (rlPersonPhone == null) {
        break missingId;
      }

      id = R.id.rl_person_post;
      RelativeLayout rlPersonPost = (RelativeLayout) rootView.findViewById(id);
      if (rlPersonPost == null) {
        break missingId;
      }

      id = R.id.rl_person_tele_phone;
      RelativeLayout rlPersonTelePhone = (RelativeLayout) rootView.findViewById(id);
      if (rlPersonTelePhone == null) {
        break missingId;
      }

      // No lookup or break happens here because the root is reused, so id keeps the value from
      // rl_person_tele_phone until the next assignment.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because the field type is a nested binding, not a
      // widget. The binding is built from this view on the next step.
      id = com.zx.dmxd.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates directly out of this method and
      // does not go through the missing-id report below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_bumen;
      TextView tvBumen = (TextView) rootView.findViewById(id);
      if (tvBumen == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = (TextView) rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_danwei;
      TextView tvDanwei = (TextView) rootView.findViewById(id);
      if (tvDanwei == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = (TextView) rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_duties;
      TextView tvDuties = (TextView) rootView.findViewById(id);
      if (tvDuties == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_job_num;
      TextView tvJobNum = (TextView) rootView.findViewById(id);
      if (tvJobNum == null) {
        break missingId;
      }

      id = R.id.tv_job_num_tip;
      TextView tvJobNumTip = (TextView) rootView.findViewById(id);
      if (tvJobNumTip == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_phone;
      TextView tvPersonPhone = (TextView) rootView.findViewById(id);
      if (tvPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = (TextView) rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post_tip;
      TextView tvPostTip = (TextView) rootView.findViewById(id);
      if (tvPostTip == null) {
        break missingId;
      }

      id = R.id.tv_postition;
      TextView tvPostition = (TextView) rootView.findViewById(id);
      if (tvPostition == null) {
        break missingId;
      }

      // Casting null is legal, so an absent view still reaches the null check. A present view of
      // another class fails at this cast with ClassCastException instead of producing the
      // missing-view error.
      id = R.id.tv_remark;
      GifTextView tvRemark = (GifTextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_tele_phone;
      TextView tvTelePhone = (TextView) rootView.findViewById(id);
      if (tvTelePhone == null) {
        break missingId;
      }

      id = R.id.tv_tele_phone_tip;
      TextView tvTelePhoneTip = (TextView) rootView.findViewById(id);
      if (tvTelePhoneTip == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. The root is passed twice, as rootView and
      // as rootLayout, and the argument order mirrors the constructor's parameter list.
      return new ActivityContactPersoninfoBinding((RelativeLayout) rootView, btSendMessage, ivDept,
          ivDuty, ivEnterprise, ivJobNum, ivPortrait, ivPosition, ivPost, ivSex, ivUnit,
          llPersonDuties, llPersonEmail, llPersonInfo, llPersonPostition, llPersonRemark, lnQyInfo,
          rlComplaint, rlEnterprise, rlPersonDept, rlPersonInfo, rlPersonJobNum, rlPersonPhone,
          rlPersonPost, rlPersonTelePhone, rootLayout, swipeRefresh, binding_toolbar, tvBumen,
          tvCompanyName, tvComplaint, tvDanwei, tvDept, tvDuties, tvEmail, tvJobNum, tvJobNumTip,
          tvName, tvPersonPhone, tvPhone, tvPost, tvPostTip, tvPostition, tvRemark, tvTelePhone,
          tvTelePhoneTip);
    }
    // Turns the numeric id into its full resource name, of the form package:id/tv_dept, so the
    // error names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not a custom type. No instance exists yet at
    // this point, so nothing is left partially bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
