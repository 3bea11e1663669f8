/*
 * Carries a group's details between Android components as a Parcelable. writeToParcel flattens
 * twelve string fields and one flag in a fixed order, and CREATOR builds a new instance by reading
 * them back in that same order.
 */
package com.lorlavia.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 存储群组的信息
 * 
 */
public class GroupBean implements Parcelable {
	
	public String id;
	public String name;
	public String memo;
	public String pwd;
	public String createTime;
	public String createrName;
	public String participantCount;
	public String isParticipate;
	public String createrUserNo;
	public String totalPayScore;
	public String groupIco;
	public String guessSubjectid;
	public boolean is_show_message;

	
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in createFromParcel field for field;
		// adding, removing or reordering a field on only one side shifts every later read onto the
		// wrong value.
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(memo);
		dest.writeString(pwd);
		dest.writeString(createTime);
		dest.writeString(createrName);
		dest.writeString(participantCount);
		dest.writeString(isParticipate);
		dest.writeString(createrUserNo);
		dest.writeString(totalPayScore);
		dest.writeString(groupIco);
		dest.writeString(guessSubjectid);
		// The flag travels as one byte, 1 for true and 0 for false, and createFromParcel turns any
		// nonzero byte back into true.
		dest.writeByte((byte) (is_show_message ? 1 : 0));
	}
	
	public static final Parcelable.Creator<GroupBean> CREATOR = new Parcelable.Creator<GroupBean>() {

		@Override
		public GroupBean createFromParcel(Parcel source) {
			GroupBean groupBean = new GroupBean();
			groupBean.id = source.readString();
			groupBean.name = source.readString();
			groupBean.memo = source.readString();
			groupBean.pwd = source.readString();
			groupBean.createTime = source.readString();
			groupBean.createrName = source.readString();
			groupBean.participantCount = source.readString();
			groupBean.isParticipate = source.readString();
			groupBean.createrUserNo = source.readString();
			groupBean.totalPayScore = source.readString();
			groupBean.groupIco = source.readString();
			groupBean.guessSubjectid = source.readString();
			groupBean.is_show_message = source.readByte() != 0;
			return groupBean;
		}

		@Override
		public GroupBean[] newArray(int size) {
			return new GroupBean[size];
		}
	};
}
