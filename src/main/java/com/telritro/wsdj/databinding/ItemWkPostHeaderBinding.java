/*
 * Keeps typed references to the views of a post header item: the header rows, the post text and
 * image views, a divider, and a nested swipeable list. inflate creates the layout from the
 * item_wk_post_header resource and passes the new root to bind. bind can also wrap a view that
 * already exists. bind finds each child by id in a fixed order and throws on the first missing
 * one, so every field of a built binding is non-null. The root has to be a LinearLayout, because
 * bind casts it to that type.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWkPostHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivPostItem;

  @NonNull
  public final ImageView ivShowPost;

  @NonNull
  public final RelativeLayout rlPostTypeName;

  @NonNull
  public final RelativeLayout rlPostTypeSize;

  @NonNull
  public final RelativeLayout rlTypeTitle;

  /**
   * A RecyclerView subclass from the yanzhenjie library. If the view under this id has another
   * type, bind throws a ClassCastException instead of breaking out of the block.
   */
  @NonNull
  public final SwipeRecyclerView rvPost;

  @NonNull
  public final TextView tvAddPost;

  @NonNull
  public final TextView tvPostSize;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvShowPost;

  /**
   * A plain View, so bind only checks that something exists under this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after all eleven lookups have succeeded. The arguments are stored
   * unchanged.
   */
  private ItemWkPostHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPostItem, @NonNull ImageView ivShowPost,
      @NonNull RelativeLayout rlPostTypeName, @NonNull RelativeLayout rlPostTypeSize,
      @NonNull RelativeLayout rlTypeTitle, @NonNull SwipeRecyclerView rvPost,
      @NonNull TextView tvAddPost, @NonNull TextView tvPostSize, @NonNull TextView tvPostType,
      @NonNull TextView tvShowPost, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPostItem = ivPostItem;
    this.ivShowPost = ivShowPost;
    this.rlPostTypeName = rlPostTypeName;
    this.rlPostTypeSize = rlPostTypeSize;
    this.rlTypeTitle = rlTypeTitle;
    this.rvPost = rvPost;
    this.tvAddPost = tvAddPost;
    this.tvPostSize = tvPostSize;
    this.tvPostType = tvPostType;
    this.tvShowPost = tvShowPost;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWkPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the header root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWkPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. Attaching is done
    // separately below, so the returned view is always the header root and never the parent.
    View root = inflater.inflate(R.layout.item_wk_post_header, parent, false);
    // Passing true with a null parent cannot work, because the root is added straight to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWkPostHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Labelled block. id is updated before each lookup, so a break leaves it naming the view that
    // was not found. For example, if rv_post is missing, the five earlier lookups have succeeded
    // and the error reports rv_post.
    missingId: {
      id = R.id.iv_post_item;
      CircleImageView ivPostItem = rootView.findViewById(id);
      if (ivPostItem == null) {
        break missingId;
      }

      id = R.id.iv_show_post;
      ImageView ivShowPost = rootView.findViewById(id);
      if (ivShowPost == null) {
        break missingId;
      }

      id = R.id.rl_post_type_name;
      RelativeLayout rlPostTypeName = rootView.findViewById(id);
      if (rlPostTypeName == null) {
        break missingId;
      }

      id = R.id.rl_post_type_size;
      RelativeLayout rlPostTypeSize = rootView.findViewById(id);
      if (rlPostTypeSize == null) {
        break missingId;
      }

      id = R.id.rl_type_title;
      RelativeLayout rlTypeTitle = rootView.findViewById(id);
      if (rlTypeTitle == null) {
        break missingId;
      }

      id = R.id.rv_post;
      SwipeRecyclerView rvPost = rootView.findViewById(id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.tv_add_post;
      TextView tvAddPost = rootView.findViewById(id);
      if (tvAddPost == null) {
        break missingId;
      }

      id = R.id.tv_post_size;
      TextView tvPostSize = rootView.findViewById(id);
      if (tvPostSize == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      TextView tvPostType = rootView.findViewById(id);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.tv_show_post;
      TextView tvShowPost = rootView.findViewById(id);
      if (tvShowPost == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type throws a
      // ClassCastException after the child lookups have passed.
      return new ItemWkPostHeaderBinding((LinearLayout) rootView, ivPostItem, ivShowPost,
          rlPostTypeName, rlPostTypeSize, rlTypeTitle, rvPost, tvAddPost, tvPostSize, tvPostType,
          tvShowPost, viewLine);
    }
    // Builds a readable message from the id that failed, using the full package:type/entry
    // resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
