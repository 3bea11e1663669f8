// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.layout;

public final class PortraitSmallDimens extends DimenTable {

    private static final PortraitSmallDimens instance = new PortraitSmallDimens();

    private PortraitSmallDimens() {
        super(16, 12, 48, 80, 8, 14, 16, 20, 18);
    }

    public static PortraitSmallDimens getInstance() {
        return instance;
    }
}
