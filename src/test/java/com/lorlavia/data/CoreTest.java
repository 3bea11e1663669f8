/*
 * Robolectric tests of the data layer: the current issue of a lottery as the test server reports
 * it, favourite numbers in the local database, and the show flag of group chat messages. Each test
 * builds its own objects and checks what comes back.
 */
package com.lorlavia.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorlavia.TestServer;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.data.db.DbHelper;
import com.lorlavia.data.net.newtransaction.GetLotNohighFrequency;
import com.lorlavia.model.BatchInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

	@Test
	public void currentIssueComesFromTheServerClock() throws Exception {
		// Called only for its side effect, so that the issue request below has the test server to
		// answer it.
		TestServer.get();
		String reply = GetLotNohighFrequency.getInstance().getInfo("T01011");
		BatchInfo info = BatchInfo.create(new JSONObject(reply));
		// The raw reply is the failure message, so a parse failure shows what the server sent.
		assertNotNull(reply, info);
		assertEquals("T01011", info.lotNo);
		assertTrue(Integer.parseInt(info.time_Remaining) > 0);
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
		// Issue codes start with the date in Shanghai time; the next day is also accepted because
		// near midnight the current issue can already be the next day's.
		day.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
		// 86400000 ms is one day.
		String today = day.format(new Date()), tomorrow = day.format(new Date(System.currentTimeMillis() + 86400000L));
		assertTrue(info.batchCode, info.batchCode.startsWith(today) || info.batchCode.startsWith(tomorrow));
		// An unknown lottery gets no issue.
		assertEquals(null, BatchInfo.create(new JSONObject(GetLotNohighFrequency.getInstance().getInfo("X00000"))));
	}

	@Test
	public void favouriteNumbersAreKeptOncePerNumber() {
		DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
		CodeInfo code = new CodeInfo(2, 1);
		code.setLotoNo("T01011");
		code.setTouZhuType("Q1");
		code.setTouZhuTypeName("前一");
		code.setTouZhuCode("0102");
		db.addFavourCode(code);
		// The second add of the same code keeps a single row.
		db.addFavourCode(code);
		List<CodeInfo> codes = db.getFavouredCodes("T01011");
		assertEquals(1, codes.size());
		assertEquals("0102", codes.get(0).getTouZhuCode());
		db.deleteFavouredCode(code);
		assertTrue(db.getFavouredCodes("T01011").isEmpty());
	}

	@Test
	public void groupShowFlagFollowsTheSetting() {
		Application app = RuntimeEnvironment.getApplication();
		// A session and the user number u9 are put in addInfo first; u9 is the user that the
		// searches below pass.
		app.getSharedPreferences("addInfo", 0).edit().putString("sessionid", "s1").putString("userno", "u9").commit();
		DbHelper db = RoboGuice.getInjector(app).getInstance(DbHelper.class);
		db.saveMsg(null, false, "p1", "u1", "hi", "1", "false", "false", "groupchat", "", "", "", 0, "g1");
		String user = "u9";
		// A message saved for g1 starts out shown; setting the flag to "false" and then deleting
		// the group's messages both leave the search false.
		assertTrue(db.searchMsgShowFlgyGroupID("g1", user));
		db.saveMsgShowFlags(null, "g1", "false");
		assertFalse(db.searchMsgShowFlgyGroupID("g1", user));
		assertTrue(db.deleteFlagMessages("g1"));
		assertFalse(db.searchMsgShowFlgyGroupID("g1", user));
	}
}
