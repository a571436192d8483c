/*
 * Adds one flag value to Hilt's singleton graph, and that flag decides how Hilt fragments treat
 * their context once they are removed.
 */
package com.apps.adrcotfas.goodtime;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

/** Enables Hilt's fragment getContext() fix, off by default in Hilt 2.42. */
@Module
@InstallIn(SingletonComponent.class)
public final class FragmentGetContextFixModule {
    @Provides
    @IntoSet
    @FragmentGetContextFix.DisableFragmentGetContextFix
    static Boolean disabled() {
        // False turns the disable flag off, so the fix stays active: a removed fragment's
        // getContext returns null, as the fragment test checks.
        return false;
    }
}
