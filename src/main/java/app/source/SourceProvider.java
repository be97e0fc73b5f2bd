package app.source;

import events.Call;
import events.EventListener;

/**
 * Provider that hands out the same listener for every call.
 */
public final class SourceProvider implements EventListener.Provider {
    public final EventListener source;

    public SourceProvider(EventListener source) {
        this.source = source;
    }

    @Override
    public final EventListener resolve(Call call) {
        // The call is ignored, so every call shares this one listener instance.
        return this.source;
    }
}
