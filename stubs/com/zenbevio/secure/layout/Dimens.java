// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.layout;

public final class Dimens {

    public static final int margin_horizontal = 1;
    public static final int margin_top = 2;
    public static final int row_height = 3;
    public static final int label_width = 4;
    public static final int inset = 5;
    public static final int text_size_small = 6;
    public static final int text_size_normal = 7;
    public static final int text_size_large = 8;
    public static final int text_size_button = 9;

    private Dimens() {
    }
}
