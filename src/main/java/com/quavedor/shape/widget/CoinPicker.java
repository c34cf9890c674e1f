/*
 * Builds its content in code: a vertical layout holding a NumberPicker and a confirm button. The
 * wheel's indices map to the COINS labels, and the button reports the label at the chosen index,
 * then closes the dialog. Closing it any other way reports nothing.
 */
package com.quavedor.shape.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Dialog for choosing how many coins to stake: a wheel of amounts and a confirm button that
 * reports the chosen amount as text.
 */
public class CoinPicker extends Dialog {

    /**
     * The wheel index is the array index, and the maximum value comes from the array's length, so
     * entries can be added here alone.
     */
    private static final String[] COINS = {"0", "5", "10", "20", "50", "100", "200", "500"};

    private NumberPicker picker;
    private OnCoinSelectedListener onCoinSelectedListener;

    public CoinPicker(Context context) {
        super(context);
        // Must run before setContentView; Android throws if a window feature is requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(COINS.length - 1);
        picker.setDisplayedValues(COINS);
        // Stops the picker's text field from taking focus, so the amount can only be chosen by
        // turning the wheel.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        root.addView(picker);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCoinSelectedListener != null) {
                    // Converts the index back to its label; e.g. value 3 reports "20".
                    onCoinSelectedListener.onCoinSelected(COINS[picker.getValue()]);
                }
                // Closes the dialog whether or not a listener is set.
                dismiss();
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    public static CoinPicker create(Context context) {
        return new CoinPicker(context);
    }

    public void setOnCoinSelectedListener(OnCoinSelectedListener listener) {
        this.onCoinSelectedListener = listener;
    }

    public interface OnCoinSelectedListener {
        void onCoinSelected(String text);
    }
}
