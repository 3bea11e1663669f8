/*
 * Drives the account screens under Robolectric against the local server that TestServer starts. It
 * covers password login, the hints after wrong passwords, registration, the three-step password
 * reset by texted code, and third-party sign-in. Each test reaches the login screen from the
 * user-center tab and acts through the views. It then waits with idleUntil for the app's
 * background requests and checks what was stored in the addInfo and forgetpassword_choice
 * preferences.
 */
package com.lorlavia.activity;

import static com.lorlavia.TestServer.next;
import static com.lorlavia.TestServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.TestServer;
import com.lorlavia.activity.common.ForgetPasswordFirstActivity;
import com.lorlavia.activity.common.ForgetPasswordSecondActivity;
import com.lorlavia.activity.common.ForgetPasswordThirdActivity;
import com.lorlavia.activity.common.QQLoginActivity;
import com.lorlavia.activity.common.UserLoginActivity;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.activity.usercenter.UserCenter;
import com.lorlavia.activity.usercenter.UserNomalLogin;
import com.lorlavia.activity.usercenter.UserNomalLoginResult;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lotserver.LotServer;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

	private LotServer server;

	@Before
	public void setUp() throws Exception {
		// Runs before each test, so the process-wide login state is cleared and the proxy
		// properties point at this class's server again.
		server = TestServer.get();
	}

	private static SharedPreferences prefs(String name) {
		// Mode 0 is private mode; these are the files the app writes its session into.
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	private UserLoginActivity loginScreen() {
		UserCenter center = TestServer.tab("usercenter", UserCenter.class);
		// While no one is logged in, row 0 of the user center opens the login screen.
		shadowOf(center.getListView()).performItemClick(0);
		return next(center, UserLoginActivity.class);
	}

	private void login(UserLoginActivity screen, String phone, String password) {
		type(screen, R.id.et_user_name, phone);
		type(screen, R.id.et_user_pwd, password);
		// Only taps the button; callers wait for the outcome themselves, since it comes after a
		// background request.
		screen.findViewById(R.id.btn_sure).performClick();
	}

	@Test
	public void passwordLoginStoresTheSession() throws Exception {
		UserLoginActivity screen = loginScreen();
		// Turns on remembering the password, which the last two assertions depend on.
		screen.findViewById(R.id.txt_save_pwd).performClick();
		// The password goes over HTTPS: plain HTTP reaches no server while the login runs.
		System.setProperty("http.proxyPort", "1");
		login(screen, "13800138000", "123456");
		TestServer.idleUntil(() -> screen.isFinishing());
		// Calling get again restores the HTTP proxy port broken above before any later request.
		TestServer.get();
		// The password login writes the session user number, the push alias and login way 1.
		assertEquals("00000001", prefs("addInfo").getString("userno", ""));
		assertEquals("00000001", JPushInterface.alias);
		assertEquals(1, prefs("addInfo").getInt("LAST_LOGIN_WAY", 0));
		// The remembered account fills the next login screen.
		UserLoginActivity again = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
		assertEquals("13800138000", ((EditText) again.findViewById(R.id.et_user_name)).getText().toString());
		assertEquals("123456", ((EditText) again.findViewById(R.id.et_user_pwd)).getText().toString());
	}

	@Test
	public void threeWrongPasswordsOfferTheReset() throws Exception {
		UserLoginActivity screen = loginScreen();
		TextView toast = screen.findViewById(R.id.txt_toast);
		for (int i = 1; i <= 3; i++) {
			login(screen, "13800138000", "999999");
			final int tries = i;
			// The first two failures report a wrong password and the third shows the
			// forgotten-password prompt, so the last round waits for a different text.
			TestServer.idleUntil(() -> tries < 3 ? toast.getText().toString().contains("密码错误")
					: toast.getText().toString().contains("忘记密码"));
		}
		// No failed attempt leaves a session behind.
		assertEquals("", prefs("addInfo").getString("userno", ""));
	}

	@Test
	public void registerLogsTheNewAccountIn() throws Exception {
		UserLoginActivity login = loginScreen();
		login.findViewById(R.id.txt_register).performClick();
		UserNomalLogin register = next(login, UserNomalLogin.class);
		type(register, R.id.register_et_phone, "13600136000");
		type(register, R.id.register_et_password, "123");
		register.findViewById(R.id.register_btn_submit).performClick();
		// A three-character password is refused on the device before any request, by the 6 to 16
		// character rule in the toast.
		assertEquals("密码必须为6~16位！", ShadowToast.getTextOfLatestToast());
		type(register, R.id.register_et_password, "secret99");
		register.findViewById(R.id.register_btn_submit).performClick();
		TestServer.idleUntil(() -> register.isFinishing());
		UserNomalLoginResult result = next(register, UserNomalLoginResult.class);
		// This entry on the result page leads to the main group, opened on its user-center tab.
		result.findViewById(R.id.register_result_info12).performClick();
		MainGroup main = next(result, MainGroup.class);
		assertEquals(MainGroup.TAB_USER_CENTER, main.getTabHost().getCurrentTab());
		assertEquals("13600136000", prefs("addInfo").getString("mobileid", ""));
	}

	@Test
	public void forgottenPasswordIsResetWithTheTextedCode() throws Exception {
		UserLoginActivity login = loginScreen();
		// The name typed here is carried into the reset flow and saved as the bound phone.
		type(login, R.id.et_user_name, "13700137000");
		login.findViewById(R.id.txt_forget_pwd).performClick();
		ForgetPasswordFirstActivity first = next(login, ForgetPasswordFirstActivity.class);
		first.findViewById(R.id.forget_pass_btn_next1).performClick();
		TestServer.idleUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
		assertEquals("13700137000", prefs("forgetpassword_choice").getString("bindPhone", ""));
		ForgetPasswordSecondActivity second = next(first, ForgetPasswordSecondActivity.class);
		// Picks a code that differs from the one the server last sent to the number, so this first
		// attempt is refused and the hint appears.
		type(second, R.id.forget_pass_et_num2, "000000".equals(server.lastCode("13700137000")) ? "111111" : "000000");
		second.findViewById(R.id.forget_pass_btn_next2).performClick();
		TextView hint = second.findViewById(R.id.forget_pass_tv_show2);
		TestServer.idleUntil(() -> hint.getText().length() > 0);
		// Now the code the server last sent to the number is typed.
		type(second, R.id.forget_pass_et_num2, server.lastCode("13700137000"));
		second.findViewById(R.id.forget_pass_btn_next2).performClick();
		TestServer.idleUntil(() -> shadowOf(second).peekNextStartedActivity() != null);
		ForgetPasswordThirdActivity third = next(second, ForgetPasswordThirdActivity.class);
		type(third, R.id.forget_pass_et_num3, "newpass1");
		third.findViewById(R.id.forget_pass_btn_next3).performClick();
		// The third step reports success through this preference flag, not through a new screen.
		TestServer.idleUntil(() -> prefs("forgetpassword_choice").getBoolean("REVERT_SUCCESS", false));
		UserLoginActivity again = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
		login(again, "13700137000", "newpass1");
		TestServer.idleUntil(() -> again.isFinishing());
		// The new password logs in as the account's user number.
		assertEquals("00000003", prefs("addInfo").getString("userno", ""));
	}

	@Test
	public void forgottenPasswordOfAnUnknownNameIsRefused() throws Exception {
		UserLoginActivity login = loginScreen();
		type(login, R.id.et_user_name, "13111111111");
		login.findViewById(R.id.txt_forget_pwd).performClick();
		ForgetPasswordFirstActivity first = next(login, ForgetPasswordFirstActivity.class);
		first.findViewById(R.id.forget_pass_btn_next1).performClick();
		// An unknown name stops at step one with a toast saying the user does not exist.
		TestServer.idleUntil(() -> "该用户不存在".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void qqSignInLogsTheQqAccountIn() throws Exception {
		UserLoginActivity login = loginScreen();
		login.findViewById(R.id.iv_qq).performClick();
		QQLoginActivity qq = next(login, QQLoginActivity.class);
		// The sign-in screen finishes by itself, without anything typed.
		TestServer.idleUntil(() -> qq.isFinishing());
		// Login way 4 marks this kind of sign-in, and the new session's user number becomes the
		// push alias.
		assertEquals(4, prefs("addInfo").getInt("LAST_LOGIN_WAY", 0));
		assertTrue(prefs("addInfo").getString("userno", "").length() > 0);
		assertEquals(prefs("addInfo").getString("userno", ""), JPushInterface.alias);
	}
}
