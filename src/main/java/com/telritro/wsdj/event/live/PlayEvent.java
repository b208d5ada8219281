/*
 * Holds one flag saying whether playback is running; the constructor always overwrites the false
 * default.
 */
package com.telritro.wsdj.event.live;

/**
 * 是否正在播放
 */
public class PlayEvent {
    private boolean isPlay = false;

    public PlayEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
