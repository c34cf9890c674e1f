/*
 * Stand-in for the calendar list view library: the month list's adapter SimpleMonthAdapter,
 * with its day (CalendarDay, getDate() = the day as a Date) and the selected range
 * (SelectedDays, getFirst() = first day, getLast() = last day).
 */
package com.chenzao.calendarlistview.library;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Calendar;
import java.util.Date;

public class SimpleMonthAdapter extends BaseAdapter {

    public static class CalendarDay {
        final int year;
        final int month;
        final int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /** The day at midnight, local time. */
        public Date getDate() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, day);
            return calendar.getTime();
        }

        long key() {
            return year * 10000L + month * 100L + day;
        }
    }

    public static class SelectedDays<K> {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public K getLast() {
            return last;
        }

        void setFirst(K first) {
            this.first = first;
        }

        void setLast(K last) {
            this.last = last;
        }
    }

    private final CalendartView view;
    final SelectedDays<CalendarDay> selected = new SelectedDays<>();
    private final int firstYear;
    private final int firstMonth;

    SimpleMonthAdapter(CalendartView view) {
        this.view = view;
        Calendar now = Calendar.getInstance();
        firstYear = now.get(Calendar.YEAR);
        firstMonth = now.get(Calendar.MONTH);
    }

    @Override
    public int getCount() {
        int lastYear = view.controller != null ? view.controller.getMaxYear() : firstYear;
        return Math.max(1, (lastYear - firstYear) * 12 + 12 - firstMonth);
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthView month = convertView instanceof MonthView ? (MonthView) convertView : new MonthView(parent.getContext(), this);
        int months = firstMonth + position;
        month.setMonth(firstYear + months / 12, months % 12);
        return month;
    }

    /** First tap: start; a later tap after the start: end; any other tap starts again. */
    void onDayClick(CalendarDay day) {
        if (view.controller != null) {
            view.controller.onDayOfMonthSelected(day.year, day.month, day.day);
        }
        CalendarDay first = selected.getFirst();
        if (first != null && selected.getLast() == null && day.key() > first.key()) {
            selected.setLast(day);
        } else {
            selected.setFirst(day);
            selected.setLast(null);
        }
        notifyDataSetChanged();
        if (view.controller != null) {
            view.controller.onDateRangeSelected(selected);
        }
    }

    void clear() {
        selected.setFirst(null);
        selected.setLast(null);
        notifyDataSetChanged();
    }
}
