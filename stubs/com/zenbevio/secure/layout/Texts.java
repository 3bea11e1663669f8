// Stand-in for a piece of the LianLian pay SDK that the zenbevio UI classes use.
package com.zenbevio.secure.layout;

public final class Texts {

    public static final String submit = "确认";
    public static final String code_label = "验证码";
    public static final String code_hint = "请输入验证码";
    public static final String pay_failure = "支付失败";
    public static final String result_action = "确定";
    public static final String help_link = "联系客服";
    public static final String sms_hint = "请输入短信验证码";
    public static final String send_sms = "获取验证码";

    private Texts() {
    }
}
