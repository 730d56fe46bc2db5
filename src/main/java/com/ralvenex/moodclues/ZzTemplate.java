/*
 * Shows the zz_template layout with its toolbar tinted from the LimeGreen color resource and set
 * as the action bar. clickedZzSomethingPlaceholder takes a View, so it can serve as a click
 * handler, and shows a short toast.
 */
package com.ralvenex.moodclues;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ZzTemplate extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_template);

        // toolbar background color
        Toolbar otToolbar = findViewById(R.id.toolbar);
        otToolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
        setSupportActionBar(otToolbar);
    }

    public void clickedZzSomethingPlaceholder(View view) {
        // The code point is above 0xFFFF, so toChars returns a surrogate pair and the string has
        // length 2.
        String strEmoji = new String(Character.toChars(0x1F349));
        Toast.makeText(this, "Placeholder with emoji!!! " + strEmoji, Toast.LENGTH_SHORT).show();
    }
}
