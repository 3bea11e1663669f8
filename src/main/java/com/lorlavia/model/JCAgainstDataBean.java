package com.lorlavia.model;

import java.util.HashMap;
import java.util.Map;

/** A Jingcai football match row. */
public class JCAgainstDataBean {

	/** The options picked on this match, by option index. */
	public Map<Integer, Boolean> selectedStateMap = new HashMap<Integer, Boolean>();

	public void clearSelectedState() {
		selectedStateMap.clear();
	}
}
