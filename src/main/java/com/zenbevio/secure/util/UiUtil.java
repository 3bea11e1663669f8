/*
 * Static helpers for building payment-screen UI in code and for masking or checking user data.
 * Pixel sizes come from dpToPx, and getAdaptedPx and getAdaptedDimen pick a dimension table by
 * screen width in dp, and also by orientation for getAdaptedDimen. getButtonDrawable builds
 * backgrounds from integer type codes, either drawn as shapes or loaded from PNG assets through
 * loadAssetDrawable. The masking methods share isNullOrEmpty, which treats the literal text "null"
 * as empty. ValidateUtil also uses isNullOrEmpty. Nothing is stored between calls, so each call
 * reads the current display metrics and configuration.
 */
package com.zenbevio.secure.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;

import com.zenbevio.secure.layout.ColorValues;
import com.zenbevio.secure.layout.LandscapeDimens;
import com.zenbevio.secure.layout.PortraitLargeDimens;
import com.zenbevio.secure.layout.PortraitSmallDimens;

import java.io.IOException;
import java.io.InputStream;

/**
 *UI工具类
 */
public class UiUtil {

    /**
     * dp转px
     */
    public static int dpToPx(Context context,float dp) {
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel: density
        // 2.75 and dp 10 give 27.5 + 0.5 = 28.0, so 28. For negative dp the cast truncates toward
        // zero, so the result is not rounded the same way.
        int px = (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
        return px;
    }

    /**
     * 获取适配的dimen并转为px
     */
    public static int getAdaptedPx(Context context, int index) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts the physical width to dp, so the check below compares density-independent
        // sizes: 1080 px at density 3.0 is 360 dp and uses the small table, while 1600 px at
        // density 2.0 is 800 dp and uses the large table.
        float widthDp = width / density;

        // 屏幕宽度是否大于600dp
        if (widthDp > 600.0f) {
            // Unlike getAdaptedDimen, orientation is ignored here and the table value is converted
            // to px, so callers get pixels rather than raw dp.
            return dpToPx(context,PortraitLargeDimens.getInstance().dimens.get(index));
        } else {
            return dpToPx(context,PortraitSmallDimens.getInstance().dimens.get(index));
        }
    }


    /**
     * 获取适配的dimen
     */
    public static int getAdaptedDimen(Context context, int index) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        float widthDp = width / density;

        // 屏幕宽度是否大于600dp
        if (widthDp > 600.0f) {
            // Wide screens in landscape and narrow screens in landscape both fall to
            // LandscapeDimens, so only portrait mode distinguishes large from small screens.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                return PortraitLargeDimens.getInstance().dimens.get(index);
            } else {
                return LandscapeDimens.getInstance().dimens.get(index);
            }
        } else {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                return PortraitSmallDimens.getInstance().dimens.get(index);
            } else {
                return LandscapeDimens.getInstance().dimens.get(index);
            }
        }
    }


    /**
     * 创建ColorStateList
     */
    public static ColorStateList createColorStateList(int pressed, int focused, int normal, int unable, int win_focus,int dis) {

        // Each color pairs by position with the state set of the same row below, so the argument
        // order must match the row order.
        int[] colors = {pressed, focused, normal,unable, win_focus,dis};
        // ColorStateList uses the first row whose states all hold, so order decides the result. A
        // disabled but focused view skips the first three rows, which need state_enabled, and gets
        // "unable". The empty last row matches every state, so "dis" is the fallback.
        int[][] states = {
                {android.R.attr.state_pressed, android.R.attr.state_enabled},
                {android.R.attr.state_enabled, android.R.attr.state_focused},
                {android.R.attr.state_enabled},
                {android.R.attr.state_focused},
                {android.R.attr.state_window_focused},
                {}
        };
        return new ColorStateList(states, colors);

    }

    /**
     * 加载asset中的drawable
     */
    public static Drawable loadAssetDrawable(Context context, String assetName) {
        Drawable drawable = null;
        AssetManager assetManager = context.getResources().getAssets();
        // Callers pass the asset name without extension; only PNG files under assets are looked
        // up.
        String resolvedAssetName = assetName + ".png";

        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(resolvedAssetName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            final TypedValue tmpValue = new TypedValue();
            // Marks the source image as 240 dpi, so the decoder scales the bitmap to the device
            // density as if it came from a high-density resource folder.
            tmpValue.density = 240;
            drawable = Drawable.createFromResourceStream(context.getResources(), tmpValue, inputStream, null, options);
            inputStream.close();
        } catch (IOException e) {
            // An asset that cannot be opened or read is only logged, and the method returns null,
            // so callers must accept a null drawable.
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * 加载asset中的bitmap
     */
    public static Bitmap loadAssetBitmap(Context context, String assetName) {
        Bitmap bitmap = null;
        AssetManager assetManager = context.getResources().getAssets();
        String resolvedAssetName = assetName + ".png";

        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(resolvedAssetName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            final TypedValue tmpValue = new TypedValue();
            // Uses the same 240 dpi source density as loadAssetDrawable, so a bitmap and a
            // drawable loaded from one asset get the same scaling.
            tmpValue.density = 240;
            bitmap = BitmapFactory.decodeResourceStream(context.getResources(), tmpValue, inputStream, null, options);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when the asset cannot be opened or the data cannot be decoded.
        return bitmap;
    }

    /**
     * 加载Button用的drawable
     */
    @SuppressWarnings("deprecation")
    public static Drawable getButtonDrawable(Context context, int type) {
        // Stays null for any type code that has no case below, so unknown codes return null rather
        // than throwing.
        Drawable background = null;
        switch (type) {
            case 300100:
                GradientDrawable normal_drawable_big = new GradientDrawable();
                normal_drawable_big.setShape(GradientDrawable.RECTANGLE);
                // Stroke widths here are raw pixels, not dp, so they look thinner on dense
                // screens; corner radii below go through dpToPx instead.
                normal_drawable_big.setStroke(1, Color.parseColor("#d7d7d7"));
                normal_drawable_big.setColor(Color.parseColor("#ffffff"));

                background = normal_drawable_big;
                break;
            case 300101:
                GradientDrawable focous_drawable_big = new GradientDrawable();
                focous_drawable_big.setShape(GradientDrawable.RECTANGLE);
                focous_drawable_big.setStroke(2, Color.parseColor("#ff8400"));
                focous_drawable_big.setColor(Color.parseColor("#ffffff"));

                background = focous_drawable_big;
                break;
            case 300102:
                StateListDrawable drawable_all_b = new StateListDrawable();
                // Recursive calls build new instances of the two plain shapes, so this state list
                // does not share drawable objects with other callers.
                Drawable normal_d = getButtonDrawable(context, 300100);
                Drawable focous_d = getButtonDrawable(context, 300101);

                // StateListDrawable takes the first entry whose states all hold: enabled and
                // focused gives the orange-bordered shape, any other enabled view gets the plain
                // one, and the empty set catches everything left.
                drawable_all_b.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focous_d);
                drawable_all_b.addState(new int[]{android.R.attr.state_enabled}, normal_d);
                drawable_all_b.addState(new int[]{android.R.attr.state_focused}, focous_d);
                drawable_all_b.addState(new int[]{}, normal_d);

                background = drawable_all_b;
                break;
            case 300103:
                StateListDrawable drawable = new StateListDrawable();
                GradientDrawable normal_drawable = new GradientDrawable();
                normal_drawable.setShape(GradientDrawable.RECTANGLE);
                normal_drawable.setColor(Color.parseColor(ColorValues.BUTTON_NORMAL));
                GradientDrawable press_drawable = new GradientDrawable();
                press_drawable.setShape(GradientDrawable.RECTANGLE);
                press_drawable.setColor(Color.parseColor(ColorValues.BUTTON_PRESSED));

                drawable.addState(new int[]{android.R.attr.state_enabled}, press_drawable);
                drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, press_drawable);
                drawable.addState(new int[]{}, normal_drawable);

                background = drawable;
                break;
            case 300107:
                GradientDrawable normal_normal = new GradientDrawable();
                normal_normal.setShape(GradientDrawable.RECTANGLE);
                normal_normal.setStroke(1, Color.parseColor("#d7d7d7"));
                normal_normal.setColor(Color.parseColor("#FFFFFFFF"));

                background = normal_normal;
                break;
            case 300109:
                GradientDrawable normal_roundrect = new GradientDrawable();
                normal_roundrect.setShape(GradientDrawable.RECTANGLE);
                normal_roundrect.setStroke(1, Color.parseColor("#d8dee7"));
                normal_roundrect.setColor(Color.parseColor("#F2F5F7"));
                // Converts the 6.7 dp radius to pixels so the rounding looks the same across
                // densities.
                normal_roundrect.setCornerRadius(dpToPx(context, 6.7f));
                background = normal_roundrect;
                break;
            case 300113:
                GradientDrawable qmark_normal = new GradientDrawable();
                qmark_normal.setShape(GradientDrawable.RECTANGLE);
                qmark_normal.setCornerRadius(dpToPx(context, 12));
                // The eight-digit color is read as ARGB, so the fill is black with partial alpha.
                qmark_normal.setColor(Color.parseColor("#78000000"));

                background = qmark_normal;
                break;
            case 300108:
                StateListDrawable pay_type_state_list = new StateListDrawable();
                GradientDrawable[] color = new GradientDrawable[2];
                color[0] = new GradientDrawable();
                color[0].setShape(GradientDrawable.RECTANGLE);
                color[0].setColor(Color.parseColor("#fe5000"));
                color[1] = new GradientDrawable();
                color[1].setShape(GradientDrawable.RECTANGLE);
                color[1].setColor(Color.parseColor("#FFFFFF"));
                // The second layer is drawn over the first; with a bottom inset, a strip of the
                // first layer's color shows under it as a bottom line.
                LayerDrawable la = new LayerDrawable(color);
                la.setLayerInset(1, 0, 0, 0, 2);

                GradientDrawable[] color2 = new GradientDrawable[2];
                color2[0] = new GradientDrawable();
                color2[0].setShape(GradientDrawable.RECTANGLE);
                color2[0].setColor(Color.parseColor("#d7d7d7"));
                color2[1] = new GradientDrawable();
                color2[1].setShape(GradientDrawable.RECTANGLE);
                color2[1].setColor(Color.parseColor("#FFFFFF"));
                LayerDrawable la_n = new LayerDrawable(color2);
                la_n.setLayerInset(1, 0, 0, 0, 2);
                // This call replaces the inset set just above for the same layer, so the unchecked
                // state shows a 1 px line while the checked state keeps 2 px.
                la_n.setLayerInset(1, 0, 0, 0, 1);

                // The checked entry comes before the empty catch-all; in the reverse order the
                // catch-all would match first and the checked look would never show.
                pay_type_state_list.addState(new int[]{android.R.attr.state_checked}, la);
                pay_type_state_list.addState(new int[]{}, la_n);

                background = pay_type_state_list;
                break;
            case 300104:
                StateListDrawable info_normal = new StateListDrawable();
                // Either asset may be missing, in which case loadAssetDrawable returns null for
                // that state.
                Drawable info_normal_d = loadAssetDrawable(context, "ll_info_normal");
                Drawable info_bright_d = loadAssetDrawable(context, "ll_info_bright");

                // Only a view that is both pressed and enabled gets the bright image; a pressed
                // but disabled view falls through to the normal one.
                info_normal.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, info_bright_d);
                info_normal.addState(new int[]{}, info_normal_d);

                background = info_normal;
                break;
            case 300105:
                StateListDrawable select_normal = new StateListDrawable();
                Drawable select_normal_d = loadAssetDrawable(context, "ll_choose_normal");
                Drawable select_pressed_d = loadAssetDrawable(context, "ll_choose_pressed");

                select_normal.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, select_pressed_d);
                select_normal.addState(new int[]{}, select_normal_d);

                background = select_normal;
                break;
            case 300106:
                StateListDrawable pay_btn_all = new StateListDrawable();
                GradientDrawable dis_s = new GradientDrawable();
                dis_s.setShape(GradientDrawable.RECTANGLE);
                // The empty state set at the end gets this gray fill, so it appears when the view
                // is not enabled.
                dis_s.setColor(Color.parseColor("#FFCCCCCC"));
                GradientDrawable enable_s = new GradientDrawable();
                enable_s.setShape(GradientDrawable.RECTANGLE);
                enable_s.setColor(Color.parseColor("#FFFFFF"));
                GradientDrawable pressed_s = new GradientDrawable();
                pressed_s.setShape(GradientDrawable.RECTANGLE);
                pressed_s.setColor(Color.parseColor("#FFeff1f3"));

                pay_btn_all.addState(new int[]{android.R.attr.state_enabled}, enable_s);
                pay_btn_all.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},pressed_s);
                pay_btn_all.addState(new int[]{}, dis_s);

                background = pay_btn_all;
                break;
            case 300114:
                StateListDrawable pay_more_all = new StateListDrawable();
                // Same pressed-and-enabled pattern as the other asset-backed buttons, with the
                // names passed without the ".png" suffix.
                Drawable pay_more_normal_d = loadAssetDrawable(context, "ll_icon_more_normal");
                Drawable pay_more_pressed_d = loadAssetDrawable(context, "ll_icon_more_pressed");

                pay_more_all.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pay_more_pressed_d);
                pay_more_all.addState(new int[]{}, pay_more_normal_d);

                background = pay_more_all;
                break;
            case 300115:
                StateListDrawable call_pay_clear_all = new StateListDrawable();
                Drawable call_pay_clear_normal_d = loadAssetDrawable(context, "ll_clear_normal");
                Drawable call_pay_clear_pressed_d = loadAssetDrawable(context, "ll_clear_pressed");

                call_pay_clear_all.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, call_pay_clear_pressed_d);
                call_pay_clear_all.addState(new int[]{}, call_pay_clear_normal_d);

                background = call_pay_clear_all;
                break;
            case 300116:
                StateListDrawable call_pay_all = new StateListDrawable();
                Drawable call_pay_normal_d = loadAssetDrawable(context, "ll_call_normal");
                Drawable call_pay_pressed_d = loadAssetDrawable(context, "ll_call_pressed");

                call_pay_all.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, call_pay_pressed_d);
                call_pay_all.addState(new int[]{}, call_pay_normal_d);

                background = call_pay_all;

                break;
            case 300110:
                StateListDrawable amount_plus_all = new StateListDrawable();
                Drawable amount_plus_normal_d = loadAssetDrawable(context, "ll_pay_plus_normal");
                Drawable amount_plus_pressed_d = loadAssetDrawable(context, "ll_pay_plus_pressed");

                amount_plus_all.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, amount_plus_pressed_d);
                amount_plus_all.addState(new int[]{}, amount_plus_normal_d);

                background = amount_plus_all;

                break;
            case 300111:
                StateListDrawable amount_reduce_all = new StateListDrawable();
                Drawable amount_reduce_normal_d = loadAssetDrawable(context, "ll_pay_reduce_normal");
                Drawable amount_reduce_pressed_d = loadAssetDrawable(context, "ll_pay_reduce_pressed");

                amount_reduce_all.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, amount_reduce_pressed_d);
                amount_reduce_all.addState(new int[]{}, amount_reduce_normal_d);

                background = amount_reduce_all;

                break;
            case 300112:
                // Drawn like case 300109 without the rounded corners and with a white fill.
                GradientDrawable focus = new GradientDrawable();
                focus.setShape(GradientDrawable.RECTANGLE);
                focus.setStroke(1, Color.parseColor("#d8dee7"));
                focus.setColor(Color.parseColor("#FFFFFFFF"));
                background = focus;
                break;
            default:
                break;
        }
        return background;
    }

    /**
     * 设置Dialog的样式
     */
    public static void setDialogStyle(Dialog dialog) {
        // Dialog only accepts window features before its content is set, so this method has to run
        // before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable with color 0 is fully transparent, so only the dialog's own layout is
        // visible and the default frame is not.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Changes the attributes object the window returns to 0.47, so the screen behind the
        // dialog is darkened by about half.
        dialog.getWindow().getAttributes().dimAmount = .47f;
    }

    /**
     * 手机号中间四位以*号替代
     */
    public static String maskPhoneNumber(String phone) {
        String phoneNo = phone;
        // A null phone throws a NullPointerException here, because only length is checked below.
        int length = phone.length();
        if (length >= 11) {
            // Keeps indexes 0 to 2 and everything from index 7 on: "13812345678" becomes
            // "138****5678". A 12-character input keeps five trailing characters, and anything
            // shorter than 11 is returned unchanged.
            phoneNo = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phoneNo;
    }

    /**
     * 安全的dialog dismiss
     */
    public static void dismissSafely(Dialog dialog) {
        if (dialog != null) {
            try {
                // Every exception from dismiss is caught and dropped, so a failed dismiss is
                // silent and the dialog may stay on screen.
                dialog.dismiss();
            } catch (Exception e) {
                // 忽略dismiss时的异常
            }
        }
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isNullOrEmpty(String str) {
        // The literal "null" in any case also counts as empty, while whitespace-only strings do
        // not.
        if (null == str || str.length() == 0 || str.equalsIgnoreCase("NULL")) return true;
        return false;
    }

    /**
     * 姓名，除了首字符，其余的都以*号替代
     */
    public static String maskAllButFirst(String username) {
        String maskedName = "";
        if (isNullOrEmpty(username)) {
            maskedName = "";
        } else {
            // Always true once isNullOrEmpty has passed, so the else branch below never runs.
            if (username.length() >= 1) {
                StringBuffer stringBuffer = new StringBuffer(username.substring(0, 1));
                // Appends one star for each character after the first: "Alice" becomes "A****",
                // and a one-character name is returned as is.
                for (int i = 0; i < username.length() - 1; ++i) {
                    stringBuffer.append("*");
                }
                maskedName = stringBuffer.toString();
            } else maskedName = "";
        }
        return maskedName;
    }

    /**
     * 身份证首位和末位保持清晰
     *
     * @param id 身份证
     * @return 示例：1****************6
     */
    public static String maskIdNumber(String id) {
        if (isNullOrEmpty(id))
            return "";
        // Always inserts 16 stars, whatever the length: "123" becomes "1" plus 16 stars plus "3",
        // and "7" becomes "7" plus 16 stars plus "7".
        return (id.subSequence(0, 1) + "****************") + id.substring(id.length() - 1);
    }

    /**
     * 取银行卡后四位
     *
     * @param card 卡号
     * @return 示例："5339"
     */
    public static String lastFourChars(String card) {
        String cardno = card;
        // Returns the input unchanged when it is null, empty, "null", or four characters or fewer,
        // so "5339" and "53" come back as they are.
        if (!isNullOrEmpty(card) && card.length() > 4)
            cardno = card.substring(card.length() - 4, card.length());
        return cardno;
    }
}
