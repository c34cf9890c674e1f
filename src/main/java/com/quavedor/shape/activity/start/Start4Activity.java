/*
 * Shows recommended angels after sign-up. Callers open it through start, which sends no extras.
 * onCreate binds the views, attaches the button and back listeners, and then requests
 * "recommended_angels" through HttpApi with the stored token. The response goes to
 * Start4AngelsCallback, and showAngelInfo passes an angel's id, message and signature to a
 * runnable on the UI thread.
 */
package com.quavedor.shape.activity.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;

import java.util.HashMap;

public class Start4Activity extends BaseActivity {

	@BindView(R.id.bt_start4)
	Button btStart4;
	@BindView(R.id.lv_start4)
	ListView lvStart4;
	@BindView(R.id.iv_back_start4)
	ImageView ivBackStart4;
	Context context;

	@Override
	public void initViews() {

	}

	@Override
	public void initData() {

	}

	/**
	 * Starts the screen from the given activity with an intent that carries no extras.
	 */
	public static void start(Activity activity) {
		Intent intent = new Intent(activity, Start4Activity.class);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start4);
		// Listeners are attached only after binding, because the view fields are null before this
		// call.
		ButterKnife.bind(this);
		context = this;

		btStart4.setOnClickListener(new Start4ButtonClickListener(this));
		ivBackStart4.setOnClickListener(new Start4BackClickListener(this));

		loadRecommendedAngels();

	}

	private void loadRecommendedAngels() {
		HashMap<String, Object> paramsMap = new HashMap<>();
		// The token goes both into the parameters and as the token argument, defaulting to "0"
		// when none is stored.
		paramsMap.put("token", PreferenceUtil.getString("user_token", "0"));
		HttpApi.newInstance().execute(this, context, "recommended_angels", PreferenceUtil.getString("user_token", "0"), paramsMap, new Start4AngelsCallback(this));
	}

	final void showAngelInfo(String angelId, String message, String signature) {
		// Runs immediately if already on the UI thread, otherwise it is queued there.
		runOnUiThread(new Start4AngelInfoRunnable(this,angelId, message, signature));
	}

	@Override
	public void onErrorCode(int errorCode) {

	}
}
