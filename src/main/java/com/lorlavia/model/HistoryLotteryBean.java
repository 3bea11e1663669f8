package com.lorlavia.model;

/** A past draw of a high-frequency lottery: of a PrizeInfoBean, its issue and numbers are read. */
public class HistoryLotteryBean extends PrizeInfoBean {
}
