/*
 * Shows the channel grid. On view creation it loads two banner ads and reads the channel list from
 * an XML resource into ChannelURLMap. It then turns each entry into a GridItemModel in
 * Hub.channelGridItems and attaches a three-column GridAdapter. It registers itself in Hub, so
 * click and player callbacks can ask it to redraw the grid or show an error toast. The XML must be
 * read before the list is built, because the list comes from the map's keys.
 */
package com.brarovia.byteradioindia;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class FirstFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_first, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both banners share one ad request.
        AdView mAdViewHeader = getView().findViewById(R.id.adViewHeader);
        AdView mAdViewFooter = getView().findViewById(R.id.adViewFooter);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdViewHeader.loadAd(adRequest);
        mAdViewFooter.loadAd(adRequest);

        // Registering here lets the click listener, MediaPlayerListener and the streaming thread
        // reach this fragment through Hub.
        Hub.firstFragment = this;
        RecyclerView recyclerView = view.findViewById(R.id.channels);

        // fill channel url map
        loadChannelURLMapFromXML(view);

        // assign to array model
        // The shared static list is emptied first, so that a new view shows each channel once.
        Hub.channelGridItems.clear();
        // Iterates in XML order, because LinkedHashMap keeps insertion order.
        for (String channelID : ChannelURLMap.getKeySet()) {
            // The map key is the channel id; the text before '|' is the name.
            String channelDescription = ChannelURLMap.getSRURL(channelID);
            // split takes a regex, so the bar is escaped as a character class; for example, the
            // value "A|b" yields "A".
            channelDescription = channelDescription.split("[|]")[0];
            // Looks for a drawable whose name is exactly the channel id; getIdentifier returns 0
            // when none exists, and that 0 is stored as the logo id.
            int imgLogoResourceID = getResources().getIdentifier("com.brarovia.byteradioindia:drawable/" + channelID, null, null);
            Hub.channelGridItems.add(new GridItemModel(channelID, channelDescription, imgLogoResourceID));
        }

        // A fresh adapter replaces the earlier one in Hub, so its selection and state start again
        // at -1.
        Hub.gridAdapter = new GridAdapter(view.getContext());
        // Lays the channels out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        recyclerView.setAdapter(Hub.gridAdapter);
    }

    public void updateCurrentAndPreviousPlayingChannelStatus() {
        // Rebinds every cell, so the highlight follows whatever selectedChannelIndex and state now
        // hold.
        Hub.gridAdapter.notifyDataSetChanged();
    }

    private boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connMgr.getActiveNetwork();
        NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(network);
        // Only cellular, Wi-Fi or Ethernet transport counts as online; any other transport, or no
        // capabilities at all, returns false.
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return true;
            }
        }
        return false;
    }

    public void displayError() {
        String msg = "";
        // This is called after a playback failure; the message blames the connection only when
        // isOnline finds none of those transports.
        if (!isOnline()) {
            msg = "Check internet connection.";
        } else {
            msg = "Channel streaming issues. Try another channel.";
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void loadChannelURLMapFromXML(View view) {
        XmlResourceParser parser = view.getContext().getResources().getXml(R.xml.channelurlmap);

        try {
            // Walks every parser event; only START_TAG events named Channel are read, and next()
            // skips past all other events.
            while (parser.getEventType() != XmlResourceParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlResourceParser.START_TAG) {
                    if (parser.getName().equals("Channel")) {
                        String channelID = parser.getAttributeValue(null, "id");
                        String channelName = parser.getAttributeValue(null, "name");
                        String channelURL = parser.getAttributeValue(null, "url");
                        // Stores the name and URL joined by '|', and later readers split them
                        // apart again; a repeated id overwrites its value but keeps its first
                        // position.
                        ChannelURLMap.channels.put(channelID, channelName + "|" + channelURL);
                    }
                }
                parser.next();
            }
            parser.close();
        } catch (XmlPullParserException | IOException e) {
            // A parse failure is only logged, so any entries read before it stay in the map.
            e.printStackTrace();
        }
    }
}
