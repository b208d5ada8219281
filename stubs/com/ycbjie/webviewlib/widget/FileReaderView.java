/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.widget.FileReaderView: the container a document
 * is shown in; stop() closes what it shows.
 */
package com.ycbjie.webviewlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FileReaderView extends FrameLayout {

    public FileReaderView(Context context) {
        super(context);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileReaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Closes the document shown. */
    public void stop() {
        removeAllViews();
    }
}
