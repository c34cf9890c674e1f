/*
 * Builds its layout in code: an hour and a minute NumberPicker side by side with a colon between,
 * above a confirm button. Confirm passes the current wheel values to the listener as two-digit
 * strings, then dismisses the dialog whether or not a listener is set.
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
import android.widget.TextView;

import java.util.Locale;

/**
 * Dialog for picking a clock time: an hour wheel (00-23), a minute wheel (00-59) and a confirm
 * button that reports the two-digit hour and minute.
 */
public class TimePickerDialog extends Dialog {

    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private TimeSelectListener timeSelectListener;

    public TimePickerDialog(Context context) {
        super(context);
        // Must come before setContentView, which the constructor calls last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        hourPicker = newPicker(context, 23);
        minutePicker = newPicker(context, 59);
        wheels.addView(hourPicker);
        TextView colon = new TextView(context);
        colon.setText(":");
        colon.setPadding(16, 0, 16, 0);
        wheels.addView(colon);
        wheels.addView(minutePicker);
        root.addView(wheels);

        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelectListener != null) {
                    timeSelectListener.onTimeSelected(format(hourPicker.getValue()), format(minutePicker.getValue()));
                }
                dismiss();
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    private static NumberPicker newPicker(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // setDisplayedValues needs one label per value from min to max, so max + 1 labels: 24 for
        // hours ("00" to "23"), 60 for minutes.
        String[] labels = new String[max + 1];
        for (int i = 0; i <= max; i++) {
            labels[i] = format(i);
        }
        picker.setDisplayedValues(labels);
        // Keeps the wheel's text field from taking focus, so values change by scrolling rather
        // than typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private static String format(int value) {
        // Locale.US keeps ASCII digits whatever the device locale; 7 becomes "07".
        return String.format(Locale.US, "%02d", value);
    }

    public static TimePickerDialog create(Context context) {
        return new TimePickerDialog(context);
    }

    public void setTimeSelectListener(TimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    public interface TimeSelectListener {
        void onTimeSelected(String hour, String minute);
    }
}
