/*
 * Shows the About screen: inflates its layout, colours the toolbar and installs it as the action
 * bar, then writes a fixed version label.
 */
package com.ralvenex.moodclues;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class QqAbout extends AppCompatActivity {
  private final static String strCLASS_TAG = "moodcluesAbout";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.qqa_about);
    Toolbar obToolbar = findViewById(R.id.toolbar);
    obToolbar.setBackgroundColor(getResources().getColor(R.color.LimeGreen));
    setSupportActionBar(obToolbar);
    TextView otvVersionId = findViewById(R.id.vtvVersionID);
    // The version text is a literal in code, so it must be edited here whenever it changes.
    otvVersionId.setText("1.039");
  }
}
