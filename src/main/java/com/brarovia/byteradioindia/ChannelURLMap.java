package com.brarovia.byteradioindia;

import java.util.LinkedHashMap;
import java.util.Set;

public class ChannelURLMap {
    /**
     * Channel id to "name|url", kept in XML insertion order, which sets the grid order.
     */
    public static LinkedHashMap<String, String> cut = new LinkedHashMap<>();

    static String getSRURL(String channelID){
            return cut.get(channelID);
    }

    static int getChannelCount(){
        return cut.size();
    }

    static public Set<String> getKeySet(){
        return cut.keySet();
    }
}
