package com.zenrolia.iplt20;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the host's part under Robolectric. Launches the splash on a freshly installed app,
 * follows its START intent to the main screen, prints the screen's texts and saves a screenshot to
 * target/start.png. The README's start command runs it, with the score service's stand-in up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Device.freshDatabase();
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(Splece.class).setup();
		Device.until(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent start = shadowOf(app).getNextStartedActivity();
		Activity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
		Device.settle();
		System.out.println("Stored results: " + new com.zenrolia.iplt20.Test(app).Allresult_m().size());
		System.out.println("== " + main.getTitle());
		for (String text : Device.texts(main.getWindow().getDecorView())) {
			if (!text.isEmpty()) {
				System.out.println(text);
			}
		}

		View screen = main.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File(System.getProperty("start.screenshot", "../start.png"));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getCanonicalPath());
	}
}
