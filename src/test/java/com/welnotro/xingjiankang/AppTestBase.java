package com.welnotro.xingjiankang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotro.backend.BackendServer;
import com.welnotro.xingjiankang.functions.xjk.activity.UserLoginActivity;
import com.welnotro.xingjiankang.functions.xjk.utils.PrefUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Runs a test against the app as it starts (MyApplication from the manifest) with the backend stand-in on loopback,
 * its data reset before each test. Helpers drive screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	public static final String PATIENT = "13800000001";
	public static final String DOCTOR = "13900000001";
	public static final String PASSWORD = "123456";

	@Before
	public void startBackend() {
		BackendServer.start();
		BackendServer.reset();
	}

	/** Runs the main looper (and waits for the HTTP threads) until the condition holds, for at most 10 s. */
	protected static void waitFor(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 10000;
		try {
			while (true) {
				shadowOf(Looper.getMainLooper()).idle();
				if (Boolean.TRUE.equals(condition.call())) {
					return;
				}
				if (System.currentTimeMillis() > end) {
					fail("condition not met in time");
				}
				Thread.sleep(20);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Lets the looper run for the given virtual time (delayed posts, e.g. the splash's 1.5 s). */
	protected static void advance(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
	}

	protected static <T extends Activity> T start(Class<T> type) {
		return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
	}

	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The next activity the given one started, checked to be of the given class, and started for real. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
		if (!type.getName().equals(intent.getComponent().getClassName())) {
			fail("started " + intent.getComponent().getClassName() + ", expected " + type.getName());
		}
		return start(type, intent);
	}

	protected static void click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull("no view " + id, view);
		click(view);
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected static String latestToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The text of every visible TextView under the view, one per line. */
	protected static String screenText(View view) {
		StringBuilder text = new StringBuilder();
		collect(view, text);
		return text.toString();
	}

	protected static String screenText(Activity activity) {
		return screenText(activity.getWindow().getDecorView());
	}

	private static void collect(View view, StringBuilder text) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			text.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), text);
			}
		}
	}

	/** Logs in through the login screen, as the user does, and waits until the session holds the user and level. */
	protected static void login(String phone, String password) {
		UserLoginActivity login = start(UserLoginActivity.class);
		type(login, R.id.et_login_user_name, phone);
		type(login, R.id.et_login_user_psw, password);
		click(login, R.id.btn_login_login);
		waitFor(() -> PrefUtils.getBoolean("key_user_login", false) && UserSession.getInstance().getUser() != null
				&& UserSession.getInstance().getUserLevel() != null);
	}
}
