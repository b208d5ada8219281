/*
 * Stand-in for Matisse's com.zhihu.matisse.SelectionCreator: the settings of a pick, then
 * forResult, which starts it.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {

    private final Matisse matisse;
    private final SelectionSpec spec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.matisse = matisse;
        this.spec = SelectionSpec.getCleanInstance();
        spec.mimeTypeSet = mimeTypes;
        spec.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator theme(int themeId) {
        spec.themeId = themeId;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        spec.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        spec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }
        spec.filters.add(filter);
        return this;
    }

    /** Offers the camera beside the picker. */
    public SelectionCreator capture(boolean enable) {
        spec.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        spec.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        spec.orientation = orientation;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        spec.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        spec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        spec.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        spec.onSelectedListener = listener;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        spec.originalable = enable;
        return this;
    }

    /** The largest original size, in MB. */
    public SelectionCreator maxOriginalSize(int size) {
        spec.originalMaxSize = size;
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        spec.onCheckedListener = listener;
        return this;
    }

    /** Starts the pick; the result comes to the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
