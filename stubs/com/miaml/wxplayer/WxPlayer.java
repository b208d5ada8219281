// Stand-in for the WxPlayer view (com.miaml.wxplayer): the video player's frame in the video and
// file screens; the app only places it.
package com.miaml.wxplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WxPlayer extends FrameLayout {
    public WxPlayer(Context context) {
        this(context, null);
    }

    public WxPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
