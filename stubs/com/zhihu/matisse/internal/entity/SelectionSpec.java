/*
 * Stand-in for Matisse's com.zhihu.matisse.internal.entity.SelectionSpec: the settings of the pick
 * being made, handed from SelectionCreator to MatisseActivity.
 */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {

    private static SelectionSpec current = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive = true;
    public boolean countable;
    public int maxSelectable = 1;
    public final List<Filter> filters = new ArrayList<>();
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int orientation;
    public int gridExpectedSize;
    public float thumbnailScale = 0.5f;
    public int themeId;
    public ImageEngine imageEngine;
    public boolean originalable;
    public int originalMaxSize = Integer.MAX_VALUE;
    public OnSelectedListener onSelectedListener;
    public OnCheckedListener onCheckedListener;

    private SelectionSpec() {
    }

    /** Starts a fresh set of settings. */
    public static SelectionSpec getCleanInstance() {
        current = new SelectionSpec();
        return current;
    }

    public static SelectionSpec getInstance() {
        return current;
    }
}
