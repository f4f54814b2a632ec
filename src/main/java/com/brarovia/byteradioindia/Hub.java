/*
 * Holds the app's shared objects as static fields: the current activity, fragment and adapter, one
 * click listener, one Mapper, the channel list and a single MediaPlayer. The static block routes
 * all five player callbacks to one MediaPlayerListener. As a result, every stream played on that
 * player reports to the same handler.
 */
package com.brarovia.byteradioindia;

import android.media.MediaPlayer;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

public class Hub {
    static MainActivity mainActivity;
    static FirstFragment firstFragment;
    static GridAdapter gridAdapter;
    static TelephonyManager telephonyManager;
    static ItemViewClickListener itemViewClickListener = new ItemViewClickListener();
    static Mapper mapper = new Mapper();
    static ArrayList<GridItemModel> channelGridItems = new ArrayList<>();

    static MediaPlayer mediaPlayer = new MediaPlayer();
    static MediaPlayerListener mediaPlayerListener = new MediaPlayerListener();

    static {
        mediaPlayer.setOnBufferingUpdateListener(mediaPlayerListener);
        mediaPlayer.setOnPreparedListener(mediaPlayerListener);
        mediaPlayer.setOnErrorListener(mediaPlayerListener);
        mediaPlayer.setOnCompletionListener(mediaPlayerListener);
        mediaPlayer.setOnInfoListener(mediaPlayerListener);
    }
}
