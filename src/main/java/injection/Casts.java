package injection;

import dagger.hilt.internal.UnsafeCasts;

public final class Casts {
    public static <T> T cast(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }
}
