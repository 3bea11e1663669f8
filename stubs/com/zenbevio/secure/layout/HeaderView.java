// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.layout;

import android.content.Context;
import android.view.View;

public class HeaderView extends View {

    public HeaderView(Context context) {
        super(context);
    }
}
