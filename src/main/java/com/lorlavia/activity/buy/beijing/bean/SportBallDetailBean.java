/*
 * Holds one match entry, with its number, league, teams, handicap, odds, support rates and times,
 * and makes it Parcelable so an Android Parcel can carry it. writeToParcel and the CREATOR's
 * createFromParcel must handle the fields in the same order, because a Parcel stores bare values
 * with no field names.
 */
package com.lorlavia.activity.buy.beijing.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SportBallDetailBean implements Parcelable {

	public int index;// 场次

	public String title;// 标题

	public String teamId;// 比赛id

	public String league;// 联赛

	public String letPoint;// 让球

	public String endTime;// 封盘时间

	public String dayForamt;// 年月日 时:分:秒

	public String homeTeam;// 主队

	public String guestTeam;// 客队

	public String homeRate;// 主队胜赔率

	public String guestRate;// 客队胜赔率

	public String homeSupportRate;// 主队支持率(胜)

	public String guestSupporttRate;// 客队支持率(负)

	public boolean homeCheck;// 主队是否选中

	public boolean guestCheck;// 客队是否选中
 
	@Override
	public int describeContents()
	{
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The int goes first, then the strings in a fixed order that differs from declaration
		// order: dayForamt, then endTime, then letPoint.
		dest.writeInt(index);
		dest.writeString(title);
		dest.writeString(teamId);
		dest.writeString(league);
		dest.writeString(dayForamt);
		dest.writeString(endTime);
		dest.writeString(letPoint);
		dest.writeString(homeTeam);
		dest.writeString(guestTeam);
		dest.writeString(homeRate);
		dest.writeString(guestRate);
		dest.writeString(homeSupportRate);
		dest.writeString(guestSupporttRate);
	}

	/**
	 * Android looks up this public static field by name to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<SportBallDetailBean> CREATOR = new Parcelable.Creator<SportBallDetailBean>() {
		@Override
		public SportBallDetailBean createFromParcel(Parcel source) {
			SportBallDetailBean bet = new SportBallDetailBean();
			// The reads must mirror writeToParcel step for step; swapping two string reads would
			// put the endTime value into dayForamt, with no error.
			bet.index = source.readInt();
			bet.title = source.readString();
			bet.teamId = source.readString();
			bet.league = source.readString();
			
			bet.dayForamt = source.readString();
			bet.endTime = source.readString();
			bet.letPoint = source.readString();
			bet.homeTeam = source.readString();

			bet.guestTeam = source.readString();
			bet.homeRate = source.readString();
			bet.guestRate = source.readString();
			bet.homeSupportRate = source.readString();
			bet.guestSupporttRate = source.readString();
			return bet;
		}

		@Override
		public SportBallDetailBean[] newArray(int size) {
			// Only allocates the array; every element starts null.
			return new SportBallDetailBean[size];
		}
	};
}
