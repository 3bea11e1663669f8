/*
 * Shows a list of joint-purchase plans. onCreateView inflates the list and calls loadDatas, which
 * queries on a worker thread, parses the JSON into listdata and posts message 0 to SearchHandler.
 * SearchHandler then runs initList, which binds listdata to a new adapter and sets a click
 * listener that opens JoinDetailActivity for plans not yet full. mActivity is stored in onAttach,
 * before the view is created, and initList passes it to the adapter.
 */
package com.lorlavia.activity.join;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.adapter.JoinInfoAdapter;
import com.lorlavia.data.net.newtransaction.QueryJoinInfoInterface;
import com.lorlavia.model.HeMaiInfoBean;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import roboguice.fragment.RoboFragment;

/**
 * 合买列表Fragment
 * @ClassName: JoinListFragment 
 *
 */
public class JoinListFragment extends RoboFragment{
	
	JoinInfoAdapter adapter;
	private ListView listview;
	private Activity mActivity;
	
	private String mLotno;
	
	public static final String USER_NO = "starterUserNo";
	public static final String ID = "id";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View joinRootView = inflater.inflate(R.layout.join_info_listview, container, false);
		listview=(ListView)joinRootView.findViewById(R.id.join_listview);
		// Loads page 0 for this lottery code, sorted by progress in descending order, with no
		// search text.
		loadDatas("F47104", "progress", "desc", 0, "");
		return joinRootView;
	}
	
	/**
	 * 根据排序类型、排序方向、页码、代理方案名称、彩种代码查询数据
	 */
	public void loadDatas(final String lotno, final String orderBy,
			final String orderDir, final int newPage, final String searchContent) {
		
		Thread t = new Thread(new Runnable() {
			public void run() {
				// Page number and page size (10) are sent as strings; this network call blocks,
				// which is why it runs off the main thread.
				String str = QueryJoinInfoInterface.queryLotJoinInfo(lotno,
						"", orderBy, orderDir, newPage + "", 10 + "", searchContent);
				try {
					JSONObject json = new JSONObject(str);
					JSONArray array = json.getJSONArray("result");

					// An empty result array sends message 2, which SearchHandler does not handle,
					// so the list is left as it was.
					if (json.has("result") && array.length() == 0) {
						SearchHandler.sendEmptyMessage(2);
					} else {
						// Hands the response and listdata to PublicMethod.setValue, then signals
						// the handler so that initList touches the ListView outside this worker
						// thread.
						PublicMethod.setValue(json, listdata);
						Message msg = new Message();
						msg.what = 0;
						SearchHandler.sendMessage(msg);
					}
				} catch (JSONException e) {
					// A parse failure is only logged, and no message is sent.
					e.printStackTrace();
				}
			}
		});
		t.start();
	}
	
	Handler SearchHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				initList();
				break;
			}
		}
	};
	
	public List<HeMaiInfoBean> listdata = new ArrayList<HeMaiInfoBean>();
	
	//初始化列表
	public void initList() {
		JoinInfoAdapter adapter = new JoinInfoAdapter(mActivity, listdata, 0);
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		AdapterView.OnItemClickListener listener;
		listener = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Guards the listdata.get call below against clicks while the list is empty.
				if (listdata.size() != 0) {
					final HeMaiInfoBean jb = listdata.get(position);
					// A plan whose atm equals its allAtm counts as full and gets a toast instead
					// of the detail screen; getAtm must not return null here.
					if (!jb.getAtm().equals(jb.getAllAtm())) {
						Intent intent = new Intent(getActivity(),
								JoinDetailActivity.class);
						// Passes plan id, lottery code, issue and starter user number under these
						// keys.
						intent.putExtra(ID, jb.getId());
						intent.putExtra("Lotno", jb.getLotno());
						intent.putExtra("Issue", jb.getBatchCode());
						intent.putExtra(USER_NO, jb.getStarterUserNo());
						startActivity(intent);
					}else{
						Toast.makeText(getActivity(), "该方案已经满员,请您选择其他方案！", Toast.LENGTH_SHORT).show();
					}
				}
			}
		};
		listview.setOnItemClickListener(listener);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onAttach(Activity activity) {
		// Keeps the activity for initList, which builds the adapter with it.
		this.mActivity = activity;
		super.onAttach(activity);
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}
	
}
