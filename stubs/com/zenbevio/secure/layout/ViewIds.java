// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.layout;

public final class ViewIds {

    public static final int code_title = 1001;
    public static final int code_input = 1002;
    public static final int submit_button = 1003;
    public static final int result_message = 1004;
    public static final int result_left_button = 1005;
    public static final int result_right_button = 1006;
    public static final int help_row = 1007;
    public static final int help_icon = 1008;
    public static final int sms_input = 1009;
    public static final int sms_send_button = 1010;
    public static final int sms_tip = 1011;
    public static final int web_view = 1012;

    private ViewIds() {
    }
}
