// Stand-in for the livelayout library's SoftKeyBoardListener (com.johnny.livelayout.tools): tells
// when the soft keyboard opens or closes, from the change of the window's visible height.
package com.johnny.livelayout.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) return;
                // A drop of more than 200 px is the keyboard opening; a rise as much, closing.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (listener != null) listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (listener != null) listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        if (activity == null) return;
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }
}
