// Stand-in for the MPAndroidChart library, written for this project. It has only the members the app calls.
package com.github.mikephil.charting.components;

/**
 * A y axis. A minimum or maximum set here fixes that end of the chart's y range; otherwise the
 * data decides it. The grid line width is only stored.
 */
public class YAxis {

    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private float gridLineWidth = 1f;

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    /** Older name for setAxisMinimum. */
    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    /** Older name for setAxisMaximum. */
    public void setAxisMaxValue(float max) {
        setAxisMaximum(max);
    }

    /** The minimum set, or NaN if none was set. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** The maximum set, or NaN if none was set. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setGridLineWidth(float width) {
        this.gridLineWidth = width;
    }
}
