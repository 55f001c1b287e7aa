/*
 * Frees the owner's current player when playback ends and clears the field, so the next play call
 * creates a new player without releasing this one again.
 */
package app.ui2;

import android.media.MediaPlayer;

public final class SoundReleaseListener implements MediaPlayer.OnCompletionListener {
    public final ClickSoundPlayer owner;

    public SoundReleaseListener(ClickSoundPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        ClickSoundPlayer soundPlayer = owner;
        MediaPlayer mediaPlayer = soundPlayer.player;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            soundPlayer.player = null;
        }
    }
}
