package injection;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentProvider
extends GeneratedComponentManager<Object> {
}
