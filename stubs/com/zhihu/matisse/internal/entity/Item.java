/*
 * Stand-in for Matisse's com.zhihu.matisse.internal.entity.Item: one picked medium, as filters see
 * it.
 */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {

    public final String mimeType;
    public final Uri uri;
    /** Bytes; -1 if unknown. */
    public final long size;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
