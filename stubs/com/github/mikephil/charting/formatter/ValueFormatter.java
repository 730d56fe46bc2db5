// Stand-in for the MPAndroidChart library, written for this project. It has only the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/** Turns chart values into text. Subclasses override the method for what they label. */
public class ValueFormatter {

    /** Text for an axis value (an entry's x on the x axis). */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Text drawn beside a point; by default its y value. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
