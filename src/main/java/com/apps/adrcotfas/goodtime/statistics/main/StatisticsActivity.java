/*
 * Hilt-injected activity that places the statistics fragment in the window's root content view.
 */
package com.apps.adrcotfas.goodtime.statistics.main;

import android.os.Bundle;

public class StatisticsActivity
extends HiltAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment, so
        // adding it again would leave two.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StatisticsFragment()).commit();
        }
    }
}
