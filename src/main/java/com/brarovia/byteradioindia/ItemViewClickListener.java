/*
 * Toggles playback on grid clicks. A tap on the channel already chosen stops it and clears the
 * highlight. A tap on any other channel starts it with a yellow highlight. The last chosen item is
 * remembered to tell these two cases apart.
 */
package com.brarovia.byteradioindia;

import android.view.View;

public class ItemViewClickListener implements View.OnClickListener {

    GridItemModel currentItem = null;
    GridItemModel previousItem = null;
    int currentPosition = -1;
    int previousPosition = -1;

    @Override
    public void onClick(View view) {
        GridAdapter.ViewHolder holder = (GridAdapter.ViewHolder)view.getTag();
        currentPosition = holder.getAdapterPosition();
        currentItem = Hub.channelGridItems.get(currentPosition);
        // Compares by reference: the same GridItemModel object means a second tap on the current
        // channel.
        if (previousItem == currentItem) {
            Hub.gridAdapter.state = -1;
            Hub.gridAdapter.setSelectedChannelIndex(-1);
            Hub.firstFragment.updateCurrentAndPreviousPlayingChannelStatus();
            Hub.mapper.stopPlaying();
            // Clearing previousItem means the next tap on any channel starts playback again.
            resetAllInternalParams();
        } else {
            Hub.gridAdapter.state = 1;
            Hub.gridAdapter.setSelectedChannelIndex(currentPosition);
            Hub.firstFragment.updateCurrentAndPreviousPlayingChannelStatus();
            Hub.mapper.startPlaying(currentItem.getChannelID());
            previousItem = currentItem;
            previousPosition = currentPosition;
        }
    }

    public void resetAllInternalParams() {
        currentItem = previousItem = null;
        currentPosition = previousPosition = -1;
    }
}
