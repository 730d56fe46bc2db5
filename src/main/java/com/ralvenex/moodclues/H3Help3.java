package com.ralvenex.moodclues;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The help screen: the how-to instructions that BbWriteHereMulti also shows in its help dialogue.
 * Started with the extra "Show Help For" ("first").
 */
public class H3Help3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_dialogue_how_to_instructions);
    }
}
