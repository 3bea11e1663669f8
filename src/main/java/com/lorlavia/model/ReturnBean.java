/*
 * Holds a server reply's fields as texts and reports success from the error code. It can also be
 * passed between Android components as a Parcelable, with its five fields written and read in the
 * same order.
 */
package com.lorlavia.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The server's reply envelope; result is the raw JSON text of the reply's result. */
public class ReturnBean implements Parcelable {

	private String error_code;
	private String message;
	private String result;
	private String totalPage;
	private String leagues;

	public ReturnBean() {
	}

	public String getError_code() {
		return error_code;
	}

	public void setError_code(String error_code) {
		this.error_code = error_code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public String getLeagues() {
		return leagues;
	}

	public void setLeagues(String leagues) {
		this.leagues = leagues;
	}

	/**
	 * Succeeds only when error_code is exactly "0000". Calling equals on the constant also makes a
	 * null code count as a failure instead of throwing an exception.
	 */
	public boolean isSucccess() {
		return "0000".equals(error_code);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match createFromParcel. A field added to the class must be written and
		// read at the same position, or every later field shifts.
		dest.writeString(error_code);
		dest.writeString(message);
		dest.writeString(result);
		dest.writeString(totalPage);
		dest.writeString(leagues);
	}

	public static final Parcelable.Creator<ReturnBean> CREATOR = new Parcelable.Creator<ReturnBean>() {
		public ReturnBean createFromParcel(Parcel source) {
			ReturnBean bean = new ReturnBean();
			bean.error_code = source.readString();
			bean.message = source.readString();
			bean.result = source.readString();
			bean.totalPage = source.readString();
			bean.leagues = source.readString();
			return bean;
		}

		public ReturnBean[] newArray(int size) {
			return new ReturnBean[size];
		}
	};
}
