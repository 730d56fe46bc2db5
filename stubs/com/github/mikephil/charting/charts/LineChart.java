// Stand-in for the MPAndroidChart library, written for this project. It has only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A plain line chart view. It draws each data set as a polyline scaled to the view, with the
 * point labels (when the data set draws values) and the x axis labels. A tap (ACTION_UP) selects
 * the entry whose x is nearest the tapped x, mapping the view's width (inside its padding) onto
 * the data's x range, and tells the listener; with no entries it calls onNothingSelected. If the
 * view has no width yet (not laid out), the tapped pixel x is taken as the data x itself.
 */
public class LineChart extends View {

    private static final float TEXT_SIZE = 24f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LineData data;
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true;
    private boolean pinchZoom;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TEXT_SIZE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** When false, taps select nothing. */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** No animation; the chart is simply redrawn. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    // ---- ranges and scaling ------------------------------------------------------------------

    /** {xMin, xMax, yMin, yMax} over all entries, or null if there are none. */
    private float[] dataBounds() {
        if (data == null) {
            return null;
        }
        float[] b = null;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (b == null) {
                    b = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                } else {
                    b[0] = Math.min(b[0], e.getX());
                    b[1] = Math.max(b[1], e.getX());
                    b[2] = Math.min(b[2], e.getY());
                    b[3] = Math.max(b[3], e.getY());
                }
            }
        }
        if (b != null) {
            if (!Float.isNaN(axisLeft.getAxisMinimum())) b[2] = axisLeft.getAxisMinimum();
            if (!Float.isNaN(axisLeft.getAxisMaximum())) b[3] = axisLeft.getAxisMaximum();
        }
        return b;
    }

    /** The data's x range spans the view's width inside its padding, for drawing and tapping. */
    private float contentLeft() {
        return getPaddingLeft();
    }

    private float contentRight() {
        return getWidth() - getPaddingRight();
    }

    // ---- drawing -----------------------------------------------------------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] b = dataBounds();
        if (b == null) {
            return;
        }
        float left = contentLeft();
        float right = contentRight();
        float top = getPaddingTop() + TEXT_SIZE * 1.5f;
        float bottom = getHeight() - getPaddingBottom() - TEXT_SIZE * 1.5f;
        float xSpan = b[1] - b[0] == 0 ? 1f : b[1] - b[0];
        float ySpan = b[3] - b[2] == 0 ? 1f : b[3] - b[2];
        ValueFormatter xLabels = xAxis.getValueFormatter();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth());
            float prevX = 0, prevY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - b[0]) / xSpan * (right - left);
                float py = bottom - (e.getY() - b[2]) / ySpan * (bottom - top);
                if (i > 0) {
                    canvas.drawLine(prevX, prevY, px, py, linePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(set.getValueFormatter().getPointLabel(e), px, py - TEXT_SIZE / 2, textPaint);
                }
                if (s == 0) {
                    canvas.drawText(xLabels.getFormattedValue(e.getX()), px, bottom + TEXT_SIZE * 1.2f, textPaint);
                }
                prevX = px;
                prevY = py;
            }
        }
    }

    // ---- tapping -----------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            selectNearest(event.getX());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the entry nearest the tapped pixel x and tells the listener. */
    private void selectNearest(float tapX) {
        float[] b = dataBounds();
        if (b == null) {
            if (listener != null) {
                listener.onNothingSelected();
            }
            return;
        }
        float left = contentLeft();
        float right = contentRight();
        float x;
        if (getWidth() <= 0 || right <= left) {
            x = tapX;
        } else {
            float fraction = Math.max(0f, Math.min(1f, (tapX - left) / (right - left)));
            x = b[0] + fraction * (b[1] - b[0]);
        }
        Entry best = null;
        int bestSet = -1;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (listener != null) {
            listener.onValueSelected(best, new Highlight(best.getX(), best.getY(), bestSet));
        }
    }
}
