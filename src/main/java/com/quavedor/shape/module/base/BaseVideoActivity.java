/*
 * Base RxActivity for pages that need no title bar, an immersive status bar, toast and navigation
 * helpers, and a loading or error state. It reports pause and resume to Session. It implements
 * EmptyStateView through an optional EmptyLayout injected by the generated binding. That field is
 * null when the layout lacks empty_layout, so each state method checks it first. Subclasses supply
 * initViews and initData.
 */
package com.quavedor.shape.module.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import butterknife.BindView;

import cn.magicwindow.Session;

import com.gyf.barlibrary.ImmersionBar;
import com.quavedor.shape.R;
import com.quavedor.shape.widget.EmptyLayout;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.RxActivity;

public abstract class BaseVideoActivity<T extends PageInitializer> extends RxActivity implements EmptyStateView {

	protected ImmersionBar immersionBar;
	private int flag;
	@Nullable
	@BindView(R.id.empty_layout)
	protected EmptyLayout mEmptyLayout;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before content is added, so subclasses have to call
		// setContentView only after this line.
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
	}

	/**
	 * 初始化沉浸式
	 * Init immersion bar.
	 */
	protected void initStatusBar() {
		// initImmersionBar already calls init once; the colour is applied by this second init.
		initImmersionBar();
		immersionBar.statusBarColor(R.color.color_aaaaaa)
				.init();
	}

	protected void initStatusBarCompat() {
		initImmersionBar();
		// Brands matching "vivo" get a solid grey bar at 0.3 alpha. All other brands get a
		// transparent bar with light font.
		if(isBrandEqual(Build.BRAND, "vivo")){
			immersionBar.statusBarColor(R.color.color_aaaaaa).statusBarAlpha(0.3f)
					.init();
		}else {
			immersionBar.statusBarDarkFont(false).transparentStatusBar().statusBarAlpha(0.3f)
					.init();
		}
	}

	/**
	 * Null-safe and case-insensitive: "VIVO" against "vivo" gives true, null against null gives
	 * true, and null against "vivo" gives false.
	 */
	public static boolean isBrandEqual(String brand, String brand2) {
		return brand == null ? brand2 == null : brand.equalsIgnoreCase(brand2);
	}

	protected void initImmersionBar() {
		immersionBar = ImmersionBar.with(this);
		immersionBar.init();
	}

	protected void showToast(String tips) {
		Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
	}

	protected void showLongToast(String longToast) {
		Toast.makeText(this, longToast, Toast.LENGTH_LONG).show();
	}

	protected void navigateTo(Class<?> clx) {
		Intent intent = new Intent();
		intent.setClass(this, clx);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		Session.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		Session.onResume(this);
		super.onResume();
	}

	protected void navigateToIntent(Intent intent) {
		this.startActivity(intent);
	}

	protected void navigateToWithoutLogin(Class<?> clx) {
		Intent intent = new Intent();
		intent.setClass(this, clx);
		// Marks the launch with the string extra USER_NO_LOGIN = "1" for the started page to read.
		intent.putExtra("USER_NO_LOGIN", "1");
		this.startActivity(intent);
		// Called right after startActivity, so the custom slide animations apply to this
		// transition.
		overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
	}

	/**
	 * 初始化视图
	 * Initialize views.
	 */
	protected abstract void initViews();

	/**
	 * 初始化，绑定数据
	 * initialize data;
	 */
	protected abstract void initData();

	@Override
	public void showError(EmptyLayout.OnRetryListener onRetryListener) {
		if (mEmptyLayout != null) {
			// Status 2 is the value this class uses for the error state, and 1 for loading.
			mEmptyLayout.setEmptyStatus(2);
			mEmptyLayout.setRetryListener(onRetryListener);
		}
	}

	@Override
	public <T> LifecycleTransformer<T> bindLifecycle() {
		// Delegates to RxActivity, so callers holding only an EmptyStateView get a transformer
		// tied to this activity's lifecycle.
		return bindToLifecycle();
	}

	@Override
	public void showLoading() {
		if (mEmptyLayout != null) {
			mEmptyLayout.setEmptyStatus(1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// immersionBar is null unless one of the status-bar init methods ran.
		if (immersionBar != null)
			immersionBar.destroy();
	}

	@Override
	public void hideLoading() {
		if (mEmptyLayout != null) {
			mEmptyLayout.hide();
		}
	}

}
