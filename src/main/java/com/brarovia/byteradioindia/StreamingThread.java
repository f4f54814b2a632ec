package com.brarovia.byteradioindia;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Runs the blocking prepare() off the UI thread against the shared Hub.mediaPlayer.
 */
public class StreamingThread extends Thread {

    MediaPlayer mediaPlayer = Hub.mediaPlayer;
    String srURL;
    // Set by stopPlaying; from then on the player serves the next thread.
    volatile boolean stopped = false;

    void setStreamingRadioURL(String srURL) {
        this.srURL = srURL;
    }

    @Override
    public void run() {
        try {
            // setDataSource needs an idle player, which is either a new one or one reset by
            // stopPlaying.
            mediaPlayer.setDataSource(srURL);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException io) {
            Log.d("CSD", String.valueOf(io.getMessage()));
            Log.d("CSD", io.toString());
            displayError();
        } catch (Exception e) {
            // Any other exception is reported like an IO failure.
            displayError();
            Log.d("CSD", e.toString());
        }
    }

    private void displayError() {
        // A stopped thread fails because of that stop; the grid and player now belong to the next.
        if (stopped) {
            return;
        }
        // Grid and toast updates are posted to the main thread, while the reset below runs here
        // right away.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Hub.gridAdapter.state = 0;
                Hub.firstFragment.updateCurrentAndPreviousPlayingChannelStatus();
                Hub.firstFragment.displayError();
            }
        });

        mediaPlayer.reset();
    }

    public void stopPlaying() {
        stopped = true;

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        } else {
            mediaPlayer.reset();
        }
    }
}
