/*
 * Stand-in for the material-dialogs library: a real Dialog built by MaterialDialog.Builder with a
 * title, content text, an optional input field and up to three buttons (neutral, negative,
 * positive), with the colours and callbacks the builder was given.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    public abstract static class ButtonCallback {
        public void onAny(MaterialDialog dialog) {
        }

        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }

        public void onNeutral(MaterialDialog dialog) {
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    protected final Builder builder;
    private EditText inputView;
    private TextView positiveButton;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setContentView(createView());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }
    }

    public final Builder getBuilder() {
        return builder;
    }

    public final EditText getInputEditText() {
        return inputView;
    }

    /**
     * Only the positive button is kept, so NEUTRAL and NEGATIVE give null here, unlike
     * material-dialogs, which returns the button for each action.
     */
    public final View getActionButton(DialogAction which) {
        return which == DialogAction.POSITIVE ? positiveButton : null;
    }

    private View createView() {
        Context context = builder.context;
        int pad = dp(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(8));
        root.setMinimumWidth(dp(280));
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            title.setTextColor(builder.titleColor);
            title.setPadding(0, 0, 0, dp(16));
            root.addView(title);
        }
        if (!TextUtils.isEmpty(builder.content)) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            content.setTextColor(builder.contentColor);
            root.addView(content);
        }
        if (builder.inputCallback != null) {
            inputView = new EditText(context);
            inputView.setHint(builder.inputHint);
            if (builder.inputPrefill != null) {
                inputView.setText(builder.inputPrefill);
            }
            root.addView(inputView);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        buttons.setPadding(0, dp(16), 0, 0);
        addButton(buttons, builder.neutralText, builder.neutralColor, DialogAction.NEUTRAL);
        addButton(buttons, builder.negativeText, builder.negativeColor, DialogAction.NEGATIVE);
        positiveButton = addButton(buttons, builder.positiveText, builder.positiveColor, DialogAction.POSITIVE);
        if (buttons.getChildCount() > 0) {
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    private TextView addButton(LinearLayout row, CharSequence text, int color, final DialogAction which) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        TextView button = new TextView(builder.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setPadding(dp(12), dp(10), dp(12), dp(10));
        button.setClickable(true);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButton(which);
            }
        });
        row.addView(button);
        return button;
    }

    private void onButton(DialogAction which) {
        // The input callback runs before the button callbacks here. Material-dialogs calls it
        // after them.
        if (which == DialogAction.POSITIVE && builder.inputCallback != null) {
            CharSequence input = inputView.getText();
            // Empty input that is not allowed makes the click do nothing, with the button still
            // enabled. Material-dialogs instead disables the positive button while the field is
            // empty.
            if (!builder.inputAllowEmpty && TextUtils.isEmpty(input)) {
                return;
            }
            builder.inputCallback.onInput(this, input);
        }
        if (builder.callback != null) {
            builder.callback.onAny(this);
            if (which == DialogAction.POSITIVE) {
                builder.callback.onPositive(this);
            } else if (which == DialogAction.NEGATIVE) {
                builder.callback.onNegative(this);
            } else {
                builder.callback.onNeutral(this);
            }
        }
        SingleButtonCallback single = which == DialogAction.POSITIVE ? builder.onPositive
                : which == DialogAction.NEGATIVE ? builder.onNegative : builder.onNeutral;
        if (single != null) {
            single.onClick(this, which);
        }
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    private int dp(int value) {
        return (int) (value * builder.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        protected final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        CharSequence neutralText;
        /**
         * These are fixed default colours. Material-dialogs resolves its defaults from the current
         * theme.
         */
        int titleColor = Color.parseColor("#DE000000");
        int contentColor = Color.parseColor("#8A000000");
        int backgroundColor = Color.WHITE;
        int positiveColor = Color.parseColor("#009688");
        int negativeColor = Color.parseColor("#009688");
        int neutralColor = Color.parseColor("#009688");
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        boolean autoDismiss = true;
        ButtonCallback callback;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        SingleButtonCallback onNeutral;
        CharSequence inputHint;
        CharSequence inputPrefill;
        boolean inputAllowEmpty = true;
        InputCallback inputCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder titleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            return titleColor(context.getResources().getColor(colorRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder contentColor(int color) {
            contentColor = color;
            return this;
        }

        public Builder contentColorRes(int colorRes) {
            return contentColor(context.getResources().getColor(colorRes));
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder backgroundColorRes(int colorRes) {
            return backgroundColor(context.getResources().getColor(colorRes));
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder neutralText(CharSequence text) {
            neutralText = text;
            return this;
        }

        public Builder positiveColor(int color) {
            positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder neutralColor(int color) {
            neutralColor = color;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder autoDismiss(boolean dismiss) {
            autoDismiss = dismiss;
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            onNeutral = callback;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            inputHint = hint;
            inputPrefill = prefill;
            inputAllowEmpty = allowEmptyInput;
            inputCallback = callback;
            if (positiveText == null) {
                positiveText = context.getText(android.R.string.ok);
            }
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
