/*
 * Stand-in for the calendar list view library: a scrolling list of months from the current one
 * to December of the controller's last year; tapping days picks a first and a last day, told to
 * the controller. c() clears the picked days.
 */
package com.chenzao.calendarlistview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CalendartView extends ListView {
    DatePickerController controller;
    private final SimpleMonthAdapter monthAdapter;

    public CalendartView(Context context) {
        this(context, null);
    }

    public CalendartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthAdapter = new SimpleMonthAdapter(this);
        setDivider(null);
        setAdapter(monthAdapter);
    }

    public void setController(DatePickerController controller) {
        this.controller = controller;
        monthAdapter.notifyDataSetChanged();
    }

    public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> getSelectedDays() {
        return monthAdapter.selected;
    }

    /** Clears the picked first and last day. */
    public void c() {
        monthAdapter.clear();
    }
}
