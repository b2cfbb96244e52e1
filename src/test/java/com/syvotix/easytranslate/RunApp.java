/*
 * Runs MainActivity under Robolectric through a TranslationServer proxy and prints the spinners'
 * default languages. When the q property is set, it types q, switches to Youdao when engine is
 * youdao, taps translate, and prints either the result or the Snackbar text. The other tests reuse
 * await and snackbarText to run callbacks posted to the main looper.
 */
package com.syvotix.easytranslate;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Objects;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric, its host here, against the stand-in translation
 * services, and prints what the screen shows. No Surefire pattern matches its name, so only
 * {@code mvn test -Dtest=RunApp [-Dq="text"] [-Dengine=youdao]} runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		TranslationServer server = new TranslationServer("YOUR_BAIDU_SECRET_KEY");
		server.useAsProxy();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Source language: " + activity.spSource.getSelectedItem());
		System.out.println("Target language: " + activity.spTarget.getSelectedItem());
		String q = System.getProperty("q");
		if (q != null) {
			activity.etSource.setText(q);
			if ("youdao".equals(System.getProperty("engine"))) {
				activity.findViewById(R.id.btn_toggle_engine).performClick();
				System.out.println("Snackbar: " + snackbarText(activity));
			}
			// Kept so that a Snackbar already showing, such as the engine toggle's, is not taken
			// for the outcome of the request.
			String shown = snackbarText(activity);
			activity.btnTranslate.performClick();
			await(() -> activity.tvResult.length() > 0 || !Objects.equals(shown, snackbarText(activity)));
			System.out.println(activity.tvResult.length() > 0 ? activity.tvResult.getText() : "Snackbar: " + snackbarText(activity));
		}
		server.stop();
	}

	/** Runs the main looper until done holds, for 15 seconds at most. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		// Idles before each check so that posted callbacks run; on timeout it returns without
		// failing, leaving that to the caller's assertions.
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
		}
	}

	/** The text of the Snackbar that is showing, or null. */
	static String snackbarText(Activity activity) {
		// Idles first so that a pending Snackbar shows before its view is looked up.
		shadowOf(getMainLooper()).idle();
		TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
		return text == null ? null : text.getText().toString();
	}
}
