/*
 * Starts the grid twice in one process. It checks that the second start shows all four channels
 * once each, in file order, on a three-column grid, with their logos and grey backgrounds.
 */
package com.brarovia.byteradioindia;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void showsEveryChannelOnceInFileOrderAllGrey() {
        // Hub.channelGridItems is static and outlives this activity, so a second start must not
        // append the channels again.
        new ChannelGrid();
        // A second start in the same process, as after back and reopening the app.
        ChannelGrid grid = new ChannelGrid();
        String[] names = {"News", "Music", "Talk", "Sports"};
        int[] logos = {R.drawable.news, R.drawable.music, R.drawable.talk, R.drawable.sports};
        assertEquals(3, ((GridLayoutManager) grid.view.getLayoutManager()).getSpanCount());
        // A count of 4 and not 8 shows that the list was not duplicated.
        assertEquals(names.length, grid.view.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], grid.cell(i).getText().toString());
            assertEquals(logos[i], Hub.channelGridItems.get(i).getImgLogoId());
            assertEquals(ChannelGrid.GREY, grid.colour(i));
        }
    }
}
