/*
 * Builds share-page URLs for notices, wins, activities, articles, joint purchases, guesses and bet
 * results, appending the user number read from the "addInfo" preferences. Most builders go through
 * the static userno cache, which getUserID fills only while it is empty. Once a non-empty value is
 * read, it is reused for the rest of the process. The two guess builders bypass that cache and
 * decide the user number per call.
 */
package com.lorlavia.util;

import android.content.Context;
import android.text.TextUtils;

public class ShareLinkUtils {
	/**
	 * Shared by every builder except the two guess ones. It stays empty until getUserID returns
	 * something non-empty, and after that it is never reread.
	 */
	private static String userno = "";
	/**
	 * 晒公告
	 * @param dealno
	 * @param context
	 * @return
	 */
	public static String NoticeMain(String dealno, Context context) {
		// While nothing is stored yet, for example before login, each call asks the preferences
		// again, so the first non-empty value gets cached.
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		// Values are concatenated as given, and dealno is sent as the lotno parameter.
		String shareNotice = "http://m.share.example/html/lottery/clientShareGG.html?clientShare=true&lotno=" + dealno
				+ "&userno=" + userno;
		return shareNotice;
	}
	/**
	 * 晒公告详情
	 * @param dealno
	 * @param batchCode
	 * @param context
	 * @return
	 */
	public static String NoticeDetail(String dealno, String batchCode, Context context) {
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		// Unlike NoticeMain, this detail link carries no clientShare=true flag.
		String shareNoticeDetail = "http://m.share.example/html/lottery/clientShareDetailGG.html?lotno="
				+ dealno + "&batchCode=" + batchCode + "&userno=" + userno;
		return shareNoticeDetail;
	}
	
	/**
	 * 晒中奖
	 * @param context
	 * @return
	 */
	public static String winList(Context context) {
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		String shareWinList = "http://m.share.example/html/user/lotterylist.html?clientShare=true&userno=" + userno;
		return shareWinList;
	}
	
	/**
	 * 晒中奖详情
	 * @param orderId
	 * @param context
	 * @return
	 */
	public static String winDetail(String orderId, Context context) {
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		String shareWinDetail = "http://m.share.example/html/user/lotterydetail.html?clientShare=true&orderid=" + orderId + "&userno="
				+ userno;
		return shareWinDetail;
	}
	
	/**
	 * 晒活动
	 * @param context
	 * @return
	 */
	public static String actionList(Context context) {
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		String actionList = "http://m.share.example/html/more/active.html?clientShare=true&userno=" + userno;
		return actionList;
	}

	/**
	 * 晒活动详情
	 * @param caseId
	 * @param context
	 * @return
	 */
	public static String actionDetail(String caseId, Context context) {
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		String actionDetail = "http://m.share.example/html/more/activeArt.html?clientShare=true&id=" + caseId + "&userno="
				+ userno;
		return actionDetail;
	}
	
	/**
	 * 晒彩民情报
	 * @param caseId
	 * @param context
	 * @return
	 */
	public static String caimin_info(String caseId, Context context) {
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		// caimin_info, expert_info, zucai_info and ruyi_notice_info all produce the same
		// article.html link shape for a given id.
		String caiminInfo = "http://m.share.example/html/more/article.html?id=" + caseId + "&clientShare=true&userno=" + userno;
		return caiminInfo;
	}
	
	/**
	 * 晒专家推荐
	 * @param caseId
	 * @param context
	 * @return
	 */
	public static String expert_info(String caseId, Context context) {
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		String expertInfo = "http://m.share.example/html/more/article.html?id=" + caseId + "&clientShare=true&userno=" + userno;
		return expertInfo;
	}
	
	/**
	 * 晒足彩情报
	 * @param caseId
	 * @param context
	 * @return
	 */
	public static String zucai_info(String caseId, Context context) {
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		String zucaiInfo = "http://m.share.example/html/more/article.html?id=" + caseId + "&clientShare=true&userno=" + userno;
		return zucaiInfo;
	}
	
	/**
	 * 晒站内公告
	 * @param caseId
	 * @param context
	 * @return
	 */
	public static String ruyi_notice_info(String caseId, Context context) {
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		String ruyiNoticeInfo = "http://m.share.example/html/more/article.html?id=" + caseId + "&clientShare=true&userno=" + userno;
		return ruyiNoticeInfo;
	}
	
	/**
	 * 晒合买单详情
	 * @param caseId
	 * @param context
	 * @return
	 */
	public static String joinDetail(String caseId, Context context) {
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		// The joint-purchase detail page sits at the html root, not under user or more.
		String joinDetail = "http://m.share.example/html/togDetail.html?id=" + caseId + "&clientShare=true&userno=" + userno;
		return joinDetail;
	}

	/**
	 * Base path for the guessing pages, used only by GuessAddSuccess and GuessDetail.
	 */
	private  static final 	String ruyiGuess = "http://m.share.example/html/wcup/";
	/**
	 * 竞猜加入成功
	 * @param userno
	 * @param context
	 * @return
	 */
	public static String GuessAddSuccess(String ID,String Others,String pwd,String userno,Context context) {
		// Reads the stored value fresh instead of using the cache. userno is appended only when
		// non-empty, so before login the link ends at &pwd=.
		String tempuserno = getUserID(context);
		String GuessAddSuccess = ruyiGuess +"togJcdetail.html?questionid="+ID+"&groupid="+Others+"&pwd="+pwd;
		if (!TextUtils.isEmpty(tempuserno)) {
			GuessAddSuccess += "&userno="+tempuserno;

		} 
		return GuessAddSuccess;
	}

	/**
	 *  竞猜详情
	 * @param userno
	 * @param context
	 * @return
	 */
	public static String GuessDetail(String Id,String userno,Context context) {
		// Id is placed right after '?' with no key name of its own. A non-empty userno argument
		// takes priority over the stored value, and this path never writes the cache.
		String GuessDetail = ruyiGuess+"jcdetail.html?" + Id+"&userno="+(TextUtils.isEmpty(userno) ? getUserID(context) : userno);
		return GuessDetail;
	}

	/**
	 * 投注成功 
	 * @param orderId
	 * @param context
	 * @return
	 */
	public static String bettingSuccess(String orderId,  Context context) {
		if (TextUtils.isEmpty(userno)) {
			userno = getUserID(context);
		}
		
		// Same page as winDetail, with orderid placed before clientShare instead of after it.
		String bettingSuccess = "http://m.share.example/html/user/lotterydetail.html?orderid="+orderId+"&clientShare=true&userno="+userno ;
		return bettingSuccess;
	}
	
	private static String getUserID(Context context) {
		// The value comes from the "encryptedUserno" entry of the "addInfo" preferences file.
		RWSharedPreferences share = new RWSharedPreferences(context, "addInfo");
		String userno = share.getStringValue("encryptedUserno");
		return userno;

	}

	
}
