package com.lorlavia.model;

/** A row of a server reply; its fields come with the screens that show them. */
public class PrizeInfoBean {
}
