/*
 * Checks the ways a channel fails. An unopenable stream, an error reported by the player and a
 * stream that reaches its end all turn cell 1 red and show a toast. The toast blames the channel
 * while the active network has Wi-Fi. It asks the user to check the connection when no network is
 * active or when the only transport is Bluetooth. Each test starts online over Wi-Fi.
 */
package com.brarovia.byteradioindia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FailureTest {

    private static final String STREAMING = "Channel streaming issues. Try another channel.";
    private static final String OFFLINE = "Check internet connection.";

    private ConnectivityManager connectivity;

    @Before
    public void online() {
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        transport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private void transport(int transport) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        // The fresh capabilities carry just the one transport and are set on the currently active
        // network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    private void assertFailedWith(ChannelGrid grid, String message) {
        // Only cell 1 is checked, because every helper here taps channel 1.
        assertEquals(Color.RED, grid.colour(1));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Taps channel 1, whose stream cannot be opened, and returns the grid once it has failed. */
    private ChannelGrid unopenable() {
        // Registered before the grid exists, so setting channel 1's url as the data source throws.
        ShadowMediaPlayer.addException(ChannelGrid.stream(1), new IOException("unreachable"));
        ChannelGrid grid = new ChannelGrid();
        grid.tap(1);
        // settle joins the streaming thread and runs the failure it posted to the main thread, so
        // the checks see its result.
        grid.settle();
        return grid;
    }

    private ChannelGrid playing(int durationMillis) {
        ChannelGrid.playable(durationMillis);
        ChannelGrid grid = new ChannelGrid();
        grid.tap(1);
        grid.settle();
        // Green shows that playback had started, so any later red comes from the failure under
        // test and not from opening the stream.
        assertEquals(Color.GREEN, grid.colour(1));
        return grid;
    }

    @Test
    public void unopenableStreamTurnsRedAndBlamesTheChannel() {
        assertFailedWith(unopenable(), STREAMING);
    }

    @Test
    public void offlineOrAnUncountedTransportAsksToCheckTheConnection() {
        // Bluetooth is a transport the app does not count as a connection.
        transport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        assertFailedWith(unopenable(), OFFLINE);

        // Wi-Fi would count, but no network is active.
        transport(NetworkCapabilities.TRANSPORT_WIFI);
        // This removes the active network while the Wi-Fi capabilities stay set.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFailedWith(unopenable(), OFFLINE);
    }

    @Test
    public void playerErrorTurnsRed() {
        ChannelGrid grid = playing(3_600_000);
        shadowOf(Hub.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_IO, 0);
        grid.settle();
        assertFailedWith(grid, STREAMING);
        // There is exactly one toast in total: starting playback showed none and the error showed
        // one.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void endedStreamTurnsRed() {
        ChannelGrid grid = playing(1_000);
        // Moving the main looper on by two seconds lets the one-second stream reach its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        grid.settle();
        assertFailedWith(grid, STREAMING);
    }
}
