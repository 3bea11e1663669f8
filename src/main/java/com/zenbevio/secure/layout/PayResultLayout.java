/*
 * Builds a full-screen vertical payment-failure screen from five stacked sections. These are the
 * shared header, a framed red failure title with an icon, a framed message box, a row of two
 * action buttons and a help row. Each section after the header comes from its own builder and is
 * added in display order. The message starts with the same failure text as the title. Both buttons
 * and the help row start GONE. The views that can change carry ViewIds IDs, so other code can
 * replace their text or make them visible after construction.
 */
package com.zenbevio.secure.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbevio.secure.util.UiUtil;

public class PayResultLayout extends LinearLayout {

    public PayResultLayout(Context context) {
        super(context);

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.parseColor( Colors.fieldset));

        // Children appear top to bottom in exactly this call order.
        addView(new HeaderView(context));
        addView(createFailureHeader(context));
        addView(createMessageView(context));
        addView( createButtonRow( context ) );
        addView(createHelpRow(context));

    }

    private View createFailureHeader(Context context) {
        LinearLayout layout = new LinearLayout( context );
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        // The 12dp top gap separates the frame from the header. The side insets match the message
        // box so the two framed blocks line up.
        lp.setMargins( UiUtil.getAdaptedPx(context,Dimens.inset) ,UiUtil.dpToPx(context,12.0F),UiUtil.getAdaptedPx(context,Dimens.inset),0);
        layout.setLayoutParams(lp);
        layout.setBackgroundDrawable(UiUtil.getButtonDrawable( context , 300100 ));
        layout.setOrientation( LinearLayout.VERTICAL );
        TextView header = new TextView( context );
        // The height is fixed at 70dp. With WRAP_CONTENT width and CENTER gravity, the icon and
        // text are centered as one group inside the vertical frame.
        LayoutParams headerP = new LayoutParams(LayoutParams.WRAP_CONTENT, UiUtil.dpToPx(context,70.0F) );
        headerP.gravity = Gravity.CENTER;
        header.setLayoutParams(headerP);
        Drawable icon = UiUtil.loadAssetDrawable( context , "ll_pay_failure");
        // Bounds must be set by hand, because setCompoundDrawables draws nothing for a drawable
        // whose bounds are empty.
        icon.setBounds( 0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        // The icon is placed to the left of the text with an 8dp gap.
        header.setCompoundDrawables( icon, null, null, null );
        header.setCompoundDrawablePadding(UiUtil.dpToPx(context,8.0F));
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setTextColor(Color.parseColor("#ff0000"));
        header.setTextSize(UiUtil.getAdaptedDimen(context, Dimens.text_size_large));
        header.setText(Texts.pay_failure);

        layout.addView(header);
        return layout;
    }

    private View createMessageView(Context context) {
        LinearLayout layout = new LinearLayout( context );
        LayoutParams lp = new LayoutParams( LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT) ;
        // The zero top margin puts this frame directly under the failure header, so the two frames
        // read as one block.
        lp.setMargins(UiUtil.getAdaptedPx(context,Dimens.inset),0,UiUtil.getAdaptedPx(context,Dimens.inset),0);
        layout.setLayoutParams(lp);
        layout.setBackgroundDrawable(UiUtil.getButtonDrawable( context , 300100 ));
        layout.setOrientation( LinearLayout.VERTICAL );

        TextView tv = new TextView( context );
        tv.setLayoutParams( new LayoutParams(LayoutParams.MATCH_PARENT,UiUtil.dpToPx(context,70.0F)));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#666666"));
        // The 8dp padding on every side leaves 54dp of the fixed 70dp height for the centered
        // text.
        tv.setPadding(UiUtil.dpToPx(context,8.0F),UiUtil.dpToPx(context,8.0F),UiUtil.dpToPx(context,8.0F),UiUtil.dpToPx(context,8.0F));
        // Set as a plain 16sp rather than through UiUtil, so this text does not follow the
        // adaptive scaling.
        tv.setTextSize(16.0f);
        // Starts with the title's text, and ResultMessage's ID lets other code replace it.
        tv.setText(Texts.pay_failure);
        tv.setId(ViewIds.result_message);

        layout.addView(tv);

        return layout;
    }

    private View createButtonRow(Context context) {
        LinearLayout layout = new LinearLayout( context );
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        lp.setMargins( UiUtil.getAdaptedPx( context, Dimens.inset), UiUtil.dpToPx(context, 16.0F), UiUtil.getAdaptedPx( context, Dimens.inset), 0);
        layout.setLayoutParams(lp);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        Button leftButton = new Button(context);
        // Width 0 with weight 1 on both buttons splits the row evenly. For a row of width W with
        // both visible, each gets (W − 6dp) / 2. If one is GONE, the visible one takes all the
        // leftover width.
        LayoutParams leftP = new LayoutParams(0, UiUtil.dpToPx( context, 44.0F));
        leftP.weight = 1;
        leftButton.setLayoutParams(leftP);
        leftButton.setBackgroundColor(Color.parseColor("#fe5000"));
        leftButton.setTextSize(16.0f);
        leftButton.setTextColor(Color.parseColor("#FFFFFF"));
        leftButton.setText( Texts.result_action );
        leftButton.setId(ViewIds.result_left_button);
        // GONE rather than INVISIBLE, so the hidden button takes no space until it is shown by ID.
        leftButton.setVisibility( View.GONE );

        Button rightButton = new Button(context);
        LayoutParams rightP = new LayoutParams( 0, UiUtil.dpToPx( context, 44.0F ));
        rightP.weight = 1;
        // The 6dp left margin is the only gap between the two buttons.
        rightP.setMargins(UiUtil.dpToPx( context, 6.0F ), 0, 0, 0);
        rightButton.setLayoutParams( rightP );
        rightButton.setBackgroundColor(Color.parseColor("#ffeec1"));
        rightButton.setTextSize(16.0f);
        rightButton.setTextColor(Color.parseColor("#fe5000"));
        rightButton.setText(Texts.result_action);
        rightButton.setId(ViewIds.result_right_button);
        rightButton.setVisibility(View.GONE);

        layout.addView(leftButton);
        layout.addView(rightButton);
        return layout;
    }

    private View createHelpRow(Context context) {
        RelativeLayout layout = new RelativeLayout( context );
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,UiUtil.dpToPx( context, 44.0F ));
        // A 44dp white strip with 8dp sides and a 10dp gap under the button row.
        lp.setMargins(UiUtil.dpToPx( context, 8.0F ), UiUtil.dpToPx( context, 10.0F), UiUtil.dpToPx( context, 8.0F ), 0);
        layout.setLayoutParams(lp);
        layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Gravity on the RelativeLayout centers its children as a group.
        layout.setGravity(Gravity.CENTER);
        layout.setId(ViewIds.help_row);
        // Hidden and space-free until other code shows it through HelpRow's ID.
        layout.setVisibility(View.GONE);

        ImageView iconImage = new ImageView( context );
        LayoutParams iconP = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        iconP.gravity = Gravity.CENTER_VERTICAL;
        iconImage.setLayoutParams(iconP);
        iconImage.setBackgroundDrawable(null);
        iconImage.setImageDrawable(UiUtil.getButtonDrawable( context , 300116 ));
        // This ID is what the button's RIGHT_OF rule points to. The button's placement depends on
        // it.
        iconImage.setId(ViewIds.help_icon);

        Button helpButton = new Button( context );
        RelativeLayout.LayoutParams helpP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        // The button sits immediately right of the icon, centered vertically, 8dp away.
        helpP.addRule(RelativeLayout.RIGHT_OF,ViewIds.help_icon);
        helpP.addRule(RelativeLayout.CENTER_VERTICAL);
        helpP.setMargins( UiUtil.dpToPx( context, 8.0F), 0, 0, 0);
        helpButton.setLayoutParams( helpP );
        // Removing the background leaves only the link-colored text, so it reads as a link rather
        // than a button.
        helpButton.setBackgroundDrawable(null);
        helpButton.setTextColor(Color.parseColor(Colors.color_link));
        helpButton.setText(Texts.help_link );
        helpButton.setTextSize(16.0f);

        layout.addView(iconImage);
        layout.addView(helpButton);
        return layout;
    }

}
