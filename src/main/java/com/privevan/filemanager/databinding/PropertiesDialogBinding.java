/*
 * Gives typed access to the views of the properties_dialog layout. The inflate overloads load that
 * layout and pass its root to bind, which looks up each required view by id in a fixed order and
 * throws on the first one that is absent, so a returned object never holds a null field. The
 * included permission table gets its own PermissiontableBinding, built from the view found under
 * permtable. The object keeps no state beyond references to views in the inflated hierarchy.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Instances come only from bind, since the constructor is private, and the root is fixed as a
 * LinearLayout by the cast in bind.
 */
public final class PropertiesDialogBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final CheckBox nomediacheckbox;

  @NonNull
  public final AppCompatButton permissionsButton;

  /**
   * Held as a binding rather than a raw view, so the table's child views are reached through
   * permtable's own fields.
   */
  @NonNull
  public final PermissiontableBinding permtable;

  @NonNull
  public final LinearLayout propertiesDialogDate;

  @NonNull
  public final LinearLayout propertiesDialogLocation;

  @NonNull
  public final LinearLayout propertiesDialogMd5;

  @NonNull
  public final LinearLayout propertiesDialogName;

  @NonNull
  public final LinearLayout propertiesDialogSha256;

  @NonNull
  public final LinearLayout propertiesDialogSize;

  @NonNull
  public final AppCompatButton set;

  @NonNull
  public final TextView t10;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleLocation;

  @NonNull
  public final TextView titleMd5;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleSha256;

  @NonNull
  public final TextView titleSize;

  /**
   * Stores the views found by bind. Bind checks each argument against null before this call, which
   * is what backs the NonNull annotations.
   */
  private PropertiesDialogBinding(@NonNull LinearLayout rootView, @NonNull PieChart chart,
      @NonNull CheckBox nomediacheckbox, @NonNull AppCompatButton permissionsButton,
      @NonNull PermissiontableBinding permtable, @NonNull LinearLayout propertiesDialogDate,
      @NonNull LinearLayout propertiesDialogLocation, @NonNull LinearLayout propertiesDialogMd5,
      @NonNull LinearLayout propertiesDialogName, @NonNull LinearLayout propertiesDialogSha256,
      @NonNull LinearLayout propertiesDialogSize, @NonNull AppCompatButton set, @NonNull TextView t10,
      @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t8,
      @NonNull TextView t9, @NonNull TextView titleDate, @NonNull TextView titleLocation,
      @NonNull TextView titleMd5, @NonNull TextView titleName, @NonNull TextView titleSha256,
      @NonNull TextView titleSize) {
    this.rootView = rootView;
    this.chart = chart;
    this.nomediacheckbox = nomediacheckbox;
    this.permissionsButton = permissionsButton;
    this.permtable = permtable;
    this.propertiesDialogDate = propertiesDialogDate;
    this.propertiesDialogLocation = propertiesDialogLocation;
    this.propertiesDialogMd5 = propertiesDialogMd5;
    this.propertiesDialogName = propertiesDialogName;
    this.propertiesDialogSha256 = propertiesDialogSha256;
    this.propertiesDialogSize = propertiesDialogSize;
    this.set = set;
    this.t10 = t10;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.titleDate = titleDate;
    this.titleLocation = titleLocation;
    this.titleMd5 = titleMd5;
    this.titleName = titleName;
    this.titleSha256 = titleSha256;
    this.titleSize = titleSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the returned view is the layout's own root rather than
    // parent. A non-null parent still lets the inflater build layout parameters that match it.
    View root = inflater.inflate(R.layout.properties_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PropertiesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order over rootView and its descendants. When several views are
    // absent, only the first one in this sequence is reported.
    missingId: {
      id = R.id.chart;
      PieChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.nomediacheckbox;
      CheckBox nomediacheckbox = rootView.findViewById(id);
      if (nomediacheckbox == null) {
        break missingId;
      }

      id = R.id.permissionsButton;
      AppCompatButton permissionsButton = rootView.findViewById(id);
      if (permissionsButton == null) {
        break missingId;
      }

      id = R.id.permtable;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by PermissiontableBinding.bind.
      View permtable = rootView.findViewById(id);
      if (permtable == null) {
        break missingId;
      }
      // The nested binding is made as soon as the table view is found, before the lookups that
      // follow it.
      PermissiontableBinding binding_permtable = PermissiontableBinding.bind(permtable);

      // The six LinearLayout rows below are all required, and bind throws if the layout lacks any
      // one of them.
      id = R.id.properties_dialog_date;
      LinearLayout propertiesDialogDate = rootView.findViewById(id);
      if (propertiesDialogDate == null) {
        break missingId;
      }

      id = R.id.properties_dialog_location;
      LinearLayout propertiesDialogLocation = rootView.findViewById(id);
      if (propertiesDialogLocation == null) {
        break missingId;
      }

      id = R.id.properties_dialog_md5;
      LinearLayout propertiesDialogMd5 = rootView.findViewById(id);
      if (propertiesDialogMd5 == null) {
        break missingId;
      }

      id = R.id.properties_dialog_name;
      LinearLayout propertiesDialogName = rootView.findViewById(id);
      if (propertiesDialogName == null) {
        break missingId;
      }

      id = R.id.properties_dialog_sha256;
      LinearLayout propertiesDialogSha256 = rootView.findViewById(id);
      if (propertiesDialogSha256 == null) {
        break missingId;
      }

      id = R.id.properties_dialog_size;
      LinearLayout propertiesDialogSize = rootView.findViewById(id);
      if (propertiesDialogSize == null) {
        break missingId;
      }

      id = R.id.set;
      AppCompatButton set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.t10;
      TextView t10 = rootView.findViewById(id);
      if (t10 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = rootView.findViewById(id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = rootView.findViewById(id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = rootView.findViewById(id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = rootView.findViewById(id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = rootView.findViewById(id);
      if (t9 == null) {
        break missingId;
      }

      // If a view with one of these ids has a different widget type, the generic findViewById
      // fails with ClassCastException instead of reaching the missing-view message.
      id = R.id.title_date;
      TextView titleDate = rootView.findViewById(id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_location;
      TextView titleLocation = rootView.findViewById(id);
      if (titleLocation == null) {
        break missingId;
      }

      id = R.id.title_md5;
      TextView titleMd5 = rootView.findViewById(id);
      if (titleMd5 == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_sha256;
      TextView titleSha256 = rootView.findViewById(id);
      if (titleSha256 == null) {
        break missingId;
      }

      id = R.id.title_size;
      TextView titleSize = rootView.findViewById(id);
      if (titleSize == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new PropertiesDialogBinding((LinearLayout) rootView, chart, nomediacheckbox,
          permissionsButton, binding_permtable, propertiesDialogDate, propertiesDialogLocation,
          propertiesDialogMd5, propertiesDialogName, propertiesDialogSha256, propertiesDialogSize,
          set, t10, t5, t6, t7, t8, t9, titleDate, titleLocation, titleMd5, titleName, titleSha256,
          titleSize);
    }
    // This is reached only through break, so id holds the lookup that returned null. Its resource
    // name makes the message readable, for example com.privevan.filemanager:id/chart when the chart
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
