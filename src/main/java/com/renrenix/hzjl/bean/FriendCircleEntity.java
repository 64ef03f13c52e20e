/*
 * Holds one friend circle post as plain fields filled through setters. Only the message, the type
 * and the url list can be read back through getters; every other field is write only from outside
 * the class, including the image list, whose imageUrl elements are themselves write only.
 */
package com.renrenix.hzjl.bean;

import java.util.List;

/**
 * One post of the friend circle.
 */
public class FriendCircleEntity {
    private int isAction;
    private String msg;
    private String userName;
    private String imgUrl;
    private int type;
    private int topCount;
    private int friendId;
    private int discussCount;
    private String createDate;
    private int userId;
    private String phone;
    /**
     * Stored as given; the list is neither copied nor checked for null.
     */
    private List<DianZanInfo> dianZanInfos;
    private String http_title;
    private String jumpUrl;
    /**
     * The field and its element class share the name imageUrl; the type argument here is the bean
     * class, not this field.
     */
    private List<imageUrl> imageUrl;
    private List<Url> url;

    public void setIsAction(int isAction) {
        this.isAction = isAction;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTopCount(int topCount) {
        this.topCount = topCount;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDianZanInfos(List<DianZanInfo> dianZanInfos) {
        this.dianZanInfos = dianZanInfos;
    }

    public void setHttp_title(String http_title) {
        this.http_title = http_title;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setImageUrl(List<imageUrl> imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this post; it is null
     * when never set.
     */
    public List<Url> getUrl() {
        return url;
    }

    public void setUrl(List<Url> url) {
        this.url = url;
    }
}
