/*
 * Plays the click sound. Any player still held is released before a new one is created, so at most
 * one MediaPlayer is kept, and SoundReleaseListener frees it when playback ends.
 */
package app.ui2;

import android.media.MediaPlayer;

import com.selvevik.mobile.app.R;

import app.auth.ScheduledBaseActivity;

public final class ClickSoundPlayer {
    public MediaPlayer player;

    public void play(ScheduledBaseActivity activity) {
        if (player != null) {
            player.release();
            player = null;
        }
        player = MediaPlayer.create(activity, R.raw.click_sound2);
        player.setOnCompletionListener(new SoundReleaseListener(this));
        player.start();
    }
}
