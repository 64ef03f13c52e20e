/*
 * A serializable value holder for a user's image url, numeric id and name, filled in through the
 * constructor and changeable through setters.
 */
package com.renrenix.hzjl.bean;

import java.io.Serializable;

/**
 * Uses default Java serialization, so the field names and types define the stored form; no
 * serialVersionUID is declared, so one is computed from the class shape.
 */
public class DianZanInfo implements Serializable {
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
     * The only constructor, and it needs all three values; the class has no no-argument
     * constructor.
     */
    public DianZanInfo(String topimgurl, int topuserid, String topusername) {
        this.topimgurl = topimgurl;
        this.topuserid = topuserid;
        this.topusername = topusername;
    }
}
