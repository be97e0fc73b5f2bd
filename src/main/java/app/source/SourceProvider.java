package app.source;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Provider that hands out the same listener for every call.
 */
public final class SourceProvider implements EventListener.Factory {
    public final EventListener listener;

    public SourceProvider(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public final EventListener create(Call call) {
        // The call is ignored, so every call shares this one listener instance.
        return this.listener;
    }
}
