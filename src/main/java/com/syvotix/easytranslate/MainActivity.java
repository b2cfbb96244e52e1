/*
 * Single-screen translator that sends the typed text to Baidu or Youdao, chosen by useBaidu, with
 * language codes picked from two spinners. The HTTP client reports back through onSuccess or
 * onError with the integer request type given at send time. Each parser writes formatted text into
 * tvResult.
 */
package com.syvotix.easytranslate;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syvotix.easytranslate.model.BaiduTranslateBean;
import com.syvotix.easytranslate.model.BaiduTranslateParam;
import com.syvotix.easytranslate.model.YoudaoTranlateParam;
import com.syvotix.easytranslate.model.YoudaoTranslateResult;
import com.syvotix.library.callback.HttpCallback;
import com.syvotix.library.http.LiteHttpClient;
import com.syvotix.library.http.Md5Helper;
import com.litesuits.http.exception.HttpException;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity implements HttpCallback {

	private ArrayAdapter<String> sourceAdapter;
	private List<String> sourceLanguages;
	private List<String> targetLanguages;
	private ArrayAdapter<String> targetAdapter;
	/**
	 * Codes line up index by index with the names in sourceLanguages; the translate calls rely on
	 * that pairing.
	 */
	private List<String> sourceLanguageCodes;
	private List<String> targetLanguageCodes;

	@Bind(R.id.et_source)
	EditText etSource;
	@Bind(R.id.sp_language_source)
	Spinner spSource;
	@Bind(R.id.sp_language_target)
	Spinner spTarget;
	@Bind(R.id.btn_translate)
	Button btnTranslate;
	@Bind(R.id.tv_result)
	TextView tvResult;

	/**
	 * Package-visible so the engine toggle can flip it; true means the next request goes to Baidu.
	 */
	boolean useBaidu = true;

	private String baiduUrl = "http://api.fanyi.baidu.com/api/trans/vip/translate?";
	private String youdaoUrl = "http://fanyi.youdao.com/openapi.do?";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must come before setupSpinners, which dereferences spSource and spTarget assigned here.
		ButterKnife.bind(this);

		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		FloatingActionButton fab = findViewById(R.id.btn_toggle_engine);
		fab.setOnClickListener(new EngineToggleListener(this));
		setupSpinners();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//noinspection SimplifiableIfStatement
		if (item.getItemId() == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void setupSpinners() {
		sourceLanguages = new ArrayList<>();
		sourceLanguages = Arrays.asList(getResources().getStringArray(R.array.translate_language));
		sourceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sourceLanguages);
		sourceAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		spSource.setAdapter(sourceAdapter);
		spSource.setSelection(0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			spSource.setDropDownVerticalOffset(80);
		}

		targetLanguages = new ArrayList<>();
		// Target list is a view that drops the first entry, so target position i shows source
		// entry i+1; for example, position 0 shows the second language.
		targetLanguages = sourceLanguages.subList(1, sourceLanguages.size());
		targetAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, targetLanguages);
		targetAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		spTarget.setAdapter(targetAdapter);
		spTarget.setSelection(1);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			spTarget.setDropDownVerticalOffset(80);
		}

		sourceLanguageCodes = new ArrayList<>();
		sourceLanguageCodes = Arrays.asList(getResources().getStringArray(R.array.translate_language_code));

		targetLanguageCodes = new ArrayList<>();
		// Trimmed like the target names, so targetLanguageCodes.get(i) matches target position i;
		// both resource arrays must share length and order.
		targetLanguageCodes = sourceLanguageCodes.subList(1, sourceLanguageCodes.size());
	}

	@OnClick(R.id.btn_translate)
	public void translate() {
		MobclickAgent.onEvent(this, "Translate");
		// Empty input sends nothing and leaves the previous result on screen, though the analytics
		// event above is still logged.
		if (TextUtils.isEmpty(etSource.getText())) {
			return;
		}

		// 判断哪个翻译引擎
		if (useBaidu) {
			translateWithBaidu();
		} else {
			translateWithYoudao();
		}
	}

	private void translateWithBaidu() {
		try {
			// Millisecond timestamp as salt gives each request a fresh value that is both sent and
			// folded into the signature.
			String salt = String.valueOf(System.currentTimeMillis());
			String source = etSource.getText().toString();
			String appId = "YOUR_BAIDU_APP_ID";
			String key = "YOUR_BAIDU_SECRET_KEY";
			// Api: md5(appid+q+salt+密钥)，注意编码
			String resource = appId + source + salt + key;
			String sign = Md5Helper.md5(new String(resource.getBytes(), "UTF-8"));

			BaiduTranslateParam param = new BaiduTranslateParam(source,
					sourceLanguageCodes.get(spSource.getSelectedItemPosition()),
					targetLanguageCodes.get(spTarget.getSelectedItemPosition()),
					appId, salt, sign);
			// Request type 1 tags this call so onSuccess routes the reply to showBaiduResult.
			LiteHttpClient.getInstance().init(this).execute(baiduUrl, param, 1, this);
		} catch (Exception e) {
			// Failures here are only printed to the log; the user sees no message and tvResult is
			// left unchanged.
			e.printStackTrace();
		}
	}

	private void translateWithYoudao() {
		try {
			String source = new String(etSource.getText().toString().getBytes(), "UTF-8");
			YoudaoTranlateParam param = new YoudaoTranlateParam("YOUR_YOUDAO_KEYFROM", "YOUR_YOUDAO_API_KEY", source);
			// Request type 2 routes the reply to showYoudaoResult.
			LiteHttpClient.getInstance().init(this).execute(youdaoUrl, param, 2, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSuccess(int requestType, String data) {
		if (requestType == 1) {
			// 百度翻译请求回调
			showBaiduResult(data);
		} else if (requestType == 2) {
			showYoudaoResult(data);
		}
	}

	@Override
	public void onError(int requestType, HttpException e, int httpType) {
		// Anchored on the translate button; shows the exception's text for any failed request of
		// either type.
		Snackbar.make(btnTranslate, e.toString(), Snackbar.LENGTH_LONG).show();
	}

	private void showBaiduResult(String data) {
		Gson gson = new Gson();
		// Gson fills fields by matching JSON keys to field names, so a reply without a
		// trans_result key leaves that list null.
		BaiduTranslateBean bean = gson.fromJson(data, BaiduTranslateBean.class);
		if (bean != null) {
			Log.e("EasyTranslate", bean.toString());

			// 显示结果
			if (bean.trans_result != null && !bean.trans_result.isEmpty()) {
				// Only the first translated segment is shown; with a null or empty list the
				// previous text stays.
				tvResult.setText("百度翻译结果：\n" + bean.trans_result.get(0).dst);
			}
		}
	}

	private void showYoudaoResult(String data) {
		Gson gson = new Gson();
		YoudaoTranslateResult result = gson.fromJson(data, YoudaoTranslateResult.class);
		if (result != null) {
			Log.e("EasyTranslate", result.toString());

			String show = "有道翻译结果：\n";
			if (result.translation != null) {
				// Brackets are stripped from the string form, so a form like [a, b] shows as a, b.
				show += result.translation.toString().replace("[", "").replace("]", "");
			}

			if (result.basic != null) {
				show += "\n\n基础释义：\n\n" + result.basic.toString();
			}

			if (result.web != null) {
				// After the brackets go, every comma becomes a line break, so [x, y] shows x and y
				// on separate lines; commas inside an entry split it too.
				show += "\n\n网络释义：\n\n" + result.web.toString().replace("[", "").replace("]", "").replaceAll
						(",", "\n");
			}

			// 显示结果
			tvResult.setText(show);
		}
	}
}
