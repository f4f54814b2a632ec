/*
 * Keeps a static, insertion-ordered map from channel id to a "name|url" string, which
 * FirstFragment fills and which the grid and Mapper read.
 */
package com.brarovia.byteradioindia;

import java.util.LinkedHashMap;
import java.util.Set;

public class ChannelURLMap {
    public static LinkedHashMap<String, String> channels = new LinkedHashMap<>();

    static String getSRURL(String channelID){
            return channels.get(channelID);
    }

    static int getChannelCount(){
        return channels.size();
    }

    static public Set<String> getKeySet(){
        return channels.keySet();
    }
}
