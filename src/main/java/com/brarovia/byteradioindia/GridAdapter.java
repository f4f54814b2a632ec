/*
 * Binds Hub.channelGridItems into grid cells that show a name and a logo, and highlights the one
 * selected cell by its playback state. ItemViewClickListener and MediaPlayerListener set the
 * selection index and state from outside. The change takes effect on the next rebind, which
 * FirstFragment triggers. Each cell's view carries its ViewHolder as its tag and shares Hub's
 * click listener.
 */
package com.brarovia.byteradioindia;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Index of the highlighted cell; -1 matches no position, so every cell is drawn grey.
     */
    private int selectedChannelIndex = -1;
    /**
     * Playback colour of the selected cell: 0 red after an error or end, 1 yellow while starting,
     * 2 green once prepared; any other value sets no background.
     */
    public int state = -1;

    GridAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public void setSelectedChannelIndex(int selectedChannelIndex) {
        this.selectedChannelIndex = selectedChannelIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.grid_item, parent, false);
        // Draws each cell at 90% of its size in both directions.
        view.setScaleX(0.90f);
        view.setScaleY(0.90f);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv.setText(Hub.channelGridItems.get(position).getChannelName());
        // A logo id of 0 means no drawable was found for that channel.
        holder.iv.setImageResource(Hub.channelGridItems.get(position).getImgLogoId());
        // selected channel is coloured by playback state, all others grey
        if (position == selectedChannelIndex) {
            switch (state) {
                case 0:
                    holder.tv.setBackgroundColor(Color.RED);
                    break;
                case 1:
                    holder.tv.setBackgroundColor(Color.YELLOW);
                    break;
                case 2:
                    holder.tv.setBackgroundColor(Color.GREEN);
                    break;
                default:
                    break;
            }
            holder.tv.setTextColor(Color.BLACK);
        } else {
            holder.tv.setBackgroundColor(Color.rgb(102, 102, 102));
            holder.tv.setTextColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        return Hub.channelGridItems.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;
        ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.channelName);
            iv = itemView.findViewById(R.id.channelLogo);
            // The tag lets ItemViewClickListener get back this holder, and through it the adapter
            // position, from the clicked view.
            itemView.setTag(this);
            itemView.setOnClickListener(Hub.itemViewClickListener);
        }
    }
}
