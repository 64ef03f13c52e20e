/*
 * A data holder for one grid entry. It carries a name and an int image reference, or image and
 * link strings, plus a read flag kept as a string.
 */
package com.valsatec.xl20190130jj.bean;

public class GvList {

    private String gv_name;

    private String img;
    private String url;

    private int gv_img;
    /**
     * Every instance starts with isRead set to "0", whichever constructor is used. setIsRead
     * accepts any string, including null.
     */
    private String isRead = "0";

   /**
    * With this constructor, every field except isRead stays null or 0 until its setter is called.
    */
   public GvList() {

    }

    /**
     * img and url stay null here, so an entry built this way carries only a name and an int image
     * reference.
     */
    public GvList(String gv_name, int gv_img) {
        this.gv_name = gv_name;
        this.gv_img = gv_img;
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
