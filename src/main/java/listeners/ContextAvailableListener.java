package listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextAvailableListener
extends OnContextAvailableListener {
}
