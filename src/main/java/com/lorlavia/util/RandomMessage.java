/*
 * Picks a waiting message resource by using one decimal digit of a random float as an index into a
 * fixed list.
 */
package com.lorlavia.util;

import android.content.Context;

import com.elvito.LorlaviaAndroid.R;

import java.util.Random;

/**
 * 随机文字消息
 * 
 *
 */
public class RandomMessage {

	public String getWaitingMessage(Context context) {
		Random r = new Random();
		String ranfloat = String.valueOf(r.nextFloat());
		// The sixth character of the float's text is read as a digit, e.g. "0.12345678" gives 4.
		int num = Integer.parseInt(ranfloat.substring(5, 6));
		int[] messages = { R.string.random_message0, R.string.random_message1,
				R.string.random_message2, R.string.random_message3,
				R.string.random_message4, R.string.random_message5,
				R.string.random_message6, R.string.random_message7,
				R.string.random_message8, R.string.random_message7,
				R.string.random_message7 };
		// A digit of 0 returns an empty string instead of a message.
		if(num > 0 && num <= 10)
		return context.getString(messages[num]);
		return "";
	}
}
