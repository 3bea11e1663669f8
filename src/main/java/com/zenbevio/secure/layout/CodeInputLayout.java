/*
 * Builds, entirely in code, a full-screen vertical form with the shared header, a title text view,
 * a framed row holding a label and a code field, and a submit button. The constructor adds the
 * children top to bottom and gets the middle row from createInputRow. Views that later code needs
 * are given IDs from ViewIds and no references are kept. So setting the title text, reading the
 * code or enabling the button has to go through those IDs after construction. Sizes mostly come
 * from Dimens values passed through UiUtil's adaptive scaling.
 */
package com.zenbevio.secure.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.util.UiUtil;
import com.zenbevio.secure.widget.InputEditText;

public class CodeInputLayout extends LinearLayout {

    public CodeInputLayout(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        // Orientation 1 is LinearLayout.VERTICAL, so the children stack in the order addView is
        // called below.
        setOrientation( 1);
        setBackgroundColor(Color.parseColor(Colors.fieldset));

        addView(new HeaderView(context));

        TextView cover = new TextView( context );
        LinearLayout.LayoutParams coverParam = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        // Side margins match the input row and button so all three line up. There is no bottom
        // margin because the input row supplies its own top margin.
        coverParam.setMargins(UiUtil.getAdaptedPx( context , Dimens.margin_horizontal), UiUtil.getAdaptedPx( context , Dimens.margin_top), UiUtil.getAdaptedPx( context , Dimens.margin_horizontal), 0);
        cover.setLayoutParams( coverParam);
        cover.setGravity(Gravity.CENTER_VERTICAL);
        cover.setTextColor(Color.parseColor("#333333"));
        cover.setTextSize(UiUtil.getAdaptedDimen( context ,Dimens.text_size_normal ));
        // The title gets no text here, so it stays blank until code finds it through this ID.
        cover.setId(ViewIds.code_title);

        addView( cover);

        View inputView = createInputRow( context );
        addView( inputView);

        Button button = new Button( context );
        // Uses the same row_height as the input row, so the field and the button are equally tall.
        LinearLayout.LayoutParams buttonParam = new LayoutParams(LayoutParams.MATCH_PARENT,UiUtil.getAdaptedPx(context,Dimens.row_height));
        // The side margins are scaled, but the 26dp top and 20dp bottom gaps are plain dp values
        // that ignore the adaptive scaling.
        buttonParam.setMargins(UiUtil.getAdaptedPx( context , Dimens.margin_horizontal ), UiUtil.dpToPx( context , 26.0F ), UiUtil.getAdaptedPx( context , Dimens.margin_horizontal ), UiUtil.dpToPx( context , 20.0F ));
        button.setLayoutParams(buttonParam);
        button.setBackgroundDrawable(UiUtil.getButtonDrawable( context , 300103 ));
        // Starts disabled, and nothing in this class enables it, so it stays unusable until other
        // code turns it on by ID.
        button.setEnabled( false );
        button.setTextColor(Color.parseColor("#FFFFFF"));
        button.setTextSize(UiUtil.getAdaptedDimen( context , Dimens.text_size_button));
        button.setText(Texts.submit);
        button.setId(ViewIds.submit_button);
        addView( button);

    }

    private View createInputRow(Context context) {
        LinearLayout inputRow = new LinearLayout( context );
        LinearLayout.LayoutParams inputRowP = new LayoutParams(LayoutParams.MATCH_PARENT,UiUtil.getAdaptedPx(context,Dimens.row_height));
        inputRowP.setMargins(UiUtil.getAdaptedPx( context, Dimens.margin_horizontal), UiUtil.getAdaptedPx( context, Dimens.margin_top), UiUtil.getAdaptedPx( context, Dimens.margin_horizontal), 0);
        inputRow.setLayoutParams(inputRowP);
        // Lets the row's drawable show the pressed and focused states of its children. The field's
        // own background is removed below, so the row frame is the only visible feedback.
        inputRow.setAddStatesFromChildren( true );
        inputRow.setBackgroundDrawable(UiUtil.getButtonDrawable( context , 300102));
        inputRow.setOrientation(LinearLayout.HORIZONTAL);

        TextView prefix = new TextView( context );
        // The label has a fixed scaled width. The field, added after it with MATCH_PARENT width,
        // takes whatever width remains.
        LinearLayout.LayoutParams prefixP = new LayoutParams(UiUtil.getAdaptedPx(context,Dimens.label_width), LayoutParams.MATCH_PARENT);
        prefix.setLayoutParams(prefixP);
        prefix.setPadding(UiUtil.getAdaptedPx(context, Dimens.inset),0,0,0);
        prefix.setTextColor(Color.parseColor("#333333"));
        prefix.setTextSize(UiUtil.getAdaptedDimen(context, Dimens.text_size_normal));
        prefix.setText(Texts.code_label);
        prefix.setGravity(Gravity.CENTER_VERTICAL);

        InputEditText inputEditText = new InputEditText( context );
        LinearLayout.LayoutParams inputP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        inputEditText.setLayoutParams( inputP );
        inputEditText.setHint(Texts.code_hint);
        inputEditText.setBackgroundDrawable( null );

        // The listener is built with this layout as its argument, and it replaces the field's
        // default key handling.
        inputEditText.setKeyListener( new CodeKeyListener( this ) );
        // setFilters replaces any filters already on the field. LengthFilter(4) rejects a fifth
        // character, and a six-character paste into an empty field keeps only the first four.
        inputEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter( 4 ) });
        inputEditText.setId(ViewIds.code_input);

        inputRow.addView(prefix);
        inputRow.addView(inputEditText);
        return inputRow;
    }

}
