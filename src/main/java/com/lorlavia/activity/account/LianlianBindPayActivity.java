/*
 * Lets a user top up an account by paying either with a bank card already bound to the account or
 * with a newly typed card number, and lets the user unbind saved cards. The bound cards arrive in
 * the launching Intent and are shown in a ListView through BindBankCardAdapter. The static
 * position field tracks the selection, with -1 meaning "use the typed number", and cardInfo holds
 * the selected card. Card queries, charges and unbinding run on background threads and report back
 * through the main-thread handler, whose message codes rebuild the list (10), swap to the
 * card-entry form (1), reset the manage label (2), reload cards (5) and handle a payment result
 * (100). The manage label text, "管理" or "完成", doubles as the mode flag that several methods read.
 */
package com.lorlavia.activity.account;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.adapter.BindBankCardAdapter;
import com.lorlavia.common.RechargeType;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.data.net.newtransaction.LinLianBankInterface;
import com.lorlavia.data.net.newtransaction.recharge.RechargeDescribeInterface;
import com.lorlavia.dialog.BaseDialog;
import com.lorlavia.handler.HandlerMsg;
import com.lorlavia.handler.MyHandler;
import com.lorlavia.model.CardBBeanInfo;
import com.lorlavia.model.PayLianLianBean;
import com.lorlavia.model.ReturnBankCard;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.ListViewUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连连认证支付页面
 */
public class LianlianBindPayActivity extends BaseRechargeActivity implements HandlerMsg{

	/**
	 * Filled from the "addInfo" preferences in lianlianRechage just before each charge request.
	 */
	String Cert_id;
	String User_name;

	/**
	 * True while the list is in manage mode; manageClick sets it and pushes it into the adapter,
	 * and bankClickLisView reads it to choose between selecting and unbinding. Being static, it is
	 * shared by every instance of this activity.
	 */
	private static  boolean managerBoolean=false;

	private EditText lianlian_money_count;
	/**
	 * Looked up only when the add-card panel is opened or when the last card is unbound, so it
	 * stays null until then; checkAccountBankNo and lianlianRechage test for that null.
	 */
	private EditText lianlian_bind_bankcard_no;
	private TextView add_bankcard_id;
	private ImageButton add_bankcard_link;
	private ListView lianlain_scoll_content;
	private LinearLayout lianlian_bind_addcard;
	private RelativeLayout lianlian_bind_addlink;
	private TextView lianlian_bind_manager;
	private ScrollView lianlian_scrolltop_view;
	private RelativeLayout lianlian_ak_cannel;
	private BindBankCardAdapter bindBankCardAdapter;
	private ProgressDialog progressChargeDialog;
	
	private TitleBar lorlavia_titlebar_layout;
	private Button lianlian_secure_ok;
	private WebView lianlian_content;
	private Context mContext;
	
	private List<CardBBeanInfo> cardList;
	/**
	 * The currently selected bound card, used as the payment card and as the card to unbind.
	 */
	private CardBBeanInfo cardInfo;
	/**
	 * False while the add-card panel is open or a selected row has been tapped again to deselect
	 * it; onResume then forces position to -1.
	 */
	private boolean bCheck=true;
	/**
	 * Receives error_code and message from charge and unbind replies.
	 */
	private MyHandler myhandler = new MyHandler(this);
	/**
	 * Index of the selected card in cardList, or -1 to pay with the typed card number. Static, so
	 * it survives activity recreation.
	 */
	private static int position=0;
	public boolean xianxian=false;
	
	private String  isonKey = "true";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);   
		
		super.onCreate(savedInstanceState);
		// Comes after requestWindowFeature above, because window features must be requested before
		// content is set.
		setContentView(R.layout.account_lianlianbind_secure_recharge_dialog);
		mContext=this;
		initView();
		
		@SuppressWarnings("unchecked")    
		List<CardBBeanInfo> cardListInfo=(List<CardBBeanInfo>) getIntent().getSerializableExtra("bankCardList");
		// The Intent must carry a non-empty "bankCardList", because initBindCardListData takes
		// element 0 as the default card.
		initBindCardListData(cardListInfo);
	}
	//初始话列表
	private void initBindCardListData(List<CardBBeanInfo> cardListInfo) {
		cardList=cardListInfo;
		// The first bound card is the default payment card.
		cardInfo=cardList.get(0);
		bindBankCardAdapter=new BindBankCardAdapter( this,cardListInfo);
		lianlain_scoll_content.setAdapter(bindBankCardAdapter);
		ListViewUtils listViewUtils=new ListViewUtils();
		listViewUtils.setListViewHeightBasedOnChildren(lianlain_scoll_content);
		lianlain_scoll_content.setOnItemClickListener(bankClickLisView);
	}
	
	protected void onResume() {
		super.onResume();
		// Recomputes the selection on return: in manage mode ("完成") no card is selected, otherwise
		// the first card is. If the add-card panel is open or the row was deselected, -1 wins.
		if(lianlian_bind_manager.getText().toString().equals("完成")){
			position=-1;
		}else{
			position=0;
		}
		if(!bCheck){//没点击
			position=-1;
		}
	}

	//界面初始化方法
	private void initView(){
		lianlian_scrolltop_view = (ScrollView) findViewById(R.id.lianlian_scrolltop_view);
		lorlavia_titlebar_layout=(TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
		lorlavia_titlebar_layout.setTitle("连连支付");
		lianlian_money_count = (EditText) findViewById(R.id.et_recharge_money);
		PublicMethod.setTextViewContent(this);
		lianlian_ak_cannel = (RelativeLayout) findViewById(R.id.lianlian_ak_cannel);
		lianlian_bind_manager = (TextView) findViewById(R.id.lianlian_bind_manager);  //管理按钮
		add_bankcard_id = (TextView) findViewById(R.id.add_bankcard_id); //添加银行卡
		add_bankcard_link=(ImageButton)findViewById(R.id.add_bankcard_link); //关联按钮
		lianlain_scoll_content = (ListView) findViewById(R.id.lianlain_scoll_content);  //绑定卡下拉列表
		lianlian_bind_addlink=(RelativeLayout)findViewById(R.id.lianlian_bind_addlink);
		lianlian_bind_addcard = (LinearLayout) findViewById(R.id.lianlian_bind_addcard); //添加银行卡布局
		// Toggles the add-card panel on its own label text. "添加银行卡" opens the panel and switches
		// payment to the typed number; any other text closes the panel and restores the remembered
		// card.
		lianlian_bind_addlink.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String  cardid=add_bankcard_id.getText().toString();
				MobclickAgent.onEvent(LianlianBindPayActivity.this, "lianlian_add");
				if(cardid.equals("添加银行卡")){
					add_bankcard_id.setText("取消银行卡");
					lianlian_bind_addcard.setVisibility(View.VISIBLE);
					add_bankcard_link.setBackgroundResource(R.drawable.lianlian_bank_106_03);
					// First place the card-number field is looked up, so it is non-null from here
					// on.
					lianlian_bind_bankcard_no = (EditText) findViewById(R.id.lianlian_bind_bankcard_no); //银行卡号
					bCheck=false;
					xianxian=true;
					position = -1;
				}else{
					add_bankcard_id.setText("添加银行卡");
					bCheck=true;
					lianlian_bind_bankcard_no.setText("");
					lianlian_bind_addcard.setVisibility(View.GONE);
 					add_bankcard_link.setBackgroundResource(R.drawable.lianlian_bank_105_03);
					// Returns to the remembered card's row. indexOf gives -1 if cardInfo is no
					// longer in cardList, which means the typed-number path.
					position = cardList.indexOf(cardInfo);
				}
				bindBankCardAdapter.setSeclection(position);
				bindBankCardAdapter.notifyDataSetChanged();
			}
		});
		
		lianlian_bind_manager.setOnClickListener(manageClick);
		lianlian_secure_ok = (Button) findViewById(R.id.lianlian_secure_ok);
		lianlian_secure_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				RWSharedPreferences pre = new RWSharedPreferences(LianlianBindPayActivity.this,"addInfo");
				final String userno=pre.getStringValue("userno");
				// Re-enabled once the card query has answered, so one tap places one payment.
				v.setEnabled(false);
				// Re-queries the bound cards before paying. If the server reports none, position
				// becomes -1 so the typed number is used. If the reply cannot be parsed, position
				// is left as it was.
				new Thread(new Runnable(){
					public void run() {
				String msg = LinLianBankInterface.getUserBankCard(userno);
				ReturnBankCard returnBean = JsonUtils.resultData(msg, ReturnBankCard.class);
				List<CardBBeanInfo> cardListInfo=null;
				if(returnBean!=null){
					cardListInfo=JsonUtils.getList(returnBean.getResult(), CardBBeanInfo.class);
					if(cardListInfo==null)
						cardListInfo=new ArrayList<CardBBeanInfo>();
					if(cardListInfo.size() == 0){
						position = -1;
					}
				}
				// Validation shows Toasts and reads views, so it runs back on the main thread. The
				// -1 path checks both amount and card number; a bound card needs only the amount
				// check.
				handler.post(new Runnable(){
					public void run() {
				lianlian_secure_ok.setEnabled(true);
				if(position == -1){
					if(checkAccountBankNo()){
						lianlianRechage(position);
					}
				}else if(checkAccount()){
					lianlianRechage(position);
				}
					}
				});
					}
				}).start();
			}
		});
		initTextViewContent();
	}
	
	
	
	/**
	 * 界面初始化 获取内容显示 
	 */
	private void initTextViewContent(){
		// Fetches the description HTML on a background thread and loads it into the WebView on the
		// main thread. If the reply has no "content" key, the JSONException is only logged and the
		// WebView stays blank.
		lianlian_content = (WebView) findViewById(R.id.lianlian_content);
		new Thread(new Runnable(){
			public void run() {
				JSONObject object = null;
				object = getJSONByLotno();
				try {
					final String conten = object.get("content").toString();
					handler.post(new Runnable(){
						public void run() {
							lianlian_content.loadDataWithBaseURL("", conten, "text/html", "UTF-8", "");
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				} 
			}
		}).start();
	}
	
	/**
	 * 获取连连充值说明内容
	 * @return
	 */
	private static JSONObject getJSONByLotno() {
		// Asks RechargeDescribeInterface for the description stored under the key
		// "lianlianChargeDescriptionHtml".
		RechargeDescribeInterface rechargeDescribeInterface = RechargeDescribeInterface.getInstance();
		String permissionType = "lianlianChargeDescriptionHtml";
		JSONObject jsonObjectByLotno = rechargeDescribeInterface.rechargeDescribe(permissionType);
		return jsonObjectByLotno;
	}
	/**
	 * Created during construction on the main thread, so its messages and posted Runnables run
	 * there. Background threads use it for every view change.
	 */
	Handler handler = new Handler(){
		public void handleMessage(final android.os.Message msg) {
			switch (msg.what) {
			// Replaces the list with freshly queried cards and rebuilds the adapter and item
			// listener. The selection resets to the first row.
			case 10:
				position=0;
				cardList=(List<CardBBeanInfo>) msg.obj;
				
				bindBankCardAdapter=new BindBankCardAdapter( LianlianBindPayActivity.this,cardList);
				lianlain_scoll_content.setAdapter(bindBankCardAdapter);
				ListViewUtils listViewUtils=new ListViewUtils();
				listViewUtils.setListViewHeightBasedOnChildren(lianlain_scoll_content);
				lianlain_scoll_content.setOnItemClickListener(bankClickLisView);
				break;
			// Sent when no bound cards remain: hides the manage area, the add link and the list,
			// and shows the card-number entry layout.
			case 1:
				lianlian_bind_manager.setText("管理");
				lianlian_bind_addcard.invalidate();   //布局管理
				lianlian_ak_cannel.setVisibility(View.GONE);
				lianlian_ak_cannel.invalidate();
				lianlian_bind_addlink.setVisibility(View.GONE);
				lianlian_bind_addlink.invalidate();
				lianlain_scoll_content.setVisibility(View.GONE);
				lianlain_scoll_content.invalidate();
				lianlian_bind_addcard.setVisibility(View.VISIBLE);
				lianlian_bind_addcard.invalidate();
				bindBankCardAdapter.notifyDataSetChanged();
				
				break;
			// Sent after a successful charge reply, to reload the bound cards.
			case 5:
				getBindCardListData();
				break;
			// Sent after an unbind attempt when cards remain.
			case 2:
				lianlian_bind_manager.setText("管理");
				lianlian_bind_manager.invalidate();
				break;
			case 100:
				success(msg);
				break;
			default:
				break;
			}
		};
	};
	/**
	 * 管理事件的监听
	 */
	private OnClickListener manageClick = new OnClickListener() {
		@Override
		public void onClick(final View v) {
			// Flips between "管理" and "完成" and tells the adapter the new mode. The highlight
			// returns to row 0 either way.
			String bindManager = lianlian_bind_manager.getText().toString();
		  MobclickAgent.onEvent(LianlianBindPayActivity.this, "lianlian_manage");
			if(bindManager.equals("管理")){
				managerBoolean=true;
				lianlian_bind_manager.setText("完成");
			}else{
				managerBoolean=false;
				lianlian_bind_manager.setText("管理");
			} 
			bindBankCardAdapter.setManagerBoolean(managerBoolean);
			bindBankCardAdapter.setSeclection(0);
			bindBankCardAdapter.notifyDataSetChanged();
		}
	};
	//点击下拉列表事件
	private OnItemClickListener bankClickLisView=new OnItemClickListener() {
		public void onItemClick(final AdapterView<?> arg0, View arg1,
				int arg2, long arg3) {
			// In manage mode a tap selects the card. If the label reads "完成", a confirmation
			// dialog is shown, and OK unbinds the cardInfo just assigned.
			if(managerBoolean){
				position=arg2;
				cardInfo=cardList.get(arg2);
				bindBankCardAdapter.setSeclection(arg2);
				bindBankCardAdapter.notifyDataSetChanged();
				if(lianlian_bind_manager.getText().toString().equals("完成")){
					BaseDialog baseDialog=new BaseDialog(LianlianBindPayActivity.this,"温馨提示","删除后无法恢复，是否删除!"){
					
						@Override
						public void onOkButton() {
						
							unbindBankCard();
							
						}
						
						@Override
						public void onCancelButton() {
							
						}
					};
					baseDialog.createMyDialogWithShow();
				}
			}else{
				position=arg2;
				cardInfo=cardList.get(arg2);
				// Compares the row's tick background with the selected drawable by ConstantState.
				// Drawables loaded from the same resource share that state, so equality means the
				// row is currently shown as selected.
				Drawable btnDrawable = getResources().getDrawable(
						R.drawable.lianlain_bind_101_03);
				ImageView bankselect = (ImageView)arg1.findViewById(R.id.lianlian_bind_select);
				Drawable selDrawable = bankselect.getBackground();
				Drawable.ConstantState btnState = btnDrawable.getConstantState();
				Drawable.ConstantState selState = selDrawable.getConstantState();
				// Row 0 is always selected on tap. It also closes the add-card panel and restores
				// the add-link icon.
				if(position ==0){
					xianxian=true;
					add_bankcard_id.setText("添加银行卡");
					bCheck=true;
					lianlian_bind_addcard.setVisibility(View.GONE);
					add_bankcard_link.setBackgroundResource(R.drawable.lianlian_bank_105_03);
					int indexOf = cardList.indexOf(cardInfo);
					bindBankCardAdapter.setSeclection(indexOf);
					bindBankCardAdapter.notifyDataSetChanged();
					bCheck=true;
					bankselect.setBackgroundResource(R.drawable.lianlain_bind_101_03);
					bindBankCardAdapter.setSeclection(indexOf);
					bindBankCardAdapter.notifyDataSetChanged();
				}else{
					// Tapping an already selected row other than row 0 deselects it and sets
					// position to -1, so payment falls back to the typed number. Tapping an
					// unselected row selects it.
					if(btnState.equals(selState)){
						bankselect.setBackgroundResource(R.drawable.lianlain_bind_102_03);
						position =-1;
						bCheck=false;
					} else{
						bankselect.setBackgroundResource(R.drawable.lianlain_bind_101_03);
						bindBankCardAdapter.setSeclection(arg2);
						bindBankCardAdapter.notifyDataSetChanged();
						bCheck=true;
						add_bankcard_id.setText("添加银行卡");
					}	
				}	
			}
		}
	};

	
	private void lianlianRechage(int nposition) {
		if(lianlian_bind_manager!=null){
		 // In manage mode a typed card number is required before any request is sent.
		 if(lianlian_bind_manager.getText().equals("完成")){
			 if(lianlian_bind_bankcard_no== null|| lianlian_bind_bankcard_no.getText().toString()== null || lianlian_bind_bankcard_no.getText().toString().equals("")){
					Toast.makeText(this, "请选择银行卡", Toast.LENGTH_SHORT).show();
					return ;  
				}
		 }
		}
		final RWSharedPreferences pre = new RWSharedPreferences(this,"addInfo");
		final String  User_No=pre.getStringValue("userno");;
		User_name = pre.getStringValue("name");
		Cert_id = pre.getStringValue("certid");
		final String s;
		// The card number comes from the typed field when position is -1, otherwise from the
		// selected cardInfo.
		if(position==-1){
			s= lianlian_bind_bankcard_no.getText().toString();
		}else{
			s=cardInfo.getCardNo();
		}
		final String  money = lianlian_money_count.getText().toString();
		progressChargeDialog = new ProgressDialog(this);
		progressChargeDialog.setMessage("支付请求接口！");
		progressChargeDialog.setIndeterminate(true);
		progressChargeDialog.show();
		
		// Captured for the worker thread, where it picks the doCharge overload. A new card passes
		// the preferences object; a bound card passes the user number and cardInfo.
		final int finalposition=nposition;
		new Thread(
				  new Runnable() {
					    String message,error_code;
						public void run() {
							try {
								String re;
								if(finalposition ==-1){//为检测卡支付
									MobclickAgent.onEvent(LianlianBindPayActivity.this, "lainlian_first");
									re=LinLianBankInterface.doCharge(money, User_name,Cert_id,s,pre);
								}else {
									MobclickAgent.onEvent(LianlianBindPayActivity.this, "lainlian_second");
									re=LinLianBankInterface.doCharge(User_No, money, User_name,Cert_id,s,cardInfo);
								}
								
								ReturnBankCard returnBean;
								
								java.lang.Object obj= new JSONObject(re);
								if(obj instanceof JSONObject ){
									error_code=((JSONObject) obj).getString("error_code");
									// "0000" is the success code. On success the result is parsed
									// into PayLianLianBean and handed, with the main-thread
									// handler, to LianLianPayComm.
									if(error_code.equals("0000")){
										PayLianLianBean payListInfo=null;
										returnBean= JsonUtils.resultData(re, ReturnBankCard.class);
										if(returnBean.getError_code().equals("0000")){
											payListInfo=JsonUtils.resultData(returnBean.getResult(), PayLianLianBean.class);
											// A typed-card payment moves position from -1 to 0, so
											// later payments use the first bound card.
											if(position ==-1){
												position=position+1;
											}
											LianLianPayComm common=new LianLianPayComm(mContext);
											common.payLianLianService(payListInfo,handler);
										}
										
										// Asks the handler to reload the bound cards. If the inner
										// error code is not "0000", payListInfo is sent as null.
										Message ms = handler.obtainMessage();
											ms.what = 5;
											ms.obj = payListInfo;
											ms.sendToTarget();
										error_code = returnBean.getError_code();
										message = returnBean.getMessage();
									} else {
										message = ((JSONObject) obj).getString("message");
									}
								} 
							}catch (JSONException e) {
								e.printStackTrace();
								
							}
							// Runs even when parsing threw; error_code and message then hold
							// whatever was assigned before the throw, possibly null.
							myhandler.handleMsg(error_code, message);
							progressChargeDialog.dismiss();
						}
					}
			).start(); 

	}
	protected void onPause() {
		// Dismissed here so the dialog does not stay attached to a window that is going to the
		// background.
		if(progressChargeDialog != null && progressChargeDialog.isShowing())
			progressChargeDialog.dismiss();
		
		super.onPause();
	}

	/**
	 * 充值金额校验
	 * @return 是否通过校验
	 */
	private boolean checkAccount(){
		boolean check = false;
		String ll_money = lianlian_money_count.getText().toString();
		//充值金额
		if(ll_money != null &&  !ll_money.equals("")){
			// Accepts 1 to 5 digits with no leading zero, that is 1 to 99999. For example "100"
			// passes, while "0100", "100000" and "12.5" fail.
			Pattern p = Pattern.compile("^[1-9][0-9]{0,4}$");  
			Matcher m = p.matcher(ll_money);  
			if(!m.find()){
				Toast.makeText(this,R.string.lianlian_money_count, Toast.LENGTH_SHORT).show();
			}else{
				check = true;
			}
		}else{
			Toast.makeText(this,R.string.lianlian_money_count, Toast.LENGTH_SHORT).show();
		}
		return check;
	}
	//没有银行卡的充值检查
	private boolean checkAccountBankNo(){
		boolean check = false;
		String ll_money = lianlian_money_count.getText().toString();
		//充值金额
		if(ll_money != null &&  !ll_money.equals("")){
			Pattern p = Pattern.compile("^[1-9][0-9]{0,4}$");  
			Matcher m = p.matcher(ll_money);  
			if(!m.find()){
				Toast.makeText(this,R.string.lianlian_money_count, Toast.LENGTH_SHORT).show();
			}else{
				//银行卡号校验
				if(lianlian_bind_bankcard_no== null){
					Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
				}else{
					String ll_bankcard = lianlian_bind_bankcard_no.getText().toString();
					if(ll_bankcard==null || ll_bankcard.equals("") ){
						Toast.makeText(this,R.string.lianlian_bankcard_id, Toast.LENGTH_SHORT).show();
					}else{
						// The card number must be 15 to 19 digits only. A 16-digit number passes;
						// one with spaces or dashes fails.
						Pattern id = Pattern.compile("^[0-9]{15,19}$");
						Matcher ma = id.matcher(ll_bankcard);
						if(!ma.find()){
							Toast.makeText(this, R.string.lianlian_bankcard_id, Toast.LENGTH_SHORT).show();
						}else{
							check=true;
						}
					}
				}
			}
		}else{
			Toast.makeText(this,R.string.lianlian_money_count, Toast.LENGTH_SHORT).show();
		}
		return check;
	}
	
	/**
	 * 解绑
	 **/
		private void unbindBankCard() {
			RWSharedPreferences pre = new RWSharedPreferences(this,"addInfo");
			final String  userno=pre.getStringValue("userno");
			try {
			Thread thread=	new Thread(new Runnable() {
		
		      public void run() {
		    	  
		    	  
		    	  try {

		    		  MobclickAgent.onEvent(LianlianBindPayActivity.this, "lianlian_confirm");
		    		// Unbinds by the selected card's agreement number.
		    		String msg =LinLianBankInterface.unbindBankCard(userno, cardInfo.getAgreeNo());
		    		  
		    		  
		    			ReturnBankCard returnBean;
		    			List<CardBBeanInfo> cardListInfo=null;
		    			String error_code="",message="";
		    			java.lang.Object obj= new JSONObject(msg);
		    			if(obj instanceof JSONObject ){
		    				error_code=((JSONObject) obj).getString("error_code");
				    			message = ((JSONObject) obj).getString("message");
				    			if(error_code.equals("0000")){
				    				// On success, waits 2000 ms before re-querying the card list.
				    				// The refreshed list is then posted as message 10, and the
				    				// first card becomes the default.
				    				Thread.currentThread().sleep(2000);
				    				String msg2 = LinLianBankInterface.getUserBankCard(userno);
				    				returnBean = JsonUtils.resultData(msg2, ReturnBankCard.class);
				    				if(returnBean!=null){
				    					cardListInfo=JsonUtils.getList(returnBean.getResult(), CardBBeanInfo.class);
				    					if(cardListInfo==null)
				    						cardListInfo=new ArrayList<CardBBeanInfo>();
				    					Message ms = handler.obtainMessage();
				    					ms.what = 10;
				    					ms.obj= cardListInfo;
										ms.sendToTarget();
										cardList=cardListInfo;
										
				    				}
				    				// Keeps the current card if the card query returned null.
				    				if (cardListInfo!=null && cardListInfo.size()>0){
				    					cardInfo=cardListInfo.get(0); //默认选择第一个
				    				}
				    			}
		    				}
		    				// Checked whether or not the unbind succeeded. With an empty list it
		    				// switches to the entry form, sets position to -1 and looks up the
		    				// card-number field so later checks can read it.
		    				if(cardList.size()==0){
		    					Message ms = handler.obtainMessage();
		    					ms.what = 1;
										ms.sendToTarget();
										position = -1;
										lianlian_bind_bankcard_no = (EditText) findViewById(R.id.lianlian_bind_bankcard_no); //银行卡号
		    					
		    				}else{
		    					Message ms = handler.obtainMessage();
		    					ms.what = 2;
										ms.sendToTarget();
		    				}
		    				
		    				
			    			// Forwards the unbind reply, successful or not, to myhandler.
			    			myhandler.handleMsg(error_code, message);
		    			
		    		} catch (JSONException e) {
		    			e.printStackTrace();
		    			
		    		} catch (InterruptedException e) {
						e.printStackTrace();
					}  
		      }
			});
		   thread.start();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			;
		}
		//查询银行卡
		private void getBindCardListData() {
			RWSharedPreferences pre = new RWSharedPreferences(this,"addInfo");
			final String  userno=pre.getStringValue("userno");

			try {
			Thread thread=	new Thread(new Runnable() {
		      public void run() {
		    			// Queries the bound cards for the stored user number. If the reply cannot
		    			// be parsed into ReturnBankCard, nothing is posted and both cardList and
		    			// cardInfo are left unchanged.
		    			String msg = LinLianBankInterface.getUserBankCard(userno);
		    			ReturnBankCard returnBean = JsonUtils.resultData(msg, ReturnBankCard.class);
		    			List<CardBBeanInfo> cardListInfo=null;
		    		if(returnBean!=null){
		    			cardListInfo=JsonUtils.getList(returnBean.getResult(), CardBBeanInfo.class);
		    			if(cardListInfo==null)
		    				cardListInfo=new ArrayList<CardBBeanInfo>();
		    			Message ms = handler.obtainMessage();
					ms.what = 10;
					ms.obj= cardListInfo;
					ms.sendToTarget();
					cardList=cardListInfo;
		    		}
				// As in unbindBankCard, the current card is kept if returnBean is null.
				if (cardListInfo!=null && cardListInfo.size()>0){
					cardInfo=cardListInfo.get(0); //默认选择第一个
				}
		      }
			});
		   thread.start();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			;
		}
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		}

		/**
		 * HandlerMsg callbacks; this screen takes no action for these codes.
		 */
		@Override
		public void errorCode_0000() {
			
		}
		@Override
		public void errorCode_000000() {
			
		}

		@Override
		public android.content.Context getContext() {
			return this;
		}
		
		/**
		 * Handles a payment result delivered as message 100. Anything that is not a String, or is
		 * malformed JSON, is dropped after logging.
		 */
		public void success(android.os.Message msg) {
			Object obj = msg.obj;
			if (obj instanceof String) {
				JSONObject result = null;
				try {
					result = new JSONObject((String) obj);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if(result != null) {
					String ret_code = result.optString("ret_code");
					String ret_msg =  result.optString("ret_msg");
					String action =  result.optString("action");
					// "0000" leads to the success screen for RechargeType.LIAN_LIAN. Otherwise
					// ret_msg is shown, with a hint chosen by action: "other" suggests another
					// card, "re" a retry, "back" returning to the app.
					if (ret_code.equals("0000")) {
						MobclickAgent.onEvent(mContext, "lianlian_succeed");
						// mContext is always this activity (set in onCreate), so the cast holds.
						BaseRechargeActivity baseRecharge = (BaseRechargeActivity)mContext;
						baseRecharge.successNavigation(RechargeType.LIAN_LIAN);
					} else {
						MobclickAgent.onEvent(mContext, "lianlian_lose");
						if(action.equals("other")){
							Toast.makeText(mContext, ret_msg+"\r\n"+"使用其他银行卡支付 ", Toast.LENGTH_SHORT).show();
						}else if(action.equals("re")){
							Toast.makeText(mContext, ret_msg+"\r\n"+"重新支付", Toast.LENGTH_SHORT).show();
						}else if(action.equals("back")){
							Toast.makeText(mContext, ret_msg+"\r\n"+"返回500W彩票", Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(mContext, ret_msg, Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		}
}
