/*
 * Wraps one image address; the class offers a setter but no getter.
 */
package com.renrenix.hzjl.bean;

public class imageUrl {
    private String imageurl;

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
