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
            // Any other exception resets the player without changing the grid or showing a toast.
            mediaPlayer.reset();
            Log.d("CSD", e.toString());
        }
    }

    private void displayError() {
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

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        } else {
            mediaPlayer.reset();
        }
    }
}
