/*
 * Searches groups by keyword through the injected GroupService, shows the paged results in a
 * pull-to-load list, and lets the user open a group or join it. Searches start from the first list
 * setup, the search label, or a successful login result; each goes through searchGroup to the
 * service. The service answers through onSearchGroupCallback, which posts a Message whose what is
 * the command type to the handler; the handler then calls processData to fill the adapter. Joining
 * follows a similar path: item click, then the join dialog, joinGroup, onJoinGroupCallback, the
 * handler, and finally the detail screen. Paging state lives in mPageIndex, mTotalPage, mMaxResult
 * and mSearchKey.
 */
package com.lorlavia.activity.buy.guess;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.guess.view.PullRefreshLoadListView;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.listerner.IGroupListener;
import com.lorlavia.controller.service.GroupService;
import com.lorlavia.model.GroupBean;
import com.lorlavia.model.ItemInfoBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ScoreBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.UMengUtils;
import com.lorlavia.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class RuyiGuessSearchGroupActivity extends RoboActivity implements IGroupListener {
	/**
	 * Command codes passed to the service and echoed back as Message.what; MORE_CMD makes
	 * processData append, SEARCH_CMD and refresh_CMD make it replace.
	 */
	private static final int MORE_CMD = 1;
	private static final int SEARCH_CMD = 0;
	private static final int refresh_CMD = 2;
	/**
	 * Kept apart from the search command codes, so the handler's default branch handles every
	 * search reply and only this value takes the join branch.
	 */
	private static final int JOIN_GROUP_WHAT = 10;
	/**
	 * Page size sent with each search; only onRefresh changes it, and the enlarged value stays for
	 * later requests.
	 */
	private int mMaxResult = 10;
	/**
	 * Zero-based page index; a new search resets it to 0, load-more increments it, and it is
	 * clamped to mTotalPage - 1 at the end.
	 */
	private int mPageIndex;
	/**
	 * Set from the server's totalPage on each successful search reply; it bounds load-more.
	 */
	private int mTotalPage;
	/**
	 * Keyword read from the text box when the search label is clicked; it is still null for the
	 * first search issued from initListView.
	 */
	private String mSearchKey;
	private Context mContext;

	@InjectView(R.id.ruyi_group_listview)
    private PullRefreshLoadListView mPullListView;
	@InjectView(R.id.ruyi_search_txt)
	private EditText mSearch_txt;
	@InjectView(R.id.ruyi_search_cancel)
	private TextView mSearchLbl;
	@InjectView(R.id.ruyi_search_clear)
	private Button mClearBtn;
	@InjectView(R.id.lorlavia_titlebar_layout)
	private TitleBar mTitleBar;
	@InjectView(R.id.ruyi_guest_no_record)
	private TextView mNoRecord;
	@Inject
	private GroupService mGroupService;
	@Inject
	private UserUtils mUserUtils;
	private GroupAdapter mAdapter;
	private ProgressDialog mProgressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.buy_guess_search_layout);
		mContext = this;
		// Registered before initViews because initListView already issues the first search, whose
		// callback must reach this activity.
		mGroupService.addListener(this);
        initViews();
	}

	private void initViews() {
		mTitleBar.setTitle("扎堆搜索");
		mSearchLbl.setTag(SEARCH_CMD);
		mClearBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clearing the text fires afterTextChanged, which hides this button again.
				mSearch_txt.setText("");
				UMengUtils.onEvent(mContext, "click_rg_search_button");
			}
		});
		mSearchLbl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new search captures the current text and restarts from page 0, then hides the
				// soft keyboard before sending the request.
				mSearchKey = mSearch_txt.getText().toString();
				mPageIndex = 0;
				mSearch_txt.clearFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mSearch_txt.getWindowToken(), 0);
				searchGroup(SEARCH_CMD);
				UMengUtils.onEvent(mContext, "click_rg_search_button");
			}
		});
		mSearch_txt.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The clear button shows only while the box holds text.
				if (TextUtils.isEmpty(mSearch_txt.getText().toString())) {
					mClearBtn.setVisibility(View.GONE);
				} else {
					mClearBtn.setVisibility(View.VISIBLE);
				}
			}
		});
		initListView();
	}
	
	
	
	@Override
	protected void onDestroy() {
		// Unregistered so the service stops calling back into a destroyed activity.
		mGroupService.removeListener(this);
		super.onDestroy();
	}

	/**
	 * Disables the search label and shows the loading dialog; the handler's search branch
	 * re-enables the label once a reply arrives.
	 */
	private void searchGroup(int cmdType) {
		mSearchLbl.setEnabled(false);
		showLoading();
		mGroupService.searchGroup(cmdType, mMaxResult, mPageIndex, 
				mSearchKey, mUserUtils.getUserId(this));
	}

	Handler handler = new Handler(){
		@Override
    	public void handleMessage(Message msg) {
    		// Runs for both join and search replies, so the loading dialog opened by searchGroup
    		// or joinGroup is closed either way.
    		closeLoading();
    		switch (msg.what) {
			case JOIN_GROUP_WHAT:
				// onJoinGroupCallback puts the GroupBean here on success and the server message
				// string otherwise.
				if (msg.obj instanceof GroupBean) {
					toGroupDetail((GroupBean) msg.obj);
				} else {
					showToast((String) msg.obj);
				}
				break;

			default:
				// Ends the list's load indicator whatever the outcome.
				mPullListView.stopAll();
				mSearchLbl.setEnabled(true);
	    		ReturnBean bean = (ReturnBean) msg.obj;
				// "0000" is success and carries the page count and the JSON list; "0047" swaps the
				// list for the no-record view; any other code shows the server message.
				if ("0000".equals(bean.getError_code())) {
					mTotalPage = Integer.parseInt(bean.getTotalPage());
					processData(msg.what, bean.getResult());
				} else if ("0047".equals(bean.getError_code())) {
					mNoRecord.setVisibility(View.VISIBLE);
					mPullListView.setVisibility(View.GONE);
				} else {
					// Falls back to a fixed network-error text when the server sends no message.
					String message = TextUtils.isEmpty(bean.getMessage()) ? "网络异常" : bean.getMessage();
					showToast(message);
				}
				break;
			} 
    	};
    };

	private void showToast(String message) {
		PublicMethod.showMessage(this, message);
	}
	
	private void showLoading() {
		// Stores the new dialog, so closeLoading acts on the one created last.
		mProgressDialog = PublicMethod.creageProgressDialog(this);
	}

	private void closeLoading() {
		PublicMethod.closeProgressDialog(mProgressDialog);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1000 comes from the login started in onClickItem; after a successful login the
		// search reruns from page 0. Other request codes, including the one used by toGroupDetail,
		// do nothing here.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1000:
				mPageIndex = 0;
				searchGroup(SEARCH_CMD);
				break;

			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void initListView() {
		mAdapter = new GroupAdapter(mUserUtils.getUserId(this));
		mPullListView.setAdapter(mAdapter);
        mPullListView.setPullLoadEnable(true);
        mPullListView.setPullRefreshEnable(false);
        mPullListView.setXListViewListener(new PullRefreshLoadListView.IXListViewListener() {
			
			@Override
			public void onRefresh() {
				// Re-requests with a page size equal to the rows already shown, but never below
				// 10. For example, 23 rows give mMaxResult 23 and 7 rows give 10, so a single
				// reply can replace the whole list.
				if (mAdapter.getCount() > 10) {
					mMaxResult = mAdapter.getCount();
				} else {
					mMaxResult = 10;
				}
				searchGroup(refresh_CMD);
			}
			
			@Override
			public void onLoadMore() {
				// With mTotalPage 3 and mPageIndex 2, the index becomes 3, which is not below 3,
				// so it goes back to 2 and the last-page toast is shown instead of a request.
				mPageIndex++;
				if (mPageIndex >= mTotalPage) {
					mPageIndex = mTotalPage - 1;
					mPullListView.stopAll();
					showToast(getString(R.string.usercenter_hasgonelast));
				} else {
					searchGroup(MORE_CMD);
				}
			}
		});
        mPullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// List positions count header views, so they are subtracted to get the adapter
				// index.
				int position = arg2 - mPullListView.getHeaderViewsCount();
				onClickItem((GroupBean) mAdapter.getItem(position));
			}
		});
        // Initial search with no keyword, issued as soon as the list is ready.
        searchGroup(SEARCH_CMD);
	}
	
	private void onClickItem(final GroupBean gBean) {
		// A user who is not logged in is sent to login with request 1000; onActivityResult then
		// reloads the list.
		if (!mUserUtils.isLogin(this)) {
			mUserUtils.toLogin(this, 1000);
		} else if (gBean != null) {
			// The group's creator, or a user whose isParticipate is "1", goes straight to the
			// detail screen; anyone else gets the join dialog.
			if (mUserUtils.getUserId(this).equals(gBean.createrUserNo)
            		|| (!TextUtils.isEmpty(gBean.isParticipate) && gBean.isParticipate.equals("1"))) {
            	toGroupDetail(gBean);
            } else {
                LayoutInflater factory = LayoutInflater.from(this);
                View buy_guess_gatherinfo_layout = factory.inflate(R.layout.buy_guess_group_info, null);
                final Dialog pop = new Dialog(this, R.style.MyDialog);
                final EditText editView = (EditText) buy_guess_gatherinfo_layout.findViewById(R.id.group_input_password);
                // The password field shows only for groups with a pwd; it takes focus and opens
                // the keyboard.
                if (!TextUtils.isEmpty(gBean.pwd)) {
                	editView.setVisibility(View.VISIBLE);
                	editView.setFocusable(true);
                    editView.setFocusableInTouchMode(true);
                    editView.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) (editView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE));
                    inputManager.showSoftInput(editView, 0);
                }
                TextView gatherGatherName = (TextView) buy_guess_gatherinfo_layout.findViewById(R.id.gather_gather_name);
                gatherGatherName.setText(gBean.name);
                TextView gatherPeopleNum = (TextView) buy_guess_gatherinfo_layout.findViewById(R.id.gather_people_num);
                gatherPeopleNum.setText(gBean.participantCount);
                TextView gatherScore = (TextView) buy_guess_gatherinfo_layout.findViewById(R.id.gather_score);
                gatherScore.setText(gBean.totalPayScore);
                TextView gatherIntroduce = (TextView) buy_guess_gatherinfo_layout.findViewById(R.id.gather_introduce);
                gatherIntroduce.setText(gBean.memo);
                final Button sureButton = (Button) buy_guess_gatherinfo_layout.findViewById(R.id.joinGroupBtn);
                sureButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    	// For password groups, the typed text replaces gBean.pwd before joining;
                    	// empty input keeps the dialog open and shows a toast. Groups without a
                    	// password join at once.
                    	if (!TextUtils.isEmpty(gBean.pwd)) {
                    		String passwString = editView.getText().toString();
                    		if (!TextUtils.isEmpty(passwString)) {
                    			gBean.pwd = passwString;
                    			joinGroup(gBean);
                    			pop.hide();
							} else {
								showToast("请输入正确的密码！");
							}
                    	} else {
                    		joinGroup(gBean);
                    		pop.hide();
                    	}
                    }
                });
                ImageButton cancelButton = (ImageButton) buy_guess_gatherinfo_layout.findViewById(R.id.cancel);
                cancelButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        pop.hide();
                    }
                });
                pop.setContentView(buy_guess_gatherinfo_layout);
                pop.show();
            }
		}
	}

	/**
	 * The loading dialog stays up until onJoinGroupCallback's message reaches the handler.
	 */
	private void joinGroup(GroupBean gBean) {
		showLoading();
		mGroupService.joinGroup(mUserUtils.getUserId(this), gBean); 
	}

	private void toGroupDetail(GroupBean gBean) {
		Intent intent = new Intent();
        intent.setClass(this, RuyiGuessGatherActivity.class);
        intent.putExtra("groupbean", gBean);
        // Opens the detail screen with the bean as the "groupbean" extra; onActivityResult ignores
        // this request code.
        startActivityForResult(intent, Activity.RESULT_FIRST_USER);
	}
	
	private void processData(int cmdType, String result) {
		// An empty reply body gives a network-error toast. A non-empty list is appended for
		// MORE_CMD and replaces the data otherwise, while an empty list shows the no-record view.
		// A parse failure gives a parse-error toast.
		if (TextUtils.isEmpty(result)) {
			showToast("网络异常");
		} else {
			try {
				List<GroupBean> data = JsonUtils.getList(result, GroupBean.class);
				if (data.size() > 0) {
					mNoRecord.setVisibility(View.GONE);
					mPullListView.setVisibility(View.VISIBLE);
					if (cmdType == MORE_CMD) {
						mAdapter.addData(data);
					} else {
						mAdapter.setData(data);
					}
				} else {
					mNoRecord.setVisibility(View.VISIBLE);
					mPullListView.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}
	
	/**
	 * List adapter holding the loaded GroupBeans; notifyDataSetChanged after each add or replace
	 * redraws the list.
	 */
	class GroupAdapter extends BaseAdapter {
		
		/**
		 * Background styles picked by position % 3; position 4, for example, gets index 1, the
		 * orange style.
		 */
		private int[] mIconStyleArray = new int[] { 
				R.drawable.textview_red_style, R.drawable.textview_orange_style, 
				R.drawable.textview_yellow_style 
				};
		
		/**
		 * Index 0 marks groups the user created or joined; index 1 marks password-protected
		 * groups.
		 */
		private int[] mIconArray = new int[] { 
				R.drawable.person, R.drawable.lock
				};

		private List<GroupBean> mData;
		/**
		 * Captured once when the adapter is built, so the state icons use the user id from that
		 * moment.
		 */
		private String mUserId;
		private LayoutInflater mInflater;

		public GroupAdapter(String userId) {
			mData = new ArrayList<GroupBean>();
			mInflater = getLayoutInflater();
			mUserId = userId;
		}

		public void addData(List<GroupBean> list) {
			mData.addAll(list);
			notifyDataSetChanged();
		}
		
		public void setData(List<GroupBean> list) {
			mData.clear();
			mData.addAll(list);
			notifyDataSetChanged();
		}
		
		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Object getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// Inflates and caches child lookups only for new rows; recycled rows reuse the holder
			// stored in their tag.
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.buy_ruyiguess_group_listview_item, null);
				holder = new ViewHolder();
				holder.mainLayout = convertView.findViewById(R.id.ruyi_guess_item_layout);
				holder.integral = (TextView) convertView.findViewById(R.id.ruyi_guess_item_integral);
				holder.title = (TextView) convertView.findViewById(R.id.ruyi_guess_item_title);
				holder.detail = (TextView) convertView.findViewById(R.id.ruyi_guess_item_detail);
				holder.time = (TextView) convertView.findViewById(R.id.ruyi_guess_item_time);
				holder.createName = (TextView) convertView.findViewById(R.id.ruyi_guess_item_createrName);
				holder.state = (TextView) convertView.findViewById(R.id.ruyi_guess_item_state);
				holder.participate = (TextView) convertView.findViewById(R.id.ruyi_guess_participants_num);
				holder.divider = convertView.findViewById(R.id.ruyi_guess_divider);
				holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ruyi_guess_item_layout);
				holder.loginLayout = (LinearLayout) convertView.findViewById(R.id.buy_ruyiguess_login_layout);
				holder.noSubject = (TextView) convertView.findViewById(R.id.buy_guess_no_subject);
				
				convertView.setTag(holder);
				
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.integral.setBackgroundResource(this.mIconStyleArray[position % 3]);
			
			GroupBean group = (GroupBean) getItem(position);
			if (group != null) {
				holder.divider.setVisibility(View.VISIBLE);
				holder.mainLayout.setVisibility(View.VISIBLE);
				holder.loginLayout.setVisibility(View.GONE);
				holder.noSubject.setVisibility(View.GONE);
				holder.title.setText(group.name);
				holder.detail.setText(group.memo);
				holder.createName.setText(group.createrName);
				
				// Recycled rows may still carry an icon from an earlier group, so it is cleared
				// before a new one is chosen.
				holder.state.setBackgroundDrawable(null);
				holder.state.setVisibility(View.VISIBLE);
				if ((!TextUtils.isEmpty(mUserId) && mUserId.equals(group.createrUserNo))
            			|| (!TextUtils.isEmpty(group.isParticipate) && group.isParticipate.equals("1"))) {
            		holder.state.setBackgroundResource(mIconArray[0]);
                } else if (!TextUtils.isEmpty(group.pwd)) {
                	holder.state.setBackgroundResource(mIconArray[1]);
				} else {
					holder.state.setVisibility(View.GONE);
				}

				holder.time.setText(group.createTime);
				holder.participate.setText("已有" + group.participantCount + "人");
				// Packs isParticipate and pwd into the tag as "a#b"; a group with isParticipate
				// "1" and a null pwd yields "1#null".
				holder.participate.setTag(new StringBuilder(String.valueOf(group.isParticipate)).append("#").append(group.pwd).toString());
				holder.integral.setText("积分奖池\n" + group.totalPayScore);
			}

			return convertView;

		}

		/**
		 * Caches the row's child views; mainLayout and itemLayout refer to the same layout id.
		 */
		class ViewHolder {

			View mainLayout;
			
			View divider;

			LinearLayout itemLayout;

			LinearLayout loginLayout;
			
			TextView integral;

			TextView title;

			TextView detail;

			TextView time;

			TextView createName;
			
			TextView state;
			
			TextView participate;
			
			TextView score;
			
			TextView noSubject;
		}

	}

	/**
	 * Left empty; this screen acts only on the search and join callbacks.
	 */
	@Override
	public void onGroupsCallback(ArrayList<GroupBean> groups, ReturnBean returnBean, int versions, int cmdType) {
	}

	@Override
	public void onJoinGroupCallback(ReturnBean returnBean, GroupBean gBean) {
		// Passes the result to the handler instead of touching views here, so the UI work runs on
		// the handler's thread; a "0000" code sends the bean, and anything else sends the message.
		Message msg = handler.obtainMessage();
		msg.what = JOIN_GROUP_WHAT;
		msg.obj = "0000".equals(returnBean.getError_code()) ? gBean : returnBean.getMessage();
		msg.sendToTarget();
	}

	@Override
	public void onScoreListCallback(ArrayList<ScoreBean> scores, ReturnBean returnBean) {
	}

	@Override
	public void onGetGroupGuessCallback(ReturnBean returnBean) {
	}

	@Override
	public void onGroupGuessListCallback(ArrayList<ItemInfoBean> groupGuessList, ReturnBean returnBean) {
	}

	@Override
	public void onSearchGroupCallback(int cmdType, ReturnBean returnBean) {
		// The command type becomes Message.what, so the handler takes its default branch and
		// processData knows whether to append or replace.
		Message msg = handler.obtainMessage();
		msg.what = cmdType;
		msg.obj = returnBean;
		msg.sendToTarget();
	}

	@Override
	public void onGroupBeanCallback(GroupBean groupBean) {

	}

	@Override
	public void onExitGroupCallback(ReturnBean returnBean) {
	}

	@Override
	public void onCheckScoreEnableCallback(int bet) {
	}

}
