// Stands in for the Smaato SDK's system media player: no playback here, only its volume.
package com.smaato.sdk.video.vast.vastplayer.system;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

public class SystemMediaPlayer {
    public float volume = 1f;

    public static void notifyVolumeChanged(SystemMediaPlayer player, VideoPlayer.OnVolumeChangeListener listener) {
        listener.onVolumeChanged(player.volume);
    }
}
