/*
 * Holds typed references to the 28 view fields of a business list item whose root is a
 * LinearLayout: a header, several message-list containers and labelled text fields. inflate
 * creates the tree from the layout resource and passes it to bind. bind looks up every required
 * view by id in a fixed order, and the first one that is absent ends the lookup with a
 * NullPointerException naming that id. The private constructor runs only after all lookups
 * succeed, so each field is set from a lookup that found its view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBusinessBirthdayBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that bind also stores as llContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleImageView ivImgHeadPortrait;

  @NonNull
  public final CircleImageView ivImgType;

  @NonNull
  public final CircleImageView ivImgType2;

  @NonNull
  public final CircleImageView ivImgType3;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field aliases rootView.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayoutCompat llSystemNotification;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * Typed as CardView, while the other ln containers are LinearLayouts. If the layout element
   * under this id is of another type, the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView lnNotProgressClassWithLinkMsglist;

  @NonNull
  public final LinearLayout lnNotProgressClassWithoutLinkMsglist;

  @NonNull
  public final LinearLayout lnProgressClassMsglist;

  /**
   * Typed LinearLayout; if the element in the layout changes type, this declaration and the lookup
   * in bind must change with it.
   */
  @NonNull
  public final LinearLayout rlCon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBusinessConent;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDirectorynameFixed;

  @NonNull
  public final TextView tvLastpersonFixed;

  @NonNull
  public final TextView tvLasttimeFiex;

  @NonNull
  public final TextView tvNameFixed;

  @NonNull
  public final TextView tvReadState;

  @NonNull
  public final TextView tvSeeDetail2;

  @NonNull
  public final TextView tvStartpersonFixed;

  @NonNull
  public final TextView tvStarttimeFixed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Called only from bind, after every lookup has succeeded. It performs no checks of its own and
   * just stores the references.
   */
  private ItemBusinessBirthdayBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull CircleImageView ivImgHeadPortrait, @NonNull CircleImageView ivImgType,
      @NonNull CircleImageView ivImgType2, @NonNull CircleImageView ivImgType3,
      @NonNull LinearLayout llContainer, @NonNull LinearLayoutCompat llSystemNotification,
      @NonNull LinearLayout lnContent, @NonNull CardView lnNotProgressClassWithLinkMsglist,
      @NonNull LinearLayout lnNotProgressClassWithoutLinkMsglist,
      @NonNull LinearLayout lnProgressClassMsglist, @NonNull LinearLayout rlCon,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBusinessConent,
      @NonNull TextView tvBusinessName, @NonNull TextView tvContent2, @NonNull TextView tvDesc,
      @NonNull TextView tvDirectorynameFixed, @NonNull TextView tvLastpersonFixed,
      @NonNull TextView tvLasttimeFiex, @NonNull TextView tvNameFixed,
      @NonNull TextView tvReadState, @NonNull TextView tvSeeDetail2,
      @NonNull TextView tvStartpersonFixed, @NonNull TextView tvStarttimeFixed,
      @NonNull TextView tvTime, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.image = image;
    this.ivImgHeadPortrait = ivImgHeadPortrait;
    this.ivImgType = ivImgType;
    this.ivImgType2 = ivImgType2;
    this.ivImgType3 = ivImgType3;
    this.llContainer = llContainer;
    this.llSystemNotification = llSystemNotification;
    this.lnContent = lnContent;
    this.lnNotProgressClassWithLinkMsglist = lnNotProgressClassWithLinkMsglist;
    this.lnNotProgressClassWithoutLinkMsglist = lnNotProgressClassWithoutLinkMsglist;
    this.lnProgressClassMsglist = lnProgressClassMsglist;
    this.rlCon = rlCon;
    this.rlTitle = rlTitle;
    this.tvBusinessConent = tvBusinessConent;
    this.tvBusinessName = tvBusinessName;
    this.tvContent2 = tvContent2;
    this.tvDesc = tvDesc;
    this.tvDirectorynameFixed = tvDirectorynameFixed;
    this.tvLastpersonFixed = tvLastpersonFixed;
    this.tvLasttimeFiex = tvLasttimeFiex;
    this.tvNameFixed = tvNameFixed;
    this.tvReadState = tvReadState;
    this.tvSeeDetail2 = tvSeeDetail2;
    this.tvStartpersonFixed = tvStartpersonFixed;
    this.tvStarttimeFixed = tvStarttimeFixed;
    this.tvTime = tvTime;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root, while false keeps the inflater
    // from attaching the view.
    View root = inflater.inflate(R.layout.item_business_birthday, parent, false);
    if (attachToParent) {
      // Attaching before bind means the binding is built over a view already in the parent; parent
      // must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below. If several views are missing, only the first one in this
    // order is reported, because the first failed lookup leaves the block.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_img_head_portrait;
      CircleImageView ivImgHeadPortrait = rootView.findViewById(id);
      if (ivImgHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_img_type;
      CircleImageView ivImgType = rootView.findViewById(id);
      if (ivImgType == null) {
        break missingId;
      }

      id = R.id.iv_img_type_2;
      CircleImageView ivImgType2 = rootView.findViewById(id);
      if (ivImgType2 == null) {
        break missingId;
      }

      id = R.id.iv_img_type_3;
      CircleImageView ivImgType3 = rootView.findViewById(id);
      if (ivImgType3 == null) {
        break missingId;
      }

      // The root itself, assigned without a lookup or a null check. The cast fails if the layout
      // root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_system_notification;
      LinearLayoutCompat llSystemNotification = rootView.findViewById(id);
      if (llSystemNotification == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = rootView.findViewById(id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.ln_not_progress_class_with_link_msglist;
      CardView lnNotProgressClassWithLinkMsglist = rootView.findViewById(id);
      if (lnNotProgressClassWithLinkMsglist == null) {
        break missingId;
      }

      id = R.id.ln_not_progress_class_without_link_msglist;
      LinearLayout lnNotProgressClassWithoutLinkMsglist = rootView.findViewById(id);
      if (lnNotProgressClassWithoutLinkMsglist == null) {
        break missingId;
      }

      id = R.id.ln_progress_class_msglist;
      LinearLayout lnProgressClassMsglist = rootView.findViewById(id);
      if (lnProgressClassMsglist == null) {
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

      id = R.id.tv_business_conent;
      TextView tvBusinessConent = rootView.findViewById(id);
      if (tvBusinessConent == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = rootView.findViewById(id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_directoryname_fixed;
      TextView tvDirectorynameFixed = rootView.findViewById(id);
      if (tvDirectorynameFixed == null) {
        break missingId;
      }

      id = R.id.tv_lastperson_fixed;
      TextView tvLastpersonFixed = rootView.findViewById(id);
      if (tvLastpersonFixed == null) {
        break missingId;
      }

      id = R.id.tv_lasttime_fiex;
      TextView tvLasttimeFiex = rootView.findViewById(id);
      if (tvLasttimeFiex == null) {
        break missingId;
      }

      id = R.id.tv_name_fixed;
      TextView tvNameFixed = rootView.findViewById(id);
      if (tvNameFixed == null) {
        break missingId;
      }

      // The id is spelled tv_readState with mixed case, unlike its neighbours; renaming it in the
      // layout means changing this reference too.
      id = R.id.tv_readState;
      TextView tvReadState = rootView.findViewById(id);
      if (tvReadState == null) {
        break missingId;
      }

      id = R.id.tv_see_detail_2;
      TextView tvSeeDetail2 = rootView.findViewById(id);
      if (tvSeeDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_startperson_fixed;
      TextView tvStartpersonFixed = rootView.findViewById(id);
      if (tvStartpersonFixed == null) {
        break missingId;
      }

      id = R.id.tv_starttime_fixed;
      TextView tvStarttimeFixed = rootView.findViewById(id);
      if (tvStarttimeFixed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share the
      // TextView or CircleImageView type, so swapping two would still compile but bind the wrong
      // view.
      return new ItemBusinessBirthdayBinding((LinearLayout) rootView, image, ivImgHeadPortrait,
          ivImgType, ivImgType2, ivImgType3, llContainer, llSystemNotification, lnContent,
          lnNotProgressClassWithLinkMsglist, lnNotProgressClassWithoutLinkMsglist,
          lnProgressClassMsglist, rlCon, rlTitle, tvBusinessConent, tvBusinessName, tvContent2,
          tvDesc, tvDirectorynameFixed, tvLastpersonFixed, tvLasttimeFiex, tvNameFixed,
          tvReadState, tvSeeDetail2, tvStartpersonFixed, tvStarttimeFixed, tvTime, tvTitle2,
          tvTitle3);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
