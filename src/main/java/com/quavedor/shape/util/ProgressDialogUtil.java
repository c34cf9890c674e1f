/*
 * Holds a single LoadingDialog in a static field. show and showCancelable each create a new
 * dialog, differing only in the cancelable flag, and store it in place of the previous one.
 * dismiss closes the dialog if it is showing and clears the field.
 */
package com.quavedor.shape.util;

import android.content.Context;

import com.quavedor.shape.widget.LoadingDialog;

/**
 * 统一进度对话框管理类
 */
public class ProgressDialogUtil {

	private static LoadingDialog dialog = null;

	/**
	 * 显示不可取消的进度对话框
	 * 
	 * @param context
	 * @param msg
	 */
	public static void show(Context context, String msg) {
		dialog = LoadingDialog.create(context, false, msg, null);
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	/**
	 * 显示可取消的进度对话框
	 * 
	 * @param context
	 * @param msg
	 */
    public static void showCancelable(Context context, String msg) {
		dialog = LoadingDialog.create(context, true, msg, null);
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	/**
	 * 取消进度对话框
	 */
	public static void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog.cancel();
		}
		// Cleared even when the dialog was not showing, so a later dismiss does nothing.
		dialog = null;
	}

}
