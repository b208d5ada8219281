/*
 * Stand-in for the closed SenseTime silent-liveness SDK's
 * com.sensetime.liveness.silent.SilentLivenessImageHolder: the last image a liveness check took,
 * with the face's rectangle in it. Nothing is held until a check has stored one.
 */
package com.sensetime.liveness.silent;

import android.graphics.Rect;

public final class SilentLivenessImageHolder {

    private static byte[] imageData;
    private static Rect faceRect;

    private SilentLivenessImageHolder() {
    }

    public static synchronized byte[] getImageData() {
        return imageData;
    }

    public static synchronized Rect getFaceRect() {
        return faceRect;
    }

    /** Keeps the image (JPEG bytes) and the face rectangle of a finished check. */
    public static synchronized void set(byte[] image, Rect face) {
        imageData = image;
        faceRect = face;
    }
}
