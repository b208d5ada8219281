/*
 * Stand-in for Matisse's com.zhihu.matisse.filter.Filter: a rule that refuses some picked items
 * (for example too large ones) with a cause shown to the user.
 */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    public static final int MIN = 0;
    public static final int MAX = Integer.MAX_VALUE;
    /** A kilo: sizes are given as multiples of it. */
    public static final int K = 1024;

    /** The types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null if the item may be picked, else why not. */
    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
