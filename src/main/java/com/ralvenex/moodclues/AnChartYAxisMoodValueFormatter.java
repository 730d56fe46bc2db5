package com.ralvenex.moodclues;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import org.apache.commons.lang3.StringUtils;

import java.text.DecimalFormat;

/**
 * Formats point labels using a DecimalFormat pattern built from decimalPlaces.
 */
public class AnChartYAxisMoodValueFormatter extends ValueFormatter {

    private final int decimalPlaces; // allow you to specify the number of decimal places

    public AnChartYAxisMoodValueFormatter(int d) {
        decimalPlaces = d;
    }

    @Override
    public String getPointLabel(Entry e) {

        // One "0" per decimal place, so d = 2 yields the pattern "###,##0.00".
        DecimalFormat mFormat = new DecimalFormat("###,##0" + (decimalPlaces > 0 ? "." : "") + StringUtils.repeat("0", decimalPlaces));
        return mFormat.format(e.getY());

    }
}
