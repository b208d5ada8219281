/*
 * Holds typed references to the views of the layout_guide_myfragment layout, which has a
 * RelativeLayout at its root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up ten child views by ID in a fixed order. It constructs the object only when every lookup
 * succeeds, and otherwise throws with the name of the first ID it could not find. Every field is
 * final and set once by the private constructor, so a finished instance never changes which views
 * it points to.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutGuideMyfragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout only after all ten
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageJoin;

  @NonNull
  public final ImageView imageModified;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivChangeTeam;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ImageView ivModified;

  @NonNull
  public final LinearLayout llJoinCreate;

  @NonNull
  public final LinearLayout llModified;

  @NonNull
  public final RelativeLayout rlChangeTeam;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private LayoutGuideMyfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageJoin, @NonNull ImageView imageModified, @NonNull ImageView ivChange,
      @NonNull ImageView ivChangeTeam, @NonNull ImageView ivExit, @NonNull ImageView ivJoin,
      @NonNull ImageView ivModified, @NonNull LinearLayout llJoinCreate,
      @NonNull LinearLayout llModified, @NonNull RelativeLayout rlChangeTeam) {
    this.rootView = rootView;
    this.imageJoin = imageJoin;
    this.imageModified = imageModified;
    this.ivChange = ivChange;
    this.ivChangeTeam = ivChangeTeam;
    this.ivExit = ivExit;
    this.ivJoin = ivJoin;
    this.ivModified = ivModified;
    this.llJoinCreate = llJoinCreate;
    this.llModified = llModified;
    this.rlChangeTeam = rlChangeTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMyfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMyfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root element.
    // attachToRoot is false here and attaching is done below, so the view is added to the parent
    // at most once.
    View root = inflater.inflate(R.layout.layout_guide_myfragment, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMyfragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this labeled block
    // leaves id naming the first missing view. The String declared after the block reuses the
    // label's name, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.image_join;
      ImageView imageJoin = rootView.findViewById(id);
      if (imageJoin == null) {
        break missingId;
      }

      id = R.id.image_modified;
      ImageView imageModified = rootView.findViewById(id);
      if (imageModified == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_change_team;
      ImageView ivChangeTeam = rootView.findViewById(id);
      if (ivChangeTeam == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageView ivJoin = rootView.findViewById(id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.iv_modified;
      ImageView ivModified = rootView.findViewById(id);
      if (ivModified == null) {
        break missingId;
      }

      id = R.id.ll_join_create;
      LinearLayout llJoinCreate = rootView.findViewById(id);
      if (llJoinCreate == null) {
        break missingId;
      }

      id = R.id.ll_modified;
      LinearLayout llModified = rootView.findViewById(id);
      if (llModified == null) {
        break missingId;
      }

      id = R.id.rl_change_team;
      RelativeLayout rlChangeTeam = rootView.findViewById(id);
      if (rlChangeTeam == null) {
        break missingId;
      }

      return new LayoutGuideMyfragmentBinding((RelativeLayout) rootView, imageJoin, imageModified,
          ivChange, ivChangeTeam, ivExit, ivJoin, ivModified, llJoinCreate, llModified,
          rlChangeTeam);
    }
    // getResourceName returns the full package:type/entry form. For example, if iv_exit is the
    // first view not found, the four lookups before it succeeded and the message ends in
    // id/iv_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
