/*
 * Plain news item with a title, remind text, a date and a head image, given either as an int or as
 * a URL string. Unlike most sibling beans, it is not Serializable.
 */
package com.example.yuwentianxia.data.group;

public class ClassNewsList {
	public String title;
	public String remind;
	public String date;
	/**
	 * headimg and headimg_url are two ways of giving the image. Each constructor sets only one of
	 * them, leaving headimg at 0 or headimg_url null.
	 */
	public int headimg;
	public String headimg_url;
	
	public String getDate() {
		return date;
	}
	public int getHeadimg() {
		return headimg;
	}
	public String getHeadimg_url() {
		return headimg_url;
	}
	public String getRemind() {
		return remind;
	}
	public String getTitle() {
		return title;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setHeadimg(int headimg) {
		this.headimg = headimg;
	}
	public void setHeadimg_url(String headimg_url) {
		this.headimg_url = headimg_url;
	}
	public void setRemind(String remind) {
		this.remind = remind;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Leaves every field at its default, null for the strings and 0 for headimg, so the fields can
	 * be filled through the setters.
	 */
	public ClassNewsList() {
	}
	
	/**
	 * This overload is chosen over the String one when the fourth argument is an int; it leaves
	 * headimg_url null.
	 */
	public ClassNewsList(String title, String remind, String date,
			int headimg) {
		this.title = title;
		this.remind = remind;
		this.date = date;
		this.headimg = headimg;
	}
	public ClassNewsList(String title, String remind, String date,
			String headimg_url) {
		this.title = title;
		this.remind = remind;
		this.date = date;
		this.headimg_url = headimg_url;
	}
}
