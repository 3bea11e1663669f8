package com.lorlavia.model;

/** The latest draws of a lottery. */
public class PrizeInfoList {
}
