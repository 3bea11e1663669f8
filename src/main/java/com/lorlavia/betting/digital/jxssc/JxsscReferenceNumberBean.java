/*
 * Holds one list of reference strings per digit position; fields not filled by a parser stay null.
 */
package com.lorlavia.betting.digital.jxssc;

import java.util.List;

/**
 * 球的参考数据
 * 
 */
public class JxsscReferenceNumberBean {
	public List<String> QianWei;
	public List<String> BaiWei;
	public List<String> ShiWei;
	public List<String> GeWei;
	public List<String> WanWei;
}
