package com.solvano.turbo.ram.booster.speed.master;

import android.widget.TextView;

// The views of one gauge
public class GaugeHolder {
    SeekArc seekArc;
    TextView progressView;
    TextView signView;
}
