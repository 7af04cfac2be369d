/*
 * Leaves every MediaPlayer error unhandled by returning false, so the player then calls its
 * completion listener.
 */
package app.startup;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        return false;
    }
}
