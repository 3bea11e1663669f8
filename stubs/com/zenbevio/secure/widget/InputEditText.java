// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.EditText;

public class InputEditText extends EditText {

    public InputEditText(Context context) {
        super(context);
    }
}
