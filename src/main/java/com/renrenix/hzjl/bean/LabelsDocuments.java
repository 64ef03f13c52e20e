/*
 * Holds one article's five strings, set once by the constructor and only read afterwards, since
 * the class has no setters.
 */
package com.renrenix.hzjl.bean;

/**
 * One article of the home list.
 */
public class LabelsDocuments {
    private String title;
    private String userName;
    private String url;
    private String info;
    private String createDate;

    /**
     * All five parameters are Strings, so swapping two still compiles; the order is title,
     * userName, url, info, createDate.
     */
    public LabelsDocuments(String title, String userName, String url, String info, String createDate) {
        this.title = title;
        this.userName = userName;
        this.url = url;
        this.info = info;
        this.createDate = createDate;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getUrl() {
        return url;
    }

    public String getInfo() {
        return info;
    }

    public String getCreateDate() {
        return createDate;
    }
}
