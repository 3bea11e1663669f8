// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.layout;

public final class PortraitLargeDimens extends DimenTable {

    private static final PortraitLargeDimens instance = new PortraitLargeDimens();

    private PortraitLargeDimens() {
        super(32, 20, 64, 120, 16, 18, 20, 26, 22);
    }

    public static PortraitLargeDimens getInstance() {
        return instance;
    }
}
