/*
 * Binds the views of the item_title_post_compile layout to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind, and a caller can also hand an already inflated view straight to bind. bind looks up
 * each child by id in a fixed order. At the first view it cannot find, it throws a
 * NullPointerException that names that id; otherwise it builds the binding through the private
 * constructor. The root must be a LinearLayout, because bind casts it.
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

public final class ItemTitlePostCompileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind.
   */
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
   * Called only from bind, and only after every lookup has returned non-null, so none of these
   * fields can be null.
   */
  private ItemTitlePostCompileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPostItem, @NonNull ImageView ivShowPost,
      @NonNull RelativeLayout rlPostTypeName, @NonNull RelativeLayout rlPostTypeSize,
      @NonNull RelativeLayout rlTypeTitle, @NonNull SwipeRecyclerView rvPost,
      @NonNull TextView tvAddPost, @NonNull TextView tvPostSize, @NonNull TextView tvPostType,
      @NonNull TextView tvShowPost) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitlePostCompileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitlePostCompileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params;
    // the addView below does the attaching. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_title_post_compile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitlePostCompileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    // A failed lookup leaves this labelled block through break. The code then falls through to the
    // throw below, with id still holding the failed view's id. On success, bind returns from
    // inside the block.
    missingId: {
      // Lookups run in field order and the first missing view decides the error. For example, if
      // rv_post and tv_add_post are both absent, the message names rv_post.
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

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new ItemTitlePostCompileBinding((LinearLayout) rootView, ivPostItem, ivShowPost,
          rlPostTypeName, rlPostTypeSize, rlTypeTitle, rvPost, tvAddPost, tvPostSize, tvPostType,
          tvShowPost);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
