package com.lorlavia.code.eleven;

import com.lorlavia.code.dlc.DlcDanTuoCode;

/** Codes of the dan-tuo 11-select-5 plays: the same as DlcDanTuoCode's, "R2|dan$tuo". */
public class ElevenDanTuoCode extends DlcDanTuoCode {
}
