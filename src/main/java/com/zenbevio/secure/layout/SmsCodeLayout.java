/*
 * Builds a full-screen vertical SMS-code screen with four parts stacked in the order the
 * constructor adds them. They are the shared header, a row pairing a six-digit number field with a
 * send button, a tip line, and a submit button. createSmsRow builds the horizontal row. Both
 * buttons start disabled and the tip has no text. Every interactive view has a ViewIds ID, so
 * other code has to look them up to fill text or enable buttons.
 */
package com.zenbevio.secure.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.util.UiUtil;
import com.zenbevio.secure.widget.InputSmsEditText;

/**
 * 设置短信验证码，布局。
 *
 */
public class SmsCodeLayout extends LinearLayout
{

	public SmsCodeLayout(Context context)
	{
		super( context );
		setLayoutParams( new LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT ) );
		setOrientation( LinearLayout.VERTICAL );
		setBackgroundColor( Color.parseColor( Colors.fieldset ) );

		HeaderView headerView = new HeaderView( context );
		addView( headerView );

		addView( createSmsRow( context  ) );

		TextView spliterTextView = new TextView( context );
		// The tip wraps its content and has no vertical margins. Its 8dp top and bottom padding
		// alone separate it from the row and the button.
		LinearLayout.LayoutParams p = new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		p.setMargins( UiUtil.getAdaptedPx( context, Dimens.margin_horizontal ), 0, UiUtil.getAdaptedPx( context, Dimens.margin_horizontal ), 0 );
		spliterTextView.setLayoutParams( p );
		spliterTextView.setPadding( 0, UiUtil.dpToPx( context, 8.0F ), 0, UiUtil.dpToPx( context, 8.0F ) );
		spliterTextView.setTextColor( Color.parseColor( Colors.color_hint_text ) );
		spliterTextView.setTextSize( 14.0f );
		// Blank until other code sets text through this ID.
		spliterTextView.setId( ViewIds.sms_tip );
		addView( spliterTextView );

		Button submitSmsButton = new Button( context );
		LinearLayout.LayoutParams b = new LayoutParams( LayoutParams.MATCH_PARENT, UiUtil.getAdaptedPx( context, Dimens.row_height ) );
		// Same geometry as the submit button on the code-input screen: scaled side margins, 26dp
		// above and 20dp below.
		b.setMargins( UiUtil.getAdaptedPx( context, Dimens.margin_horizontal ), UiUtil.dpToPx( context, 26.0F ), UiUtil.getAdaptedPx( context, Dimens.margin_horizontal ), UiUtil.dpToPx( context, 20.0F ) );
		submitSmsButton.setLayoutParams( b );
		submitSmsButton.setBackgroundDrawable( UiUtil.getButtonDrawable( context , 300103 ) );
		// Disabled at creation, and nothing here enables it.
		submitSmsButton.setEnabled( false );
		submitSmsButton.setTextColor( Color.parseColor( "#FFFFFF" ) );
		// A fixed sp size, not passed through UiUtil like the other scaled text sizes.
		submitSmsButton.setTextSize( 25.3f );
		submitSmsButton.setText( Texts.submit );
		submitSmsButton.setId( ViewIds.submit_button );
		addView( submitSmsButton );

	}

	private View createSmsRow( Context context )
	{
		LinearLayout smsRow = new LinearLayout( context );
		LayoutParams smsRowP = new LayoutParams( LayoutParams.MATCH_PARENT, UiUtil.getAdaptedPx( context, Dimens.row_height ) );
		smsRowP.setMargins( UiUtil.getAdaptedPx( context, Dimens.margin_horizontal ), UiUtil.getAdaptedPx( context, Dimens.margin_top ), UiUtil.getAdaptedPx( context, Dimens.margin_horizontal ), 0 );
		smsRow.setLayoutParams( smsRowP );
		smsRow.setOrientation( LinearLayout.HORIZONTAL );

		InputSmsEditText smsInput = new InputSmsEditText( context );
		// Width 0 with weight 1 gives the field whatever the 88dp button leaves. For example, a
		// 360dp-wide row leaves 272dp for the field.
		LayoutParams smsInputP = new LayoutParams( 0, LayoutParams.MATCH_PARENT );
		smsInputP.weight = 1;
		smsInput.setLayoutParams( smsInputP );
		// The number input type brings up a numeric keyboard. LengthFilter(6) then rejects a
		// seventh digit, and a longer paste into an empty field is cut to its first six
		// characters.
		smsInput.setInputType( InputType.TYPE_CLASS_NUMBER );
		smsInput.setFilters( new InputFilter[] { new InputFilter.LengthFilter( 6 ) } );
		smsInput.setBackgroundDrawable( UiUtil.getButtonDrawable( context , 300102));
		smsInput.setHint( Texts.sms_hint );
		// Keeps the code on one line so Enter does not insert a line break.
		smsInput.setSingleLine( true );
		smsInput.setId( ViewIds.sms_input );

		Button smsButton = new Button( context );
		smsButton.setLayoutParams( new LayoutParams( UiUtil.dpToPx( context, 88.0F ), LayoutParams.MATCH_PARENT ) );
		smsButton.setBackgroundDrawable( UiUtil.getButtonDrawable( context , 300103 ) );
		// The send button starts disabled as well, so neither button works until other code
		// enables it by ID.
		smsButton.setEnabled( false );
		smsButton.setText( Texts.send_sms );
		smsButton.setTextColor( Color.parseColor( "#FFFFFF" ) );
		smsButton.setTextSize( UiUtil.getAdaptedDimen( context, Dimens.text_size_small ) );
		smsButton.setId( ViewIds.sms_send_button );

		smsRow.addView( smsInput );
		smsRow.addView( smsButton );
		return smsRow;
	}

}
