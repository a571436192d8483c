package injection;

import dagger.hilt.internal.Preconditions;

public final class Checks {
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
