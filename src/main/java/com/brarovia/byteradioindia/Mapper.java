/*
 * Starts and stops stream playback one StreamingThread at a time. Each start stops the previous
 * thread before preparing the new URL.
 */
package com.brarovia.byteradioindia;

public class Mapper {

    private String srURL;
    private StreamingThread streamingThread = null;

    public void startPlaying(String channelID) {
        if (streamingThread != null) {
            streamingThread.stopPlaying();
        }
        this.srURL = ChannelURLMap.getSRURL(channelID);
        // Keeps the URL half of the stored "name|url" value.
        this.srURL = this.srURL.split("[|]")[1];
        streamingThread = new StreamingThread();
        streamingThread.setStreamingRadioURL(this.srURL);
        streamingThread.start();
    }

    public void stopPlaying() {
        if (streamingThread != null) {
            streamingThread.stopPlaying();
        }
    }
}
