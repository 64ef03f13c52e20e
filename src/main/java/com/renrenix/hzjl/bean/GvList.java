/*
 * A mutable item that holds a name and an int image reference, or a url and an image string, plus
 * a read flag kept as a string.
 */
package com.renrenix.hzjl.bean;

public class GvList {
    private String gv_name;
    /**
     * An int, unlike img, which is a String; each has its own setter.
     */
    private int gv_img;
    private String url;
    private String img;
    /**
     * Starts as "0" for every new instance, whichever constructor builds it; any other value comes
     * from a caller.
     */
    private String isRead = "0";

    public GvList() {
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

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    /**
     * Sets only the name and the int image; url and img stay null until their setters are called.
     */
    public GvList(String gv_name, int gv_img) {
        this.gv_name = gv_name;
        this.gv_img = gv_img;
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
