// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.layout;

import java.util.HashMap;
import java.util.Map;

/** dp (sp for text) by Dimens key; the values come in the order of the Dimens keys 1 to 9. */
public class DimenTable {

    public final Map<Integer, Integer> dimens = new HashMap<>();

    DimenTable(int... values) {
        for (int i = 0; i < values.length; i++) {
            dimens.put(i + 1, values[i]);
        }
    }
}
