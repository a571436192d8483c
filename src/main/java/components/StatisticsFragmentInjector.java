/*
 * Entry point installed in the fragment component, exposing injection of StatisticsFragment. The
 * test checks that the fragment's generated component implements it.
 */
package components;

import com.apps.adrcotfas.goodtime.statistics.main.StatisticsFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface StatisticsFragmentInjector {
    void injectStatisticsFragment(StatisticsFragment fragment);
}
