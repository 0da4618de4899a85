/*
 * Launches SplashActivity and advances 1600 ms so the 1.5 s delayed start fires. It then follows
 * the started intents, WelcomeActivity and then MainActivity, each checked by next. It waits until
 * the first tab shows its label and lets the layout settle for 500 ms. Finally it prints the
 * screen text and draws the decor view into a PNG, written to the path in the start.png system
 * property or the default.
 */
package com.welnotro.xingjiankang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.activity.MainActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.SplashActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README), not a test: Robolectric creates MyApplication and the launcher activity with the backend
 * stand-in running, follows the splash (first start: the guide pages, then their enter button) to the first tab, prints
 * the text of its views and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp extends AppTestBase {

	@Test
	public void start() throws Exception {
		SplashActivity splash = start(SplashActivity.class);
		advance(1600);
		WelcomeActivity welcome = next(splash, WelcomeActivity.class);
		click(welcome, R.id.enter_btn);
		final MainActivity main = next(welcome, MainActivity.class);
		// Waits until the tab's text is on screen, which only happens once its content has loaded.
		waitFor(() -> screenText(main).contains("推荐"));
		advance(500);
		System.out.println("==== " + main.getClass().getName() + " ====");
		System.out.print(screenText(main));
		writePng(main, System.getProperty("start.png", "target/start.png"));
	}

	private static void writePng(Activity activity, String path) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, which follows the configured mdpi
		// 360x640 dp screen.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			// The quality argument of 100 has no effect on PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to " + path);
	}
}
