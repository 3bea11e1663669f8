package com.lorlavia.code;

import com.lorlavia.pojo.AreaNum;

/** A lottery's bet-code builder; the builders of this tree build through their static zhuma forms. */
public abstract class CodeInterface {

	public abstract String zhuma(AreaNum[] areaNums, int beishu, int type);
}
