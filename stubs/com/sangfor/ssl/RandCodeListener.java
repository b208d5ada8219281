/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.RandCodeListener: given the image
 * of a graphic code step.
 */
package com.sangfor.ssl;

import android.graphics.drawable.Drawable;

public interface RandCodeListener {

    void onShowRandCode(Drawable randCode);
}
