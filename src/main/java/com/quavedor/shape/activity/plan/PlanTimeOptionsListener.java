/*
 * Reads the picked hour and minute from the screen's option lists and finds the next moment with
 * that time. It writes the index, text, date parts, milliseconds and both time strings onto
 * PlanTimeActivity's fields, where the screen reads them later.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The hour and minute picked on PlanTimeActivity: kept in the screen's hour/minute fields and, as
 * the local time of the next such moment (today, or tomorrow when it has passed), in selectedTime.
 */
class PlanTimeOptionsListener implements OptionsPickerView.OnOptionsSelectListener {

    private final PlanTimeActivity activity;

    PlanTimeOptionsListener(PlanTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.hourIndex = options1;
        activity.minuteIndex = options2;
        activity.hour = activity.hourOptions.get(options1);
        // The minute list depends on the hour picked: group options1, item options2.
        activity.minute = activity.minuteOptionsGroups.get(options1).get(options2);
        Calendar calendar = Calendar.getInstance();
        // Integer.parseInt throws if an option is not plain digits.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(activity.hour));
        calendar.set(Calendar.MINUTE, Integer.parseInt(activity.minute));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time already past, or exactly now, moves to tomorrow. For example, picking 07:30 at
        // 08:00 gives tomorrow's 07:30, while picking 09:00 gives today.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        activity.year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar months start at 0, so 1 is added to give 1 to 12.
        activity.month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        activity.day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        activity.timeMillis = calendar.getTimeInMillis();
        // performTime has no date, for example "07:30:00". selectedTime carries the date too and
        // uses the device's time zone.
        activity.performTime = activity.hour + ":" + activity.minute + ":00";
        activity.selectedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(calendar.getTime());
    }
}
