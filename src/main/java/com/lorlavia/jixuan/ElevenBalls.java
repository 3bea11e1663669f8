package com.lorlavia.jixuan;

import com.lorlavia.code.eleven.ElevenCode;

/** The code of 11-select-5 numbers picked at random. */
public class ElevenBalls {

	public static String getZhuma(Balls balls, String state) {
		// balls.areas and state are handed on unchanged to ElevenCode.zhuma.
		return ElevenCode.zhuma(balls.areas, state);
	}
}
