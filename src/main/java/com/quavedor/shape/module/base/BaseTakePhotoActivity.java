/*
 * Base activity that connects the TakePhoto library to the activity lifecycle. It forwards
 * creation, saved state, activity results and permission results to one lazily created TakePhoto
 * instance. It then sets the layout, binds ButterKnife views, and calls initView and initData in
 * that order. Permissions pass through invoke. When a check answers WAIT, the pending InvokeParam
 * is kept so onRequestPermissionsResult can resume it through
 * PermissionManager.handlePermissionsResult. The three take callbacks are empty hooks for
 * subclasses to override.
 */
package com.quavedor.shape.module.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

public abstract class BaseTakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
	private TakePhoto takePhoto;
	private InvokeParam invokeParam;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// TakePhoto gets the saved bundle before super.onCreate, so its state is restored before
		// any base-class setup runs.
		getTakePhoto().onCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		ButterKnife.bind(this);
		initView();
		initData();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		getTakePhoto().onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		getTakePhoto().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Uses the InvokeParam stored by invoke; it stays null if no check ever returned WAIT.
		PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
	}

	/**
	 * 获取TakePhoto实例
	 */
	public TakePhoto getTakePhoto() {
		if (takePhoto == null) {
			// The TakePhotoImpl is wrapped in a proxy bound to this activity as InvokeListener, so
			// TakePhoto calls are routed through invoke. The instance is cached after the first
			// call.
			takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
		}
		return takePhoto;
	}

	/**
	 * Empty by default; subclasses override these to receive the photo result, failure message or
	 * cancellation.
	 */
	@Override
	public void takeSuccess(TResult result) {

	}

	@Override
	public void takeFail(TResult result, String msg) {

	}

	@Override
	public void takeCancel() {

	}

	@Override
	public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {

		PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
		// Only the WAIT outcome, where permissions were requested and the answer is pending, keeps
		// the parameter for resumption; other outcomes return without storing it.
		if (PermissionManager.TPermissionType.WAIT.equals(type)) {
			this.invokeParam = invokeParam;
		}
		return type;
	}
}
