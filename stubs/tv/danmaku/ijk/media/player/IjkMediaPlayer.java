// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player): a player over Android's
// MediaPlayer. start() before the stream is prepared starts it once prepared, as ijkplayer does.
// Sources MediaPlayer cannot open (e.g. rtmp://) fail with an IOException from setDataSource.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;

public class IjkMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private boolean prepared;
    private boolean startWhenPrepared;
    private boolean released;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (startWhenPrepared && !released) mp.start();
        });
    }

    public static void native_profileEnd() {
    }

    public void setDataSource(String path) throws IOException {
        try {
            player.setDataSource(path);
        } catch (IllegalArgumentException | IllegalStateException | SecurityException e) {
            throw new IOException(e);
        }
    }

    public void setDisplay(SurfaceHolder sh) {
        if (!released) player.setDisplay(sh);
    }

    public void prepareAsync() {
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            // No data source was set: nothing to prepare.
        }
    }

    public void start() {
        if (released) return;
        if (prepared) player.start();
        else startWhenPrepared = true;
    }

    public void pause() {
        startWhenPrepared = false;
        if (prepared && !released) player.pause();
    }

    public boolean isPlaying() {
        return prepared && !released && player.isPlaying();
    }

    public int getVideoWidth() {
        return prepared && !released ? player.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return prepared && !released ? player.getVideoHeight() : 0;
    }

    /** Whether playback goes on in the background; Android's player follows the app. */
    public void setKeepInBackground(boolean keepInBackground) {
    }

    public void release() {
        released = true;
        player.release();
    }
}
