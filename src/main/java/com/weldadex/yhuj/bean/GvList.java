/*
 * Plain item model with a string image, a url, a name and an int image. The two-argument
 * constructor fills only the name and int image, leaving img and url null. isRead starts as the
 * string "0" unless set.
 */
package com.weldadex.yhuj.bean;

public class GvList {
	private String img;
	private String url;
	private String gv_name;
	private int gv_img;
	private String isRead = "0";

	public GvList() {
		super();
	}

	public GvList(String gv_name, int gv_img) {
		super();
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
