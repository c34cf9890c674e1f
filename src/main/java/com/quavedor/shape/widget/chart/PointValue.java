package com.quavedor.shape.widget.chart;

/**
 * One point of a line. setTarget gives it a new position that startDataAnimation moves it to.
 */
public class PointValue {

    private float x;
    private float y;
    private float originX;
    private float originY;
    private float diffX;
    private float diffY;

    public PointValue() {
        set(0, 0);
    }

    public PointValue(float x, float y) {
        set(x, y);
    }

    public PointValue set(float x, float y) {
        this.x = x;
        this.y = y;
        this.originX = x;
        this.originY = y;
        this.diffX = 0;
        this.diffY = 0;
        return this;
    }

    /** Where the point goes on the next data animation. */
    public PointValue setTarget(float targetX, float targetY) {
        set(x, y);
        this.diffX = targetX - originX;
        this.diffY = targetY - originY;
        return this;
    }

    /** Moves the point the given fraction (0..1) of the way to its target. */
    public void update(float scale) {
        x = originX + diffX * scale;
        y = originY + diffY * scale;
    }

    /** Ends the animation at the target. */
    public void finish() {
        set(originX + diffX, originY + diffY);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "PointValue [x=" + x + ", y=" + y + "]";
    }
}
