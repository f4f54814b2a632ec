/*
 * Checks the tap cycle of the channel grid. A tap turns a cell yellow and then green once its
 * stream plays. A second tap stops playback and greys every cell. Tapping another channel greys
 * the old one at once and plays the new one. The last test holds back a failing stream until the
 * switch has happened, and then checks that the late failure leaves the new channel playing with
 * no toast.
 */
package com.brarovia.byteradioindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private ChannelGrid grid;

    @Before
    public void start() {
        // Every stream lasts an hour, so none ends during a test.
        ChannelGrid.playable(3_600_000);
        grid = new ChannelGrid();
    }

    private void assertPlaying(int position) {
        assertEquals(Color.GREEN, grid.colour(position));
        assertTrue(Hub.mediaPlayer.isPlaying());
        // Comparing data sources checks that the one shared player opened this cell's url and not
        // some other stream.
        assertEquals(ChannelGrid.stream(position), shadowOf(Hub.mediaPlayer).getDataSource());
    }

    @Test
    public void tapPlaysTheChannel() {
        grid.tap(1);
        // Yellow is read before settle, while the streaming thread's result has not yet reached
        // the main thread.
        assertEquals(Color.YELLOW, grid.colour(1));
        grid.settle();
        assertPlaying(1);
        for (int other : new int[] {0, 2, 3}) {
            assertEquals(ChannelGrid.GREY, grid.colour(other));
        }
    }

    @Test
    public void secondTapStopsIt() {
        grid.tap(1);
        grid.settle();
        grid.tap(1);
        grid.settle();
        for (int i = 0; i < ChannelGrid.IDS.length; i++) {
            assertEquals(ChannelGrid.GREY, grid.colour(i));
        }
        assertFalse(Hub.mediaPlayer.isPlaying());
        // IDLE: the player is back in its unconfigured state and not merely paused.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(Hub.mediaPlayer).getState());
    }

    @Test
    public void tapOnAnotherSwitchesToIt() {
        grid.tap(1);
        grid.settle();
        grid.tap(2);
        // Channel 1 turns grey on the second tap, before channel 2 has opened.
        assertEquals(ChannelGrid.GREY, grid.colour(1));
        assertEquals(Color.YELLOW, grid.colour(2));
        grid.settle();
        assertEquals(ChannelGrid.GREY, grid.colour(1));
        assertPlaying(2);
    }

    @Test
    public void oldChannelFailingAfterTheSwitchLeavesTheNewOne() throws InterruptedException {
        CountDownLatch failing = new CountDownLatch(1);
        CountDownLatch switched = new CountDownLatch(1);
        // Channel 1's stream fails, and its thread is held there until the switch has happened.
        ShadowMediaPlayer.addException(ChannelGrid.stream(1), new IOException() {
            @Override
            public String getMessage() {
                // Tells the test that channel 1's thread has reached its failure.
                failing.countDown();
                try {
                    switched.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return "unreachable";
            }
        });
        grid.tap(1);
        // The switch then happens after channel 1 has failed but before that thread can finish.
        failing.await();
        grid.tap(2);
        switched.countDown();
        grid.settle();
        assertPlaying(2);
        // No toast at all: the stale failure of channel 1 must not be reported.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
