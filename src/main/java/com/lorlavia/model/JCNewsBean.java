/*
 * Carries a news item's id, title, time and content as texts, and lets Android pass it between
 * components as a Parcelable by writing and reading these four fields in one fixed order.
 */
package com.lorlavia.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One football news item of the recommend and match-news lists; content comes with the detail request. */
public class JCNewsBean implements Parcelable {

	private String id;
	private String title;
	private String publishTime;
	private String content;

	public JCNewsBean() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds no special objects, such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here (id, title, publishTime, content) must match the read order in
		// createFromParcel; if two lines are swapped, one field's text ends up in another field.
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(publishTime);
		dest.writeString(content);
	}

	public static final Parcelable.Creator<JCNewsBean> CREATOR = new Parcelable.Creator<JCNewsBean>() {
		public JCNewsBean createFromParcel(Parcel source) {
			JCNewsBean bean = new JCNewsBean();
			bean.id = source.readString();
			bean.title = source.readString();
			bean.publishTime = source.readString();
			bean.content = source.readString();
			return bean;
		}

		public JCNewsBean[] newArray(int size) {
			return new JCNewsBean[size];
		}
	};
}
