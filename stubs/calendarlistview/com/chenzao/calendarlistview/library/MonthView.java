/*
 * Stand-in for the calendar list view library: one month, its title over a 7-column grid of
 * days (Sunday first); the selected first and last days and the days between are highlighted.
 */
package com.chenzao.calendarlistview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

class MonthView extends View {
    private final SimpleMonthAdapter adapter;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int year;
    private int month;
    private int offset;
    private int days;

    MonthView(Context context, SimpleMonthAdapter adapter) {
        super(context);
        this.adapter = adapter;
        density = context.getResources().getDisplayMetrics().density;
        // Text size, row height and the mark colour are fixed here, 14dp, 44dp and one colour; the
        // library's month view takes its colours and sizes from the calendar view's XML
        // attributes.
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * density);
        mark.setColor(Color.parseColor("#d70050"));
    }

    void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        return 44 * density;
    }

    private int rows() {
        return (offset + days + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (rowHeight() * (rows() + 1)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float row = rowHeight();
        text.setColor(Color.DKGRAY);
        text.setFakeBoldText(true);
        // Only the title row is drawn above the days here; the library's month view also draws a
        // row of weekday names.
        canvas.drawText(year + "年" + (month + 1) + "月", getWidth() / 2f, row * 0.65f, text);
        text.setFakeBoldText(false);
        SimpleMonthAdapter.CalendarDay first = adapter.selected.getFirst();
        SimpleMonthAdapter.CalendarDay last = adapter.selected.getLast();
        for (int day = 1; day <= days; day++) {
            int index = offset + day - 1;
            float cx = (index % 7 + 0.5f) * cell;
            float top = row * (index / 7 + 1);
            long key = new SimpleMonthAdapter.CalendarDay(year, month, day).key();
            boolean isEnd = (first != null && key == first.key()) || (last != null && key == last.key());
            boolean inRange = first != null && last != null && key > first.key() && key < last.key();
            if (isEnd || inRange) {
                mark.setAlpha(isEnd ? 255 : 60);
                canvas.drawCircle(cx, top + row / 2f, Math.min(cell, row) * 0.4f, mark);
            }
            text.setColor(isEnd ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(day), cx, top + row * 0.6f, text);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int rowIndex = (int) (event.getY() / rowHeight()) - 1;
            int column = (int) (event.getX() / (getWidth() / 7f));
            int day = rowIndex * 7 + column - offset + 1;
            if (rowIndex >= 0 && day >= 1 && day <= days) {
                adapter.onDayClick(new SimpleMonthAdapter.CalendarDay(year, month, day));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
