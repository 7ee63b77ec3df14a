package com.solvano.turbo.ram.booster.speed.master;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Lets the user pick the temperature unit, stored as "TempUnit" = "C" or "F".
 */
public class Setting extends PreferenceActivity {
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.settings);
    }
}
