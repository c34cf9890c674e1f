/*
 * Screen that asks LoginPresenter to load data when created and shows a new-user gift image when
 * that callback reports success. The start button asks the presenter for user info. A successful
 * user-info reply opens MainActivity and stores the token that SplashActivity.jumpToNextPage
 * checks on later launches to skip the login flow. Because it implements LoginContract.View2, the
 * SMS, phone, third-party and config callbacks must exist, but they do nothing here.
 */
package com.quavedor.shape.module.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.ConfigEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.NewUserGiftEntity;
import com.quavedor.shape.api.entity.ThirdPartyEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.presenter.LoginContract;
import com.quavedor.shape.module.login.presenter.LoginPresenter;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.util.SpUtils;

public class UseInfoPresentActivity extends BaseActivity implements LoginContract.View2 {

	@BindView(R.id.iv_user_init_target_back)
	LinearLayout ivUserInitTargetBack;
	@BindView(R.id.bt_start5)
	Button btStart5;
	@BindView(R.id.iv_user_gift)
	ImageView ivUserGift;
	private LoginPresenter presenter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_use_info_present;
	}

	@Override
	protected void initView() {
		// The presenter is created with this view before loadData, so it has a view to call back
		// into.
		presenter = new LoginPresenter(this);
		applyGrayStatusBar();
		presenter.loadData();
	}

	@Override
	protected void initData() {
	}

	@OnClick({R.id.iv_user_init_target_back, R.id.bt_start5})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_user_init_target_back:
				finish();
				break;
			case R.id.bt_start5:
				presenter.requestUserInfo();
				break;
			default:
				break;
		}
	}

	@Override
	public void onLoginSmsSent(EmptyEntity entity) {
	}

	@Override
	public void onPhoneRegister(LoginPhoneEntity entity) {
	}

	@Override
	public void onPhoneLogin(LoginPhoneEntity entity) {
	}

	@Override
	public void onThirdPartyLogin(ThirdPartyEntity entity) {
	}

	@Override
	public void onUserInfo(LoginPhoneEntity entity) {
		// Only code "1" counts as success; any other code leaves the user on this screen without
		// feedback.
		if (entity.getCode().equals("1")) {
			openActivity(MainActivity.class);
			SpUtils.put("user_token", entity.getData().getUserInfo().getToken());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onConfigLoaded(ConfigEntity config) {
	}

	@Override
	public void onNewUserGift(NewUserGiftEntity entity) {
		// The image loads only for code "1" and a non-empty URL; otherwise ivUserGift keeps
		// whatever the layout gives it.
		if (entity.getCode().equals("1")) {
			final String url = entity.getData().getPrivilege().getImageUrl();
			if (!TextUtils.isEmpty(url)) {
				Glide.with(this).load(url).into(ivUserGift);
			}
		}
	}
}
