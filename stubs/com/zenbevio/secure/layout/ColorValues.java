// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.layout;

public final class ColorValues {

    public static final String BUTTON_NORMAL = "#ffb27f";
    public static final String BUTTON_PRESSED = "#fe5000";

    private ColorValues() {
    }
}
