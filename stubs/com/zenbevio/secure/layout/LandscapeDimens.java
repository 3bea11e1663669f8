// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.layout;

public final class LandscapeDimens extends DimenTable {

    private static final LandscapeDimens instance = new LandscapeDimens();

    private LandscapeDimens() {
        super(24, 10, 44, 100, 12, 14, 16, 20, 18);
    }

    public static LandscapeDimens getInstance() {
        return instance;
    }
}
