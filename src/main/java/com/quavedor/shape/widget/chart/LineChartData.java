package com.quavedor.shape.widget.chart;

import com.quavedor.shape.api.entity.AxisEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What a LineChartView shows: its lines, the bottom and left axes (null for none), the base value
 * that filled lines are filled down to, and the month and day labels of the x axis.
 */
public class LineChartData {

    private List<Line> lines = new ArrayList<>();
    private ChartAxis axisXBottom;
    private ChartAxis axisYLeft;
    private float baseValue = 0f;
    private AxisEntity axisEntity;

    public LineChartData() {
    }

    public LineChartData(List<Line> lines) {
        setLines(lines);
    }

    public LineChartData setLines(List<Line> lines) {
        this.lines = lines == null ? new ArrayList<Line>() : lines;
        return this;
    }

    public List<Line> getLines() {
        return lines;
    }

    public LineChartData setAxisXBottom(ChartAxis axisXBottom) {
        this.axisXBottom = axisXBottom;
        return this;
    }

    public ChartAxis getAxisXBottom() {
        return axisXBottom;
    }

    public LineChartData setAxisYLeft(ChartAxis axisYLeft) {
        this.axisYLeft = axisYLeft;
        return this;
    }

    public ChartAxis getAxisYLeft() {
        return axisYLeft;
    }

    public LineChartData setBaseValue(float baseValue) {
        this.baseValue = baseValue;
        return this;
    }

    public float getBaseValue() {
        return baseValue;
    }

    public LineChartData setAxisEntity(AxisEntity axisEntity) {
        this.axisEntity = axisEntity;
        return this;
    }

    public AxisEntity getAxisEntity() {
        return axisEntity;
    }
}
