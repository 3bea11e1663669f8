// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.layout;

public final class Colors {

    public static final String fieldset = "#f2f2f2";
    public static final String color_link = "#3b7fd6";
    public static final String color_hint_text = "#999999";

    private Colors() {
    }
}
