// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.layout;

import android.text.method.TextKeyListener;

public class CodeKeyListener extends TextKeyListener {

    public CodeKeyListener(CodeInputLayout layout) {
        super(Capitalize.NONE, false);
    }
}
