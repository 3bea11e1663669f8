/*
 * Builds and shows drop-down popups for choosing a play method from one of two lists, picked by an
 * index of 0 or 1, and reports each choice through a ZqTopViewClickListener. The shared instance
 * keeps each list's last chosen position in index, so reopening a popup highlights the earlier
 * choice; setItemId puts both back to their starting values. creatScreenPopuWindow builds a grid
 * popup fed by a ZqChangeAdapter with two extra buttons, while creatPopuWindow builds a popup of
 * fixed buttons whose clicks go to this class's onClick. A listener must be registered before any
 * item is chosen, because every click handler calls it directly.
 */
package com.lorlavia.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.adapter.ZqChangeAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class PalyMethodChangeWindow implements android.view.View.OnClickListener
{
    /**
     * Shared instance made on the first getInstance call; the public constructor still lets
     * callers create separate instances with their own state.
     */
    private static PalyMethodChangeWindow sInstance;

    private PopupWindow popupWindow = null;
    private ZqTopViewClickListener zqTopViewClickListener;
    private ZqChangeAdapter zqScreenAdapter;

    private Button quanBuHeMai;
    /**
     * Which list (0 or 1) the current popup serves; it selects the row of playMethod, the slot of
     * index and, in creatPopuWindow, which button group is visible.
     */
    private int windowIndex;

    /**
     * Pair of drawables given to the adapter, normal first and selected second, the same order
     * setOpenBtnBackGround uses for unselected and selected buttons.
     */
    private int[] popupWindowItemClckBackGroud = new int[] { R.drawable.zq_play_method_selector_button_normal, R.drawable.zq_play_method_selector_button_click };
    private int[] playMethodTextColor = new int[] { Color.BLACK, Color.RED };
    /**
     * Current choice. Besides grid positions, -1 and 8 stand for the two extra buttons in the grid
     * popup.
     */
    public int itemId = 0;

    private String[][] playMethod = new String[2][];
    /**
     * Last chosen position per list: slot 0 starts at 0 and slot 1 at 5, which in the button popup
     * is the sixth button of list 1.
     */
    private int[] index = { 0, 5 };

    private Context context;

    /**
     * Lets setInitQuanBuHeMai apply its selection only on its first call for this instance.
     */
    private boolean isfirst = true;
    /**
     * Buttons of list 1 and list 0 respectively, in the order the positions in index refer to.
     * Both are emptied whenever creatPopuWindow inflates a new view.
     */
    private Vector<Button> heMaiBtn = new Vector<Button>();
    private Vector<Button> touZhuBtn = new Vector<Button>();

    public static PalyMethodChangeWindow getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new PalyMethodChangeWindow();
        }
        return sInstance;
    }

    public PalyMethodChangeWindow()
    {
    }

    public void addElevenSelectFiveTopViewClickListener(ZqTopViewClickListener zqTopViewClickListener)
    {
        this.zqTopViewClickListener = zqTopViewClickListener;
    }

    /**
     * Needs creatScreenPopuWindow to have run first, since quanBuHeMai and zqScreenAdapter are set
     * only there. itemId becomes -1 but index is not changed, so the next open still highlights
     * the stored position.
     */
    public void setInitQuanBuHeMai()
    {
        quanBuHeMai.setVisibility(View.VISIBLE);
        if (isfirst)
        {
            isfirst = false;
            quanBuHeMai.setBackgroundResource(R.drawable.zq_play_method_selector_button_click);
            itemId = -1;
            zqScreenAdapter.setItemSelect(-1);
            zqScreenAdapter.notifyDataSetInvalidated();
        }
    }

    public void setQuanBuHeMaiVisible()
    {
    }

    /**
     * Restores the starting positions without touching itemId or any open popup.
     */
    public void setItemId()
    {
        index[0] = 0;
        index[1] = 5;
    }

    /**
     * id must be 0 or 1 because index has two slots; it picks both the row of playMethod shown in
     * the grid and the stored position to highlight. The given array is kept, and
     * setPlayMethodText later replaces both of its rows.
     */
    public PopupWindow creatScreenPopuWindow(Context context, View view, int id, String[][] playMethod)
    {
        this.playMethod = playMethod;
        this.windowIndex = id;

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout ll = (LinearLayout) mLayoutInflater.inflate(R.layout.zq_playmethod_screen_window, null);
        MyGridView screenGridView = (MyGridView) ll.findViewById(R.id.screenGridView);

        Button hunHeGuoGuan = ((Button) ll.findViewById(R.id.hunHeGuoGuan));
        hunHeGuoGuan.setOnClickListener(new showHunHeOnClick());
        quanBuHeMai = (Button) ll.findViewById(R.id.quanBuHeMai);
        quanBuHeMai.setOnClickListener(new showAllOnClick());

        // Arrays.asList returns a fixed-size list backed by this row, so the adapter reads the row
        // array itself.
        List<String> playMethods = Arrays.asList(playMethod[id]);
        zqScreenAdapter = new ZqChangeAdapter(context, new popPTOnItemChick(), playMethods);
        zqScreenAdapter.setItemClickBackground(popupWindowItemClckBackGroud);
        zqScreenAdapter.setPlayMethodTextColor(playMethodTextColor);
        screenGridView.setAdapter(zqScreenAdapter);

        // Focus plus outside-touch with a background drawable let a tap outside the popup or the
        // back key close it.
        popupWindow = new PopupWindow(ll, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);

        // The stored position decides the highlight: 8 marks hunHeGuoGuan, -1 marks quanBuHeMai,
        // and any other value is passed to the adapter as a grid position, with both extra buttons
        // drawn normal. A fresh list 1 holds 5, so grid item 5 is highlighted.
        itemId = index[id];
        if (itemId == 8)
        {
            hunHeGuoGuan.setBackgroundResource(R.drawable.zq_play_method_selector_button_click);
            zqScreenAdapter.setItemSelect(8);
            zqScreenAdapter.notifyDataSetInvalidated();
        }
        else if (itemId == -1)
        {
            quanBuHeMai.setBackgroundResource(R.drawable.zq_play_method_selector_button_click);
            zqScreenAdapter.setItemSelect(-1);
            zqScreenAdapter.notifyDataSetInvalidated();
        }
        else
        {
            hunHeGuoGuan.setBackgroundResource(R.drawable.zq_play_method_selector_button_normal);
            quanBuHeMai.setBackgroundResource(R.drawable.zq_play_method_selector_button_normal);
            zqScreenAdapter.setItemSelect(itemId);
            zqScreenAdapter.notifyDataSetInvalidated();
        }
        return popupWindow;
    }

    /**
     * Uses context, which only creatPopuWindow sets. Reloads both rows of playMethod from
     * resources, then maps windowIndex and itemId to a label: list 1 positions 4 and 5 and list 0
     * position 8 give fixed labels, and anything else is looked up by position. Example:
     * windowIndex 0 with itemId 3 returns the fourth entry of the list-0 array.
     */
    public String setPlayMethodText()
    {
        playMethod[0] = context.getResources().getStringArray(R.array.zq_touzhu_wanfa);
        playMethod[1] = context.getResources().getStringArray(R.array.zq_hemai_wanfa);
        String text = "";
        if (windowIndex == 1 && itemId == 4)
        {
            text = "混合过关";
        }
        else if (windowIndex == 0 && itemId == 8)
        {
            text = "混合过关";
        }
        else if (windowIndex == 1 && itemId == 5)
        {
            text = "全部合买";
        }
        else if (windowIndex == 0)
        {
            text = playMethod[0][itemId];
        }
        else
        {
            text = playMethod[1][itemId];
        }
        return text;
    }

    /**
     * Builds a full-screen popup of fixed buttons: id 0 shows the nine list-0 buttons and id 1 the
     * six list-1 buttons, with the button at index[id] drawn as selected.
     */
    public PopupWindow creatPopuWindow(Context context, View view, int id)
    {
        this.context = context;
        // Clearing first keeps vector positions aligned with the views inflated now; otherwise
        // buttons from an earlier popup would hold the low positions that onClick reads.
        heMaiBtn.removeAllElements();
        touZhuBtn.removeAllElements();
        this.windowIndex = id;

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout ll = (LinearLayout) mLayoutInflater.inflate(R.layout.zq_playmethod_screen_window_new, null);
        LinearLayout heMaiLayout = (LinearLayout)ll.findViewById(R.id.heMaiLayout);
        LinearLayout touzhuLayout = (LinearLayout)ll.findViewById(R.id.touzhuLayout);
        Button shengpingfu = (Button)ll.findViewById(R.id.shengpingfu);
        Button bifen = (Button)ll.findViewById(R.id.bifen);
        Button banquanchang = (Button)ll.findViewById(R.id.banquanchang);
        Button jinqiushu = (Button)ll.findViewById(R.id.jinqiushu);
        Button hunheguoguan = (Button)ll.findViewById(R.id.hunheguoguan);
        Button quanbuhemai = (Button)ll.findViewById(R.id.quanbuhemai);
        Button shengpingfuguoguan = (Button)ll.findViewById(R.id.shengpingfuguoguan);
        Button jinqiushuguoguan = (Button)ll.findViewById(R.id.jinqiushuguoguan);
        Button bifenguoguan = (Button)ll.findViewById(R.id.bifenguoguan);
        Button banquanchangguoguan = (Button)ll.findViewById(R.id.banquanchangguoguan);
        Button shengpingfudanguan = (Button)ll.findViewById(R.id.shengpingfudanguan);
        Button jinqiushudanguan = (Button)ll.findViewById(R.id.jinqiushudanguan);
        Button bifendanguan = (Button)ll.findViewById(R.id.bifendanguan);
        Button banquanchangdanguan = (Button)ll.findViewById(R.id.banquanchangdanguan);
        Button hunheguoguantouzhu = (Button)ll.findViewById(R.id.hunheguoguantouzhu);
        // The add order defines each button's position, which onClick and setOpenBtnBackGround
        // both rely on, so reorder all three together.
        heMaiBtn.add(shengpingfu);
        heMaiBtn.add(bifen);
        heMaiBtn.add(banquanchang);
        heMaiBtn.add(jinqiushu);
        heMaiBtn.add(hunheguoguan);
        heMaiBtn.add(quanbuhemai);
        for (int i=0; i<heMaiBtn.size(); i++){
            heMaiBtn.get(i).setOnClickListener(this);
        }
        touZhuBtn.add(shengpingfuguoguan);
        touZhuBtn.add(jinqiushuguoguan);
        touZhuBtn.add(bifenguoguan);
        touZhuBtn.add(banquanchangguoguan);
        touZhuBtn.add(shengpingfudanguan);
        touZhuBtn.add(jinqiushudanguan);
        touZhuBtn.add(bifendanguan);
        touZhuBtn.add(banquanchangdanguan);
        touZhuBtn.add(hunheguoguantouzhu);
        for (int i=0; i<touZhuBtn.size(); i++){
            touZhuBtn.get(i).setOnClickListener(this);
        }
        // A stored value outside the shown group's range, such as -1 or 8 for list 1's six
        // buttons, leaves every button drawn normal.
        itemId = index[id];
        if (id == 0){
            heMaiLayout.setVisibility(View.GONE);
            touzhuLayout.setVisibility(View.VISIBLE);
            setOpenBtnBackGround(itemId, touZhuBtn);
        }else if (id == 1){
            heMaiLayout.setVisibility(View.VISIBLE);
            touzhuLayout.setVisibility(View.GONE);
            setOpenBtnBackGround(itemId, heMaiBtn);
        }
        popupWindow = new PopupWindow(ll, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
        
        // The arrow icon is found inside the anchor view and set back to the down image whenever
        // the popup closes, however it is dismissed.
        final ImageView tmpImgSign = (ImageView) view.findViewById(R.id.buy_jczq_titlebar_title_sign);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				tmpImgSign.setImageResource(R.drawable.top_title_down);
			}
		});
        
        // A tap on the layout's background area outside the buttons closes the popup.
        ll.findViewById(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
			}
		});
        return popupWindow;
    }
    
    /**
     * Draws only the button at position id as selected with red text and the rest normal with
     * black text; an id outside 0 to size-1 selects none.
     */
    private void setOpenBtnBackGround(int id, Vector<Button> openBtnVector){
        for (int i=0; i<openBtnVector.size(); i++){
            if (i == id){
                openBtnVector.get(i).setBackgroundResource(R.drawable.zq_play_method_selector_button_click);
                openBtnVector.get(i).setTextColor(Color.RED);
            }else{
                openBtnVector.get(i).setBackgroundResource(R.drawable.zq_play_method_selector_button_normal);
                openBtnVector.get(i).setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * Grid item handler: closes the popup, stores the position as the current choice and as this
     * list's saved choice, then reports it with its label.
     */
    public class popPTOnItemChick implements ZqChangeAdapter.OnChickItem
    {
        @Override
        public void onChickItem(View view, int position, String playMethodText)
        {
            popupWindow.dismiss();
            itemId = position;
            index[windowIndex] = position;
            zqTopViewClickListener.TouchPlayMethod(position, playMethodText);
        }
    }

    /**
     * Handler for quanBuHeMai: saves and reports -1 with a fixed label.
     */
    public class showAllOnClick implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            popupWindow.dismiss();
            itemId = -1;
            index[windowIndex] = -1;
            zqTopViewClickListener.TouchPlayMethod(-1, "全部合买");
        }
    }

    /**
     * Handler for hunHeGuoGuan: saves and reports 8 with a fixed label.
     */
    public class showHunHeOnClick implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            popupWindow.dismiss();
            itemId = 8;
            index[windowIndex] = 8;
            zqTopViewClickListener.TouchPlayMethod(8, "混合过关");
        }
    }

    /**
     * Saves the button's vector position in index and reports a code with the button text; itemId
     * is left as it was. List-0 codes equal positions, but list 1's last two buttons report 8 and
     * -1 while saving 4 and 5, matching the grid popup's extra-button codes. The popup closes
     * after any click, including unknown ids.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.shengpingfu:
            index[windowIndex] = 0;
            zqTopViewClickListener.TouchPlayMethod(0, heMaiBtn.get(0).getText().toString());
            break;
        case R.id.bifen:
            index[windowIndex] = 1;
            zqTopViewClickListener.TouchPlayMethod(1, heMaiBtn.get(1).getText().toString());
            break;
        case R.id.banquanchang:
            index[windowIndex] = 2;
            zqTopViewClickListener.TouchPlayMethod(2, heMaiBtn.get(2).getText().toString());
            break;
        case R.id.jinqiushu:
            index[windowIndex] = 3;
            zqTopViewClickListener.TouchPlayMethod(3, heMaiBtn.get(3).getText().toString());
            break;
        case R.id.hunheguoguan:
            index[windowIndex] = 4;
            zqTopViewClickListener.TouchPlayMethod(8, heMaiBtn.get(4).getText().toString());
            break;
        case R.id.quanbuhemai:
            index[windowIndex] = 5;
            zqTopViewClickListener.TouchPlayMethod(-1, heMaiBtn.get(5).getText().toString());
            break;
            
        case R.id.shengpingfuguoguan:
            index[windowIndex] = 0;
            zqTopViewClickListener.TouchPlayMethod(0, touZhuBtn.get(0).getText().toString());
            break;
        case R.id.jinqiushuguoguan:
            index[windowIndex] = 1;
            zqTopViewClickListener.TouchPlayMethod(1, touZhuBtn.get(1).getText().toString());
            break;
        case R.id.bifenguoguan:
            index[windowIndex] = 2;
            zqTopViewClickListener.TouchPlayMethod(2, touZhuBtn.get(2).getText().toString());
            break;
        case R.id.banquanchangguoguan:
            index[windowIndex] = 3;
            zqTopViewClickListener.TouchPlayMethod(3, touZhuBtn.get(3).getText().toString());
            break;
        case R.id.shengpingfudanguan:
            index[windowIndex] = 4;
            zqTopViewClickListener.TouchPlayMethod(4, touZhuBtn.get(4).getText().toString());
            break;
        case R.id.jinqiushudanguan:
            index[windowIndex] = 5;
            zqTopViewClickListener.TouchPlayMethod(5, touZhuBtn.get(5).getText().toString());
            break;
        case R.id.bifendanguan:
            index[windowIndex] = 6;
            zqTopViewClickListener.TouchPlayMethod(6, touZhuBtn.get(6).getText().toString());
            break;
        case R.id.banquanchangdanguan:
            index[windowIndex] = 7;
            zqTopViewClickListener.TouchPlayMethod(7, touZhuBtn.get(7).getText().toString());
            break;
        case R.id.hunheguoguantouzhu:
            index[windowIndex] = 8;
            zqTopViewClickListener.TouchPlayMethod(8, touZhuBtn.get(8).getText().toString());
            break;
        default:
            break;
        }
        popupWindow.dismiss();
    }

    /**
     * Receives the chosen code and its label.
     */
    public interface ZqTopViewClickListener
    {
        public void TouchPlayMethod(int itemId, String playMethodText);
    }
}
