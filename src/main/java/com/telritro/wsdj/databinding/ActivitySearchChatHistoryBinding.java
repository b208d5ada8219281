/*
 * Holds the views of activity_search_chat_history, whose root is a LinearLayout. It keeps 26
 * required child views as final fields: nine LinearLayout sections, eight RecyclerView lists, a
 * ScrollView and eight TextViews. Both inflate forms inflate the layout detached, attach it by
 * hand when asked, and end in bind. bind looks each view up by id under the root and builds the
 * instance only if all of them are found. Nothing here observes data or rebinds; the fields are
 * fixed once bind returns.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivitySearchChatHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout whose root has
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRelevantRecord;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoice;

  private ActivitySearchChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFile, @NonNull LinearLayout llGroup, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llUser, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout llVoice, @NonNull RecyclerView rvFile, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvLocation,
      @NonNull RecyclerView rvMessage, @NonNull RecyclerView rvUser, @NonNull RecyclerView rvVideo,
      @NonNull RecyclerView rvVoice, @NonNull ScrollView scrollView, @NonNull TextView tvDate,
      @NonNull TextView tvFile, @NonNull TextView tvImage, @NonNull TextView tvLink,
      @NonNull TextView tvLocation, @NonNull TextView tvRelevantRecord, @NonNull TextView tvVideo,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.llFile = llFile;
    this.llGroup = llGroup;
    this.llImage = llImage;
    this.llLocation = llLocation;
    this.llMenu = llMenu;
    this.llMessage = llMessage;
    this.llUser = llUser;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.rvFile = rvFile;
    this.rvGroup = rvGroup;
    this.rvImage = rvImage;
    this.rvLocation = rvLocation;
    this.rvMessage = rvMessage;
    this.rvUser = rvUser;
    this.rvVideo = rvVideo;
    this.rvVoice = rvVoice;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvFile = tvFile;
    this.tvImage = tvImage;
    this.tvLink = tvLink;
    this.tvLocation = tvLocation;
    this.tvRelevantRecord = tvRelevantRecord;
    this.tvVideo = tvVideo;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself
    // rather than the parent, which is what bind needs. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_search_chat_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView is called on null.
      parent.addView(root);
    }
    // Looking up views on the freshly inflated root fails the same way as binding any other view.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChatHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path below.
    // Each step sets id before looking up, so after a break, id holds the view that was not found.
    // Lookups run in field order, so only the first missing view is reported. For example, with
    // both ll_image and tv_date absent, the message names ll_image.
    missingId: {
      id = R.id.ll_file;
      // findViewById searches rootView and all of its descendants, so a matching id anywhere in
      // the tree counts, even inside a nested layout.
      LinearLayout llFile = rootView.findViewById(R.id.ll_file);
      if (llFile == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(com.zx.dmxd.R.id.ll_group);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(R.id.ll_image);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(R.id.ll_menu);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(R.id.ll_message);
      if (llMessage == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(com.zx.dmxd.R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(R.id.ll_video);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(R.id.ll_voice);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = rootView.findViewById(R.id.rv_file);
      if (rvFile == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_group;
      RecyclerView rvGroup = rootView.findViewById(com.zx.dmxd.R.id.rv_group);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(R.id.rv_image);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = rootView.findViewById(R.id.rv_location);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(R.id.rv_message);
      if (rvMessage == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_user;
      RecyclerView rvUser = rootView.findViewById(com.zx.dmxd.R.id.rv_user);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(R.id.rv_video);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.rv_voice;
      RecyclerView rvVoice = rootView.findViewById(R.id.rv_voice);
      if (rvVoice == null) {
        break missingId;
      }

      // The ScrollView is required like every other view here; its absence stops the binding just
      // the same.
      id = com.lihang.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(com.lihang.R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(R.id.tv_file);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = rootView.findViewById(R.id.tv_image);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(R.id.tv_link);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_relevant_record;
      TextView tvRelevantRecord = rootView.findViewById(R.id.tv_relevant_record);
      if (tvRelevantRecord == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(R.id.tv_video);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(R.id.tv_voice);
      if (tvVoice == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast assumes the layout's root is
      // a LinearLayout.
      return new ActivitySearchChatHistoryBinding((LinearLayout) rootView, llFile, llGroup,
          llImage, llLocation, llMenu, llMessage, llUser, llVideo, llVoice, rvFile, rvGroup,
          rvImage, rvLocation, rvMessage, rvUser, rvVideo, rvVoice, scrollView, tvDate, tvFile,
          tvImage, tvLink, tvLocation, tvRelevantRecord, tvVideo, tvVoice);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
