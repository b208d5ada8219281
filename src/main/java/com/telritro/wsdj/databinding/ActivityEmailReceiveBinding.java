/*
 * Connects the activity_email_receive layout to one object exposing a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. The inflate overloads inflate the layout and pass
 * it to bind, which looks up both views by id and throws if either is absent. The two ids come
 * from different R classes, so a layout only binds if its views carry exactly those ids.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEmailReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * List view found by the app's own R.id.recyclerView, checked first, so if both views are
   * missing the error names this one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityEmailReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value; if attachToParent is true it
    // is added to the parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_email_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable carries the failing lookup out of this block, so the exception names
    // whichever of the two views was missing first.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from com.zx.dmxd.R, not com.telritro.wsdj.R, so the refresh view in the layout
      // must carry that id to be found.
      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so both view fields are non-null.
      return new ActivityEmailReceiveBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
