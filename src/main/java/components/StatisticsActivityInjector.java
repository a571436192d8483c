/*
 * Entry point installed in the activity component, exposing injection of StatisticsActivity. The
 * test checks that the activity's generated component implements it.
 */
package components;

import com.apps.adrcotfas.goodtime.statistics.main.StatisticsActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface StatisticsActivityInjector {
    void injectStatisticsActivity(StatisticsActivity activity);
}
