package com.brarovia.byteradioindia;

/**
 * One grid cell: the channel id (a ChannelURLMap key), its name and its logo drawable.
 */
public class GridItemModel {

    private String channelID;
    private String channelName;
    private int imgLogoId;

    GridItemModel(String channelID, String channelName, int imgLogoId) {
        this.channelID = channelID;
        this.channelName = channelName;
        this.imgLogoId = imgLogoId;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getImgLogoId() {
        return imgLogoId;
    }
}
