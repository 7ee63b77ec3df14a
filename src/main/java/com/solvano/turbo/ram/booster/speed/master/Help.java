package com.solvano.turbo.ram.booster.speed.master;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the tip that the "value" extra picks: 1 cooler, 2 overheating, 3 fire.
 */
public class Help extends android.support.v7.app.c {
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.help);
        String[] topics = getResources().getStringArray(R.array.help_topics);
        ((TextView) findViewById(R.id.helpText)).setText(topics[getIntent().getIntExtra("value", 1) - 1]);
    }
}
