/*
 * Stand-in for the calendar list view library (com.chenzao.calendarlistview) under an obfuscated
 * name: the controller of a CalendartView. k_() = last year shown, a(year, month, day) = a day
 * was tapped, a(selectedDays) = the selected range (first / last day) changed.
 */
package com.chenzao.calendarlistview.library;

public interface b_2 {
    int k_();

    void a(int year, int month, int day);

    void a(c_2.b_2<c_2.a_2> selectedDays);
}
