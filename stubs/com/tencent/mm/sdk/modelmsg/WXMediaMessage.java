// Stand-in for the WeChat SDK: the message shared, with what it shows and its object (a web page).
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

	/** What the message carries. */
	public interface IMediaObject {
	}

	public String title;
	public String description;
	public IMediaObject mediaObject;

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
