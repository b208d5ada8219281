/*
 * Binds the views of the item_tools layout to typed fields by the same inflate-then-bind path:
 * each inflate overload ends in bind. bind looks up the children by id and throws a
 * NullPointerException that names the first absent one. llContainer is not looked up at all; it is
 * the root view itself, so llContainer and getRoot return the same object. The tv_name id is read
 * from com.zx.dmxd.R, not from this package's R class.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView ivDownloaded;

  @NonNull
  public final ImageView ivImgType;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout rlCon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Called only by bind, once every lookup has succeeded.
   */
  private ItemToolsBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull ImageView ivDownloaded, @NonNull ImageView ivImgType,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout rlCon, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivDownloaded = ivDownloaded;
    this.ivImgType = ivImgType;
    this.llContainer = llContainer;
    this.rlCon = rlCon;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the addView below does the attaching. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    // A break leaves this block at the first failed lookup, and the throw after it reports the id
    // that id holds at that point.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_downloaded;
      ImageView ivDownloaded = rootView.findViewById(id);
      if (ivDownloaded == null) {
        break missingId;
      }

      id = R.id.iv_img_type;
      ImageView ivImgType = rootView.findViewById(id);
      if (ivImgType == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. A root that is not a LinearLayout fails
      // here with ClassCastException, before rl_con is looked up.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_con;
      LinearLayout rlCon = rootView.findViewById(id);
      if (rlCon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The lookup succeeds only if the layout's TextView carries the id value defined in
      // com.zx.dmxd.R.
      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemToolsBinding((LinearLayout) rootView, btnDownload, ivDownloaded, ivImgType,
          llContainer, rlCon, tvContent, tvName);
    }
    // The message is the fixed prefix followed by the resolved resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
