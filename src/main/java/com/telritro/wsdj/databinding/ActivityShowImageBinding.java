/*
 * Binds the image-viewer layout, a LinearLayout root containing a single PhotoView, to a typed
 * field. Both inflate methods inflate activity_show_image and pass the root to bind. If the
 * PhotoView is absent, bind fails with the missing ID's resource name.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.telritro.wsdj.R;

public final class ActivityShowImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Zoomable image view from the PhotoView library, and the only child view this binding
     * exposes.
     */
    @NonNull
    public final PhotoView photoView;

    private ActivityShowImageBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_show_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowImageBinding bind(@NonNull View rootView) {
        // A missing required view breaks out and its ID is reported.
        int id;
        // Labelled block with a single lookup; leaving it by break is the only path to the
        // exception below.
        missingId: {
            id = com.zx.dmxd.R.id.photo_view;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the PhotoView is found.
            return new ActivityShowImageBinding((LinearLayout) rootView, photoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
