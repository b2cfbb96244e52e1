/*
 * Drives MainActivity under Robolectric against a loopback TranslationServer, which is started
 * once per class and made the JVM's HTTP proxy before every test so the activity's requests reach
 * it. Tests fill etSource, tap btnTranslate and pump the main looper with RunApp.await until
 * tvResult or a Snackbar shows text, then compare that text with what the server builds from the
 * query. The server's request counter is shared by all tests and is read before and after a tap.
 */
package com.syvotix.easytranslate;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import static com.syvotix.easytranslate.RunApp.await;
import static com.syvotix.easytranslate.RunApp.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static TranslationServer server;
	private MainActivity activity;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new TranslationServer("YOUR_BAIDU_SECRET_KEY");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void startApp() {
		// Runs before every test because unreachableServiceShowsTheExceptionInASnackbar points
		// http.proxyPort at a closed port, which would otherwise break the tests that run after
		// it.
		server.useAsProxy();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Waits only for tvResult to be non-empty, so calling it again on the same activity needs
	 * tvResult cleared first.
	 */
	private void translate(String text) throws InterruptedException {
		activity.etSource.setText(text);
		activity.btnTranslate.performClick();
		await(() -> activity.tvResult.length() > 0);
	}

	@Test
	public void startBindsViewsFillsSpinnersAndShowsSettings() {
		assertTrue(activity.getApplication() instanceof BaseApplication);
		assertNotNull(activity.tvResult);
		String[] languages = activity.getResources().getStringArray(R.array.translate_language);
		assertEquals(languages.length, activity.spSource.getCount());
		assertEquals(languages[0], activity.spSource.getSelectedItem());
		assertEquals(languages.length - 1, activity.spTarget.getCount());
		assertEquals(languages[2], activity.spTarget.getSelectedItem());

		Toolbar toolbar = activity.findViewById(R.id.toolbar);
		MenuItem settings = toolbar.getMenu().findItem(R.id.action_settings);
		assertEquals("设置", settings.getTitle().toString());
		assertTrue(activity.onOptionsItemSelected(settings));
	}

	@Test
	public void baiduShowsFirstDstForTargetCodeAndOneTapSendsOneRequest() throws Exception {
		int before = server.requests.get();
		activity.etSource.setText("good morning");
		activity.btnTranslate.performClick();
		// Both clicks happen before the looper is idled, and the count check below expects them to
		// send a single request.
		activity.btnTranslate.performClick();
		await(() -> activity.tvResult.length() > 0);
		// The server's dst is the target code in brackets before the query, so to=en gives "[en]
		// good morning".
		assertEquals("百度翻译结果：\n[en] good morning", activity.tvResult.getText().toString());
		assertEquals(before + 1, server.requests.get());
	}

	@Test
	public void toggleSwitchesEngineBackAndForth() throws Exception {
		activity.findViewById(R.id.btn_toggle_engine).performClick();
		assertEquals("当前为有道翻译", snackbarText(activity));
		activity.findViewById(R.id.btn_toggle_engine).performClick();
		await(() -> "当前为百度翻译".equals(snackbarText(activity)));
		assertEquals("当前为百度翻译", snackbarText(activity));
	}

	@Test
	public void youdaoShowsTranslationAndForOneWordBasicAndWebSections() throws Exception {
		activity.findViewById(R.id.btn_toggle_engine).performClick();
		translate("hello");
		// "hello" has no whitespace, so the server adds basic and web sections; "good morning"
		// below gets the translation line only.
		assertEquals("有道翻译结果：\n(youdao) hello\n\n基础释义：\n\n[/hello/] [n. hello]\n\n网络释义：\n\nhello: hello (web)",
				activity.tvResult.getText().toString());

		activity.tvResult.setText("");
		translate("good morning");
		assertEquals("有道翻译结果：\n(youdao) good morning", activity.tvResult.getText().toString());
	}

	@Test
	public void emptyInputSendsNothing() throws Exception {
		int before = server.requests.get();
		activity.btnTranslate.performClick();
		// With nothing to wait for, the sleep gives a stray request time to arrive, and await(()
		// -> true) idles the looper once.
		Thread.sleep(500);
		await(() -> true);
		assertEquals(before, server.requests.get());
		assertEquals("", activity.tvResult.getText().toString());
	}

	@Test
	public void unreachableServiceShowsTheExceptionInASnackbar() throws Exception {
		// Port 0 gets a free port, and closing the socket leaves nothing listening there, so a
		// connection through that proxy fails.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		activity.etSource.setText("good morning");
		activity.btnTranslate.performClick();
		await(() -> snackbarText(activity) != null);
		assertTrue(snackbarText(activity), snackbarText(activity).startsWith("com.litesuits.http.exception.HttpException"));
	}
}
