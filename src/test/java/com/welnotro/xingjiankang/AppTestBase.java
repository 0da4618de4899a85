/*
 * Base class for the Robolectric tests. Before each test the backend is started, its data reset
 * and ButterKnife clicks re-enabled. After each test it waits for outstanding HTTP requests and
 * then resets the chat manager. The helpers fall into four groups: start and next launch screens;
 * click, type and text work on views; screenText and collect walk the visible view tree; and
 * waitFor polls the main looper in real time, while advance moves it in virtual time. login chains
 * these to sign in the way a user does.
 */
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

import org.junit.After;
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

	/**
	 * Phone numbers that serve as the login names of the seeded patient and doctor. Subclasses
	 * also use them as chat user ids.
	 */
	public static final String PATIENT = "13800000001";
	public static final String DOCTOR = "13900000001";
	public static final String PASSWORD = "123456";

	@Before
	public void startBackend() {
		BackendServer.start();
		BackendServer.reset();
		// ButterKnife ignores clicks until a posted runnable re-enables them; a test that stopped between the two
		// would leave every later click ignored
		org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
	}

	/** The chat stand-in lives as long as the JVM: each test's app starts with a fresh one, as a new process would. */
	@After
	public void endChat() {
		// requests still in flight are answered in this test, not inside the next one
		waitForAnswers();
		// Runs only after waitForAnswers, so no answer to an earlier request is posted into the
		// fresh chat manager.
		com.easemob.chat.EMChatManager.getInstance().reset();
	}

	/** Runs the main looper until every request sent is answered and its answer handled. */
	protected static void waitForAnswers() {
		// Reads the xUtils HttpUtils static EXECUTOR by reflection. The requests count as done
		// once no thread is active and the queue is empty. Because waitFor idles the looper on
		// every pass, a callback that sends a further request puts it back in the queue, and the
		// wait goes on until that request is answered too.
		java.util.concurrent.ThreadPoolExecutor http = org.robolectric.util.ReflectionHelpers.getStaticField(
				com.lidroid.xutils.HttpUtils.class, "EXECUTOR");
		waitFor(() -> http.getActiveCount() == 0 && http.getQueue().isEmpty());
	}

	/** Runs the main looper (and waits for the HTTP threads) until the condition holds, for at most 10 s. */
	protected static void waitFor(Callable<Boolean> condition) {
		// The deadline is in wall-clock time, not the looper's virtual clock, because the HTTP
		// threads run in real time.
		long end = System.currentTimeMillis() + 10000;
		try {
			while (true) {
				// Runs everything already posted to the main thread, so answers the HTTP threads
				// posted are handled before the condition is checked.
				shadowOf(Looper.getMainLooper()).idle();
				if (Boolean.TRUE.equals(condition.call())) {
					return;
				}
				if (System.currentTimeMillis() > end) {
					// fail throws an AssertionError, which is an Error, so the catch below does
					// not wrap it. Only exceptions from the condition or from sleep get wrapped.
					fail("condition not met in time");
				}
				// Gives the HTTP threads time to run. With 20 ms per pass, the 10 s limit allows
				// about 500 checks.
				Thread.sleep(20);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Lets the looper run for the given virtual time (delayed posts, e.g. the splash's 1.5 s). */
	protected static void advance(long millis) {
		// Moves the virtual clock forward and runs every delayed post that falls due in that span.
		// StartApp's 1600 ms covers the 1.5 s splash delay.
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
		// getNextStartedActivity takes the intent off Robolectric's list of started activities, so
		// a second call for the same start finds nothing and fails the assert.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
		if (!type.getName().equals(intent.getComponent().getClassName())) {
			fail("started " + intent.getComponent().getClassName() + ", expected " + type.getName());
		}
		// The new activity gets the exact intent that was sent, so its extras arrive unchanged.
		return start(type, intent);
	}

	protected static void click(View view) {
		view.performClick();
		// Idling after the click lets work posted by the click handler run before the test asserts
		// anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull("no view " + id, view);
		click(view);
	}

	/** Taps the list row at the given position (header views count, as in the list's own numbering). */
	protected static void clickItem(android.widget.AbsListView list, int position) {
		// Builds a fresh row from the adapter instead of finding the shown child, so rows scrolled
		// out of sight can be tapped too. performItemClick then calls the list's item-click
		// listener with that position and id.
		android.view.View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the first list row that shows the given text. */
	protected static void clickRow(android.widget.AbsListView list, String text) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (screenText(list.getAdapter().getView(i, null, list)).contains(text)) {
				clickItem(list, i);
				return;
			}
		}
		fail("no row showing " + text);
	}

	/**
	 * Drags a finger down (pull to refresh) or up (pull to load more) across the view and lets go, as often as needed
	 * (at most 4 times): a list taller than the screen first scrolls to its end, then the next drag pulls.
	 */
	protected static void pull(View view, boolean up) {
		// Stops as soon as the view reports refreshing, after no more than 4 drags.
		for (int n = 0; n < 4 && !isRefreshing(view); n++) {
			advance(1000); // the list settles and is laid out before the finger lands
			long t = android.os.SystemClock.uptimeMillis();
			float x = view.getWidth() / 2f;
			// A drag up starts at 80% of the height, a drag down at 20%. Eight moves of a tenth of
			// the height each cover 80% of it: for a height of 1000, a drag up runs from 800 to 0.
			float from = up ? view.getHeight() * 0.8f : view.getHeight() * 0.2f;
			float step = (up ? -1 : 1) * view.getHeight() / 10f;
			view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
			for (int i = 1; i <= 8; i++) {
				view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, from + i * step, 0));
			}
			view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, from + 8 * step, 0));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Whether a pull-to-refresh view still shows its refreshing header or footer (its load not answered yet). */
	protected static boolean isRefreshing(View view) {
		// Called by reflection because the parameter is a plain View. A view without an
		// isRefreshing method makes the call throw.
		return org.robolectric.util.ReflectionHelpers.callInstanceMethod(view, "isRefreshing");
	}

	/** The text of every row the list holds (also rows scrolled out of sight), headers included. */
	protected static String listText(android.widget.AbsListView list) {
		StringBuilder text = new StringBuilder();
		if (list.getAdapter() == null) {
			return "";
		}
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			text.append(screenText(list.getAdapter().getView(i, null, list)));
		}
		return text.toString();
	}

	/** Closes a screen started for a result and hands its result to the screen that started it. */
	protected static void returnResult(Activity child, Activity parent) {
		child.finish();
		// Delivers the child's result code and intent, as set through setResult, to the parent's
		// onActivityResult, matched by the child's own intent.
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The Baidu map of the first visible MapView on the screen (the stand-in keeps its markers and overlays). */
	protected static com.baidu.mapapi.map.BaiduMap map(View view) {
		// Invisible subtrees are skipped, so a hidden map is never returned. The search is
		// depth-first and the first map found wins.
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof com.baidu.mapapi.map.MapView) {
			return ((com.baidu.mapapi.map.MapView) view).getMap();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				com.baidu.mapapi.map.BaiduMap map = map(((ViewGroup) view).getChildAt(i));
				if (map != null) {
					return map;
				}
			}
		}
		return null;
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** The text of the TextView with the given id under the view (or activity). */
	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	/** The child of the container (a list or a layout) that shows the text. */
	protected static View row(View container, String text) {
		// Only direct children are checked. A match deeper down returns the child that contains
		// it.
		ViewGroup group = (ViewGroup) container;
		for (int i = 0; i < group.getChildCount(); i++) {
			if (screenText(group.getChildAt(i)).contains(text)) {
				return group.getChildAt(i);
			}
		}
		throw new AssertionError("no row showing " + text);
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

	/** The visible view under root showing exactly this text (a button of a dialog, say), or null. */
	protected static TextView withText(View root, String text) {
		if (root.getVisibility() != View.VISIBLE) {
			return null;
		}
		// Matches the whole text, not a part of it, so looking for "满意" never picks a view showing
		// "很满意".
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return (TextView) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				TextView found = withText(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void collect(View view, StringBuilder text) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts are skipped, so no blank lines appear. Every text ends with a newline, so a
		// contains check can span two views only if the newline is included.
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

	/** The backend stand-in's JSON answer to a GET of this app URL (sent through the proxy setting the app uses too). */
	protected static String backendGet(String url) {
		try {
			java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
			// For a status of 400 or more the error stream is read, so an error answer comes back
			// as text instead of an IOException.
			java.io.InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			in.close();
			// The collected bytes are decoded as UTF-8, which is how the backend's JSON is read.
			return out.toString("UTF-8");
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Logs in through the login screen, as the user does, and waits until the session holds the user and level. */
	protected static void login(String phone, String password) {
		UserLoginActivity login = start(UserLoginActivity.class);
		type(login, R.id.et_login_user_name, phone);
		type(login, R.id.et_login_user_psw, password);
		click(login, R.id.btn_login_login);
		// Returns only when all three hold, so a test can read the session right after login.
		waitFor(() -> PrefUtils.getBoolean("key_user_login", false) && UserSession.getInstance().getUser() != null
				&& UserSession.getInstance().getUserLevel() != null);
	}
}
