/*
 * Abstract binding that gives direct typed access to the thirteen views of the upload-item row:
 * the file's image, name, size and time, a state, progress and speed readout, pause, stop and
 * restart controls, a start radio button, and a numeric progress bar. Its static inflate and bind
 * methods create or attach the binding for R.layout.file_upload_item_layout. The overloads without
 * a component pass DataBindingUtil's default component, while the component-taking ones call the
 * ViewDataBinding inflation or lookup directly. The layout has no binding expressions, so the
 * row's contents are set by callers through these fields.
 */
package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.R;

public abstract class FileUploadItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton cbStart;
    @NonNull
    public final android.widget.ImageButton ibReUpload;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton ibStop;
    @NonNull
    public final android.widget.ImageView ivImage;
    /**
     * Container that holds the state, progress, speed, pause, stop and start controls.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llControlLoadDown;
    /**
     * Progress bar type taken from an external updater library, filled from slot 13.
     */
    @NonNull
    public final com.king.app.updater.view.NumberProgressBar npbUpload;
    @NonNull
    public final android.widget.TextView tvFileName;
    @NonNull
    public final android.widget.TextView tvFileSize;
    @NonNull
    public final android.widget.TextView tvFileTime;
    @NonNull
    public final android.widget.TextView tvPause;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvSpeed;
    @NonNull
    public final android.widget.TextView tvState;

    /**
     * The parameter order must match the casts in the concrete constructor, or views would be
     * assigned to the wrong fields or fail their casts.
     */
    protected FileUploadItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton cbStart
        , android.widget.ImageButton ibReUpload
        , androidx.appcompat.widget.AppCompatImageButton ibStop
        , android.widget.ImageView ivImage
        , androidx.appcompat.widget.LinearLayoutCompat llControlLoadDown
        , com.king.app.updater.view.NumberProgressBar npbUpload
        , android.widget.TextView tvFileName
        , android.widget.TextView tvFileSize
        , android.widget.TextView tvFileTime
        , android.widget.TextView tvPause
        , android.widget.TextView tvProgress
        , android.widget.TextView tvSpeed
        , android.widget.TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbStart = cbStart;
        this.ibReUpload = ibReUpload;
        this.ibStop = ibStop;
        this.ivImage = ivImage;
        this.llControlLoadDown = llControlLoadDown;
        this.npbUpload = npbUpload;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvFileTime = tvFileTime;
        this.tvPause = tvPause;
        this.tvProgress = tvProgress;
        this.tvSpeed = tvSpeed;
        this.tvState = tvState;
    }

    @NonNull
    public static FileUploadItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater: with false, root only supplies layout
        // parameters for the row.
        return FileUploadItemLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FileUploadItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FileUploadItemLayoutBinding>inflateInternal(inflater, R.layout.file_upload_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FileUploadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return FileUploadItemLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FileUploadItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so layout parameters from a parent are not
        // applied here.
        return ViewDataBinding.<FileUploadItemLayoutBinding>inflateInternal(inflater, R.layout.file_upload_item_layout, null, false, component);
    }

    @NonNull
    public static FileUploadItemLayoutBinding bind(@NonNull View view) {
        return FileUploadItemLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FileUploadItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses file_upload_item_layout, so the view has to be that layout's root for
        // the cast to hold.
        return (FileUploadItemLayoutBinding)bind(component, view, R.layout.file_upload_item_layout);
    }
}
