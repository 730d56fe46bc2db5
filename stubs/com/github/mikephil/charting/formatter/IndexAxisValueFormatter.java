// Stand-in for the MPAndroidChart library, written for this project. It has only the members the app calls.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Labels axis value i (rounded to a whole number) with the i-th given label, or "" if none. */
public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values != null ? values.clone() : new String[0];
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = values != null ? values.toArray(new String[0]) : new String[0];
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= values.length || values[index] == null) {
            return "";
        }
        return values[index];
    }
}
