/*
 * Plays a live stream into the layout's SurfaceRenderView through one IjkMediaPlayer that all
 * lifecycle callbacks share. onActivityCreated builds the stream address, replaces any earlier
 * player, calls playVideo, then registers for EventBus events. onStop pauses the player, onResume
 * starts it again, and onDestroy unregisters and releases it. PlayEvent messages, delivered on the
 * main thread, pause or start it.
 */
package com.telritro.wsdj.ui.live.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dou361.ijkplayer.widget.SurfaceRenderView
import com.telritro.coremodule.utils.LogUtils
import com.telritro.coremodule.utils.MmkvUtil
import com.telritro.wsdj.R
import com.telritro.wsdj.event.live.PlayEvent
import com.ralverex.base.global.ApiName
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class LiveViewFragment : Fragment() {
    private var holder: SurfaceHolder? = null
    private lateinit var ijkMediaPlayer: IjkMediaPlayer
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_liveview, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The stored number is read with an empty default when the key is absent and passed to
        // getRtmpUrl; the result becomes the player's data source.
        val str = ApiName.General_Api.getRtmpUrl(MmkvUtil.getInstance().getString("live_number_watch", ""))
        LogUtils.d("串流地址-- $str")
        // The holder must be set before playVideo, which uses it with !! for the display and for
        // the surface callback.
        holder = view!!.findViewById<SurfaceRenderView>(R.id.video_view).holder
        // Without this, a repeated onActivityCreated would leave the earlier player unreleased
        // when the field is reassigned.
        if (this::ijkMediaPlayer.isInitialized) {
            ijkMediaPlayer.release()
        }
        ijkMediaPlayer = IjkMediaPlayer()
        playVideo(str)
        // The check stops a repeated onActivityCreated from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun playVideo(string: String) {
        try {
            ijkMediaPlayer.setDataSource(string)
            ijkMediaPlayer.setDisplay(holder)
            view!!.findViewById<SurfaceRenderView>(R.id.video_view)
                .setVideoSize(ijkMediaPlayer.videoWidth, ijkMediaPlayer.videoHeight)
            holder!!.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(surfaceHolder: SurfaceHolder) {}
                // Whenever the surface changes, the player is pointed at the new holder so its
                // output follows the current surface.
                override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    ijkMediaPlayer.setDisplay(surfaceHolder)
                }

                override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {}
            })
            ijkMediaPlayer.prepareAsync()
            ijkMediaPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Runs after the try block, so it applies even when setDataSource throws IOException.
        ijkMediaPlayer.setKeepInBackground(false)
    }

    override fun onStop() {
        super.onStop()
        if (ijkMediaPlayer.isPlaying) {
            ijkMediaPlayer.pause()
        }
        IjkMediaPlayer.native_profileEnd()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this@LiveViewFragment)
        ijkMediaPlayer!!.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!ijkMediaPlayer.isPlaying) {
            ijkMediaPlayer.start()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetFilePath(event: PlayEvent) {
        // A PlayEvent with isPlay true pauses the player; false starts it.
        if (event.isPlay) {
            ijkMediaPlayer.pause()
        } else {
            ijkMediaPlayer.start()
        }
    }
}
