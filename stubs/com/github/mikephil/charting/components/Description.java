// Stand-in for the MPAndroidChart library, written for this project. It has only the members the app calls.
package com.github.mikephil.charting.components;

/** The chart's description text; only stored. */
public class Description {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
