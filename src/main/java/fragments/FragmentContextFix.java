package fragments;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

public final class FragmentContextFix {
    public static boolean hasHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Enables the fix, off by default in Hilt 2.42. */
    @Module
    @InstallIn(SingletonComponent.class)
    public static final class Enabled {
        @Provides
        @IntoSet
        @FragmentGetContextFix.DisableFragmentGetContextFix
        static Boolean disabled() {
            return false;
        }
    }
}
