package com.lorlavia.model;

/** The reply envelope of the Lianlian bank-card requests: the same as every other reply's. */
public class ReturnBankCard extends ReturnBean {
}
