/*
 * Holds typed references to the views of the reservation-live layout, so callers use fields
 * instead of repeated id lookups. A caller gets an instance from inflate, which builds the layout
 * tree and passes its root to bind, or calls bind directly on a tree that is already inflated.
 * bind looks up every listed id under the root in a fixed order. Only when each one resolves does
 * it hand them all to the private constructor, which stores them in final fields. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing id, so no partly
 * filled instance can exist.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.johnny.livelayout.view.CustomRoundView;
import com.telritro.wsdj.R;
import com.king.app.updater.view.NumberProgressBar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and set once, so each field keeps pointing at the same view object even if the caller
 * later removes that view from the tree.
 */
public final class ActivityReservationLiveBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be a RelativeLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addCover;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final RelativeLayout annexLayout;

  @NonNull
  public final TextView authorization;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final LinearLayout closeOne;

  @NonNull
  public final LinearLayout closeThree;

  @NonNull
  public final LinearLayout closeTwo;

  @NonNull
  public final TextView cover;

  @NonNull
  public final TextView department;

  @NonNull
  public final LinearLayout entertainmentLayout;

  @NonNull
  public final TextView fileOne;

  @NonNull
  public final TextView fileThree;

  @NonNull
  public final TextView fileTwo;

  @NonNull
  public final ImageView icUpload;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconEntertainment;

  /**
   * Its type comes from com.johnny.livelayout. bind fetches it with the generic findViewById, so
   * the view at this id must be a CustomRoundView or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final CustomRoundView iconHead;

  @NonNull
  public final ImageView iconMeeting;

  @NonNull
  public final ImageView iconOther;

  @NonNull
  public final ImageView iconTraining;

  @NonNull
  public final LinearLayout liveAuthorization;

  @NonNull
  public final TextView liveInAdvance;

  @NonNull
  public final TextView livePeople;

  @NonNull
  public final RelativeLayout livePeopleLayout;

  /**
   * Unlike the TextView fields this is an EditText, so its getText returns an Editable the user
   * can change. bind's typed lookup fails with a ClassCastException if the layout puts a plain
   * TextView at this id.
   */
  @NonNull
  public final EditText liveTitle;

  @NonNull
  public final RelativeLayout liveType;

  @NonNull
  public final LinearLayout mettingLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout othertLayout;

  /**
   * Progress bar type from com.king.app.updater. This class only locates it; setting its progress
   * is left to callers.
   */
  @NonNull
  public final NumberProgressBar pbFile;

  @NonNull
  public final RelativeLayout reservationLayout;

  @NonNull
  public final RelativeLayout rlLiveUser;

  /**
   * A RecyclerView shows no rows by itself, so callers must attach an adapter and a layout
   * manager; bind only locates it.
   */
  @NonNull
  public final RecyclerView rvLiveUser;

  @NonNull
  public final TextView select;

  @NonNull
  public final LinearLayout somePeopleLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout trainingLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvEntertainment;

  @NonNull
  public final TextView tvMeeting;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvScheduleLive;

  @NonNull
  public final TextView tvSetup;

  @NonNull
  public final TextView tvSomePeople;

  @NonNull
  public final TextView tvTraining;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final TextView updateSettings;

  @NonNull
  public final LinearLayout uploadAttachment;

  /**
   * Private so that bind is the sole route to an instance. bind passes the views by position in
   * the same order as the fields are declared. Reordering either side can therefore swap views of
   * the same type without a compile error, for example closeOne and closeTwo.
   */
  private ActivityReservationLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addCover, @NonNull LinearLayout allLayout,
      @NonNull RelativeLayout annexLayout, @NonNull TextView authorization,
      @NonNull LinearLayout close, @NonNull LinearLayout closeOne,
      @NonNull LinearLayout closeThree, @NonNull LinearLayout closeTwo, @NonNull TextView cover,
      @NonNull TextView department, @NonNull LinearLayout entertainmentLayout,
      @NonNull TextView fileOne, @NonNull TextView fileThree, @NonNull TextView fileTwo,
      @NonNull ImageView icUpload, @NonNull ImageView iconDate, @NonNull ImageView iconEntertainment,
      @NonNull CustomRoundView iconHead, @NonNull ImageView iconMeeting,
      @NonNull ImageView iconOther, @NonNull ImageView iconTraining,
      @NonNull LinearLayout liveAuthorization, @NonNull TextView liveInAdvance,
      @NonNull TextView livePeople, @NonNull RelativeLayout livePeopleLayout,
      @NonNull EditText liveTitle, @NonNull RelativeLayout liveType,
      @NonNull LinearLayout mettingLayout, @NonNull TextView name,
      @NonNull LinearLayout othertLayout, @NonNull NumberProgressBar pbFile,
      @NonNull RelativeLayout reservationLayout, @NonNull RelativeLayout rlLiveUser,
      @NonNull RecyclerView rvLiveUser, @NonNull TextView select,
      @NonNull LinearLayout somePeopleLayout, @NonNull TextView time,
      @NonNull RelativeLayout timeLayout, @NonNull TextView title,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout trainingLayout,
      @NonNull TextView tvAll, @NonNull TextView tvAnnex, @NonNull TextView tvEntertainment,
      @NonNull TextView tvMeeting, @NonNull TextView tvOther, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvScheduleLive, @NonNull TextView tvSetup, @NonNull TextView tvSomePeople,
      @NonNull TextView tvTraining, @NonNull TextView tvType, @NonNull TextView tvUpload,
      @NonNull LinearLayout updateLayout, @NonNull TextView updateSettings,
      @NonNull LinearLayout uploadAttachment) {
    // These are plain assignments with no null checks. The @NonNull guarantee rests entirely on
    // bind having rejected every null lookup before calling here.
    this.rootView = rootView;
    this.addCover = addCover;
    this.allLayout = allLayout;
    this.annexLayout = annexLayout;
    this.authorization = authorization;
    this.close = close;
    this.closeOne = closeOne;
    this.closeThree = closeThree;
    this.closeTwo = closeTwo;
    this.cover = cover;
    this.department = department;
    this.entertainmentLayout = entertainmentLayout;
    this.fileOne = fileOne;
    this.fileThree = fileThree;
    this.fileTwo = fileTwo;
    this.icUpload = icUpload;
    this.iconDate = iconDate;
    this.iconEntertainment = iconEntertainment;
    this.iconHead = iconHead;
    this.iconMeeting = iconMeeting;
    this.iconOther = iconOther;
    this.iconTraining = iconTraining;
    this.liveAuthorization = liveAuthorization;
    this.liveInAdvance = liveInAdvance;
    this.livePeople = livePeople;
    this.livePeopleLayout = livePeopleLayout;
    this.liveTitle = liveTitle;
    this.liveType = liveType;
    this.mettingLayout = mettingLayout;
    this.name = name;
    this.othertLayout = othertLayout;
    this.pbFile = pbFile;
    this.reservationLayout = reservationLayout;
    this.rlLiveUser = rlLiveUser;
    this.rvLiveUser = rvLiveUser;
    this.select = select;
    this.somePeopleLayout = somePeopleLayout;
    this.time = time;
    this.timeLayout = timeLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.trainingLayout = trainingLayout;
    this.tvAll = tvAll;
    this.tvAnnex = tvAnnex;
    this.tvEntertainment = tvEntertainment;
    this.tvMeeting = tvMeeting;
    this.tvOther = tvOther;
    this.tvPeopleNum = tvPeopleNum;
    this.tvScheduleLive = tvScheduleLive;
    this.tvSetup = tvSetup;
    this.tvSomePeople = tvSomePeople;
    this.tvTraining = tvTraining;
    this.tvType = tvType;
    this.tvUpload = tvUpload;
    this.updateLayout = updateLayout;
    this.updateSettings = updateSettings;
    this.uploadAttachment = uploadAttachment;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. It is typed narrower than View, so a
   * call such as setContentView(binding.getRoot()) needs no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are generated from the root's layout_ attributes
   * until the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityReservationLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, its LayoutParams type is used to read the root's layout_ attributes.
   * attachToParent true then adds the root as the parent's last child. Passing true with a null
   * parent throws a NullPointerException at addView, before any binding happens.
   */
  @NonNull
  public static ActivityReservationLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here. Attaching is done below by hand so that
    // bind receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_reservation_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if an id is missing it throws while the inflated
    // layout is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids, including a tree inflated elsewhere.
   * findViewById checks rootView itself and then its descendants and returns the first match, so a
   * duplicated id binds whichever copy is found first.
   */
  @NonNull
  public static ActivityReservationLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with one
    // break, leaving id set to the id that failed. The return inside the block is reached only
    // when every lookup succeeds.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both add_cover and cover
      // were absent, the error would name add_cover only.
      id = R.id.add_cover;
      ImageView addCover = rootView.findViewById(id);
      if (addCover == null) {
        // Breaking out skips every later lookup and the constructor call, and no view is modified
        // before the exception.
        break missingId;
      }

      id = R.id.all_layout;
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.annex_layout;
      RelativeLayout annexLayout = rootView.findViewById(id);
      if (annexLayout == null) {
        break missingId;
      }

      id = R.id.authorization;
      TextView authorization = rootView.findViewById(id);
      if (authorization == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_one;
      LinearLayout closeOne = rootView.findViewById(id);
      if (closeOne == null) {
        break missingId;
      }

      id = R.id.close_three;
      LinearLayout closeThree = rootView.findViewById(id);
      if (closeThree == null) {
        break missingId;
      }

      id = R.id.close_two;
      LinearLayout closeTwo = rootView.findViewById(id);
      if (closeTwo == null) {
        break missingId;
      }

      id = R.id.cover;
      TextView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.entertainment_layout;
      LinearLayout entertainmentLayout = rootView.findViewById(id);
      if (entertainmentLayout == null) {
        break missingId;
      }

      id = R.id.file_one;
      TextView fileOne = rootView.findViewById(id);
      if (fileOne == null) {
        break missingId;
      }

      id = R.id.file_three;
      TextView fileThree = rootView.findViewById(id);
      if (fileThree == null) {
        break missingId;
      }

      id = R.id.file_two;
      TextView fileTwo = rootView.findViewById(id);
      if (fileTwo == null) {
        break missingId;
      }

      id = R.id.ic_upload;
      ImageView icUpload = rootView.findViewById(id);
      if (icUpload == null) {
        break missingId;
      }

      id = R.id.icon_date;
      ImageView iconDate = rootView.findViewById(id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.icon_entertainment;
      ImageView iconEntertainment = rootView.findViewById(id);
      if (iconEntertainment == null) {
        break missingId;
      }

      id = R.id.icon_head;
      CustomRoundView iconHead = rootView.findViewById(id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.icon_meeting;
      ImageView iconMeeting = rootView.findViewById(id);
      if (iconMeeting == null) {
        break missingId;
      }

      id = R.id.icon_other;
      ImageView iconOther = rootView.findViewById(id);
      if (iconOther == null) {
        break missingId;
      }

      id = R.id.icon_training;
      ImageView iconTraining = rootView.findViewById(id);
      if (iconTraining == null) {
        break missingId;
      }

      id = R.id.live_authorization;
      LinearLayout liveAuthorization = rootView.findViewById(id);
      if (liveAuthorization == null) {
        break missingId;
      }

      id = R.id.live_in_advance;
      TextView liveInAdvance = rootView.findViewById(id);
      if (liveInAdvance == null) {
        break missingId;
      }

      id = R.id.live_people;
      TextView livePeople = rootView.findViewById(id);
      if (livePeople == null) {
        break missingId;
      }

      id = R.id.live_people_layout;
      RelativeLayout livePeopleLayout = rootView.findViewById(id);
      if (livePeopleLayout == null) {
        break missingId;
      }

      id = R.id.live_title;
      EditText liveTitle = rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.live_type;
      RelativeLayout liveType = rootView.findViewById(id);
      if (liveType == null) {
        break missingId;
      }

      id = R.id.metting_layout;
      LinearLayout mettingLayout = rootView.findViewById(id);
      if (mettingLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.othert_layout;
      LinearLayout othertLayout = rootView.findViewById(id);
      if (othertLayout == null) {
        break missingId;
      }

      id = R.id.pb_file;
      NumberProgressBar pbFile = rootView.findViewById(id);
      if (pbFile == null) {
        break missingId;
      }

      id = R.id.reservation_layout;
      RelativeLayout reservationLayout = rootView.findViewById(id);
      if (reservationLayout == null) {
        break missingId;
      }

      id = R.id.rl_live_user;
      RelativeLayout rlLiveUser = rootView.findViewById(id);
      if (rlLiveUser == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_live_user;
      RecyclerView rvLiveUser = rootView.findViewById(id);
      if (rvLiveUser == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.some_people_layout;
      LinearLayout somePeopleLayout = rootView.findViewById(id);
      if (somePeopleLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.training_layout;
      LinearLayout trainingLayout = rootView.findViewById(id);
      if (trainingLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_annex;
      TextView tvAnnex = rootView.findViewById(id);
      if (tvAnnex == null) {
        break missingId;
      }

      id = R.id.tv_entertainment;
      TextView tvEntertainment = rootView.findViewById(id);
      if (tvEntertainment == null) {
        break missingId;
      }

      id = R.id.tv_meeting;
      TextView tvMeeting = rootView.findViewById(id);
      if (tvMeeting == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_schedule_live;
      TextView tvScheduleLive = rootView.findViewById(id);
      if (tvScheduleLive == null) {
        break missingId;
      }

      id = R.id.tv_setup;
      TextView tvSetup = rootView.findViewById(id);
      if (tvSetup == null) {
        break missingId;
      }

      id = R.id.tv_some_people;
      TextView tvSomePeople = rootView.findViewById(id);
      if (tvSomePeople == null) {
        break missingId;
      }

      id = R.id.tv_training;
      TextView tvTraining = rootView.findViewById(id);
      if (tvTraining == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.update_layout;
      LinearLayout updateLayout = rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_settings;
      TextView updateSettings = rootView.findViewById(id);
      if (updateSettings == null) {
        break missingId;
      }

      id = R.id.upload_attachment;
      LinearLayout uploadAttachment = rootView.findViewById(id);
      if (uploadAttachment == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. A tree that has every id but whose root
      // is not a RelativeLayout fails here with a ClassCastException rather than the
      // NullPointerException below.
      return new ActivityReservationLiveBinding((RelativeLayout) rootView, addCover, allLayout,
          annexLayout, authorization, close, closeOne, closeThree, closeTwo, cover, department,
          entertainmentLayout, fileOne, fileThree, fileTwo, icUpload, iconDate, iconEntertainment,
          iconHead, iconMeeting, iconOther, iconTraining, liveAuthorization, liveInAdvance,
          livePeople, livePeopleLayout, liveTitle, liveType, mettingLayout, name, othertLayout,
          pbFile, reservationLayout, rlLiveUser, rvLiveUser, select, somePeopleLayout, time,
          timeLayout, title, titleLayout, trainingLayout, tvAll, tvAnnex, tvEntertainment,
          tvMeeting, tvOther, tvPeopleNum, tvScheduleLive, tvSetup, tvSomePeople, tvTraining,
          tvType, tvUpload, updateLayout, updateSettings, uploadAttachment);
    }
    // getResourceName turns the numeric id into a string of the form package:id/entry for the
    // message; a missing close view, for example, is reported with an entry of close. If these
    // resources do not know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
