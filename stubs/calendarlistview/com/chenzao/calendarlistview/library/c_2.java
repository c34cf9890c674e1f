/*
 * Stand-in for the calendar list view library under an obfuscated name: the month list's
 * adapter, with its day (c_2.a_2, a() = the day as a Date) and the selected range
 * (c_2.b_2, b() = first day, c() = last day).
 */
package com.chenzao.calendarlistview.library;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Calendar;
import java.util.Date;

public class c_2 extends BaseAdapter {

    public static class a_2 {
        final int year;
        final int month;
        final int day;

        public a_2(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /** The day at midnight, local time. */
        public Date a() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, day);
            return calendar.getTime();
        }

        long key() {
            return year * 10000L + month * 100L + day;
        }
    }

    public static class b_2<K> {
        private K first;
        private K last;

        public K b() {
            return first;
        }

        public K c() {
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
    final b_2<a_2> selected = new b_2<>();
    private final int firstYear;
    private final int firstMonth;

    c_2(CalendartView view) {
        this.view = view;
        Calendar now = Calendar.getInstance();
        firstYear = now.get(Calendar.YEAR);
        firstMonth = now.get(Calendar.MONTH);
    }

    @Override
    public int getCount() {
        int lastYear = view.controller != null ? view.controller.k_() : firstYear;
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
    void onDayClick(a_2 day) {
        if (view.controller != null) {
            view.controller.a(day.year, day.month, day.day);
        }
        a_2 first = selected.b();
        if (first != null && selected.c() == null && day.key() > first.key()) {
            selected.setLast(day);
        } else {
            selected.setFirst(day);
            selected.setLast(null);
        }
        notifyDataSetChanged();
        if (view.controller != null) {
            view.controller.a(selected);
        }
    }

    void clear() {
        selected.setFirst(null);
        selected.setLast(null);
        notifyDataSetChanged();
    }
}
