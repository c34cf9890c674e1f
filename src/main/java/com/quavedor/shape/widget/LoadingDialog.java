/*
 * Dialog whose content is built entirely in code: a centred vertical column on a rounded,
 * translucent black box, holding an indeterminate spinner and a white message line. create() sets
 * the message and the cancel behaviour in one call.
 */
package com.quavedor.shape.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small dark dialog with a spinner and a message, shown while something loads.
 */
public class LoadingDialog extends Dialog {

    private TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, because a window feature can't be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#cc000000"));
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Half the outer padding separates the text from the spinner.
        messageView.setPadding(0, pad / 2, 0, 0);
        root.addView(messageView);
        setContentView(root);
        if (getWindow() != null) {
            // Clears the default dialog frame so only the rounded dark box shows.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private static int dp(Context context, int dp) {
        // 16dp at density 2.0 gives 32.5, truncated to 32.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        // A null or empty message hides the line, so the box shrinks to just the spinner.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /** A loading dialog with the message; cancelable says whether back closes it. */
    public static LoadingDialog create(Context context, boolean cancelable, CharSequence message,
                                       DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // Taps outside never close it, even when cancelable lets the back key close it and run
        // cancelListener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
