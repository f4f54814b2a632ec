package com.brarovia.byteradioindia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Drives the channel grid of a MainActivity started as the launcher starts it.
 */
class ChannelGrid {

    static final String[] IDS = {"news", "music", "talk", "sports"};
    static final int GREY = android.graphics.Color.rgb(102, 102, 102);

    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final RecyclerView view = activity.findViewById(R.id.channels);

    ChannelGrid() {
        settle();
    }

    static DataSource stream(int position) {
        return DataSource.toDataSource("https://example.org/stream/" + IDS[position]);
    }

    /** Makes every channel's url a playable stream of the given length. */
    static void playable(int durationMillis) {
        for (int i = 0; i < IDS.length; i++) {
            ShadowMediaPlayer.addMediaInfo(stream(i), new ShadowMediaPlayer.MediaInfo(durationMillis, 0));
        }
    }

    TextView cell(int position) {
        return view.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.channelName);
    }

    int colour(int position) {
        return ((ColorDrawable) cell(position).getBackground()).getColor();
    }

    /** Taps a cell and redraws the grid before any player callback can run. */
    void tap(int position) {
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
        layout();
    }

    /** Waits for the streaming threads, runs what they posted to the main thread, and redraws. */
    void settle() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof StreamingThread) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        layout();
    }

    private void layout() {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
