package com.lorlavia.json.miss;

/** The omissions of a lucky-racing play: one area per place, twelve cars each. */
public class LuckyRacingMissJson extends MissJson {
}
