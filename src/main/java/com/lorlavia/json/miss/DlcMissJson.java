package com.lorlavia.json.miss;

/** The omissions of an 11-select-5 play: one area of the eleven numbers (per place for the front plays). */
public class DlcMissJson extends MissJson {
}
