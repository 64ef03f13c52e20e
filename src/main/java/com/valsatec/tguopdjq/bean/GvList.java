/*
 * Data for one grid item: a name, an int gv_img, a String img, a link url and a read flag, filled
 * through the constructors or setters.
 */
package com.valsatec.tguopdjq.bean;

public class GvList {
    private String gv_name;
    private int gv_img;
    private String img;
    private String url;
    /**
     * isRead is a String flag that starts as "0"; neither constructor changes it.
     */
    private String isRead="0";

    public GvList(){

    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Sets only the name and gv_img; img and url stay null until their setters are called.
     */
    public GvList(String gv_name, int gv_img) {
        this.gv_name = gv_name;
        this.gv_img = gv_img;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public void setGv_name(String gv_name) {
        this.gv_name = gv_name;
    }

    public void setGv_img(int gv_img) {
        this.gv_img = gv_img;
    }

    public String getGv_name() {

        return gv_name;
    }

    public int getGv_img() {
        return gv_img;
    }
}
