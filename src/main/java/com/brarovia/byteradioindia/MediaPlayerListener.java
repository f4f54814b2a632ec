/*
 * Receives the shared MediaPlayer's callbacks and mirrors them onto the grid. When the stream is
 * prepared, the selected cell turns green (state 2). Completion or an error turns it red (state
 * 0), shows an error toast and resets the player. Buffering and info events are only logged under
 * the CSD tag.
 */
package com.brarovia.byteradioindia;

import android.media.MediaPlayer;
import android.util.Log;

public class MediaPlayerListener implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener {

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Only logs; the percent value is not used.
        Log.d("CSD", "Buffering");
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The state is set before the rebind, so the redraw shows the new colour.
        Hub.gridAdapter.state = 2;
        Hub.firstFragment.updateCurrentAndPreviousPlayingChannelStatus();
        Log.d("CSD", "Ready to play");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Hub.gridAdapter.state = 0;
        Hub.firstFragment.updateCurrentAndPreviousPlayingChannelStatus();
        // A live radio stream reaching its end is reported as a failure, with the same toast that
        // an error shows.
        Hub.firstFragment.displayError();
        Log.d("CSD", "Stopped");
        // stop then reset returns the player to idle, ready for the next setDataSource.
        mp.stop();
        mp.reset();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Hub.gridAdapter.state = 0;
        Hub.firstFragment.updateCurrentAndPreviousPlayingChannelStatus();
        Hub.firstFragment.displayError();
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT: // -110
                Log.d("CSD", "Timeout - possibly slow connection");
                break;
            case MediaPlayer.MEDIA_ERROR_IO: // -1004
                Log.d("CSD", "Network / Media issue");
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN: // 1
                Log.d("CSD", "Unknown error");
                break;
            default:
                Log.d("CSD", "Error" + what + " " + extra);
                break;
        }
        // In the error state stop() is not allowed; reset() returns the player to idle.
        mp.reset();
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                Log.d("CSD", "Buffering started");
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                Log.d("CSD", "Buffering completed");
                break;
            default:
                Log.d("CSD", what + " " + extra);
                break;
        }
        // Returning false reports the info event as not handled.
        return false;
    }
}
