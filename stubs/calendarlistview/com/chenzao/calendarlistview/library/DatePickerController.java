/*
 * Stand-in for the calendar list view library (com.chenzao.calendarlistview): the
 * DatePickerController of a CalendartView. getMaxYear() = last year shown,
 * onDayOfMonthSelected(year, month, day) = a day was tapped, onDateRangeSelected(selectedDays) =
 * the selected range (first / last day) changed.
 */
package com.chenzao.calendarlistview.library;

public interface DatePickerController {
    int getMaxYear();

    void onDayOfMonthSelected(int year, int month, int day);

    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);
}
