/*
 * Holds typed references to the views of the activity_live_file layout: a LinearLayout with the
 * npb_download id, a message RecyclerView, a count TextView and an included white back toolbar
 * wrapped in its own binding. inflate inflates the layout without attaching it and passes the root
 * to bind. bind looks up each view in turn and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityLiveFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout npbDownload;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvCount;

  private ActivityLiveFileBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout npbDownload, @NonNull RecyclerView rvMessage,
      @NonNull LayoutToolbarWhiteBackBinding toolBar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.npbDownload = npbDownload;
    this.rvMessage = rvMessage;
    this.toolBar = toolBar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The root is added to parent afterwards only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_live_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The npb_download and tool_bar ids come from com.zx.dmxd.R, so the layout's views must
      // carry those id values.
      id = com.zx.dmxd.R.id.npb_download;
      LinearLayout npbDownload = rootView.findViewById(com.zx.dmxd.R.id.npb_download);
      if (npbDownload == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(R.id.rv_message);
      if (rvMessage == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tool_bar;
      View toolBar = rootView.findViewById(com.zx.dmxd.R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }
      // The found view is handed to the toolbar's own binding class, and the toolBar field stores
      // that binding object, not the raw view.
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point, so the binding is built only from non-null
      // views, with the root cast to FrameLayout.
      return new ActivityLiveFileBinding((FrameLayout) rootView, npbDownload, rvMessage,
          binding_toolBar, tvCount);
    }
    // This line is reached only by a break. The resource name of the last id set makes the message
    // point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
