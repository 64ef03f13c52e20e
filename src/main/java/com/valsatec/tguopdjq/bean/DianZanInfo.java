/*
 * Serializable holder for a user's id, name and image URL, so it can be put into Intent or Bundle
 * extras; String and int fields serialize as they are.
 */
package com.valsatec.tguopdjq.bean;

import java.io.Serializable;

public class DianZanInfo implements Serializable{
    private String topimgurl;
    private int topuserid;
    private String topusername;

    public String getTopimgurl() {
        return topimgurl;
    }

    public void setTopimgurl(String topimgurl) {
        this.topimgurl = topimgurl;
    }

    public int getTopuserid() {

        return topuserid;
    }

    public void setTopuserid(int topuserid) {
        this.topuserid = topuserid;
    }

    public String getTopusername() {
        return topusername;
    }

    public void setTopusername(String topusername) {
        this.topusername = topusername;
    }

    /**
     * The only constructor, so every instance starts with all three values supplied.
     */
    public DianZanInfo(String topimgurl, int topuserid, String topusername) {
        this.topimgurl = topimgurl;
        this.topuserid = topuserid;
        this.topusername = topusername;
    }
}
