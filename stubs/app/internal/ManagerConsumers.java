// Stand-in for Firebase In-App Messaging's stream-manager step that clears impressions of refetched campaigns.
package app.internal;

import app.inappmessaging.MessageStreamManager;
import io.reactivex.functions.Consumer;

public class ManagerConsumers implements Consumer<Object> {
    public final MessageStreamManager streamManager;
    public final int kind;

    public ManagerConsumers(MessageStreamManager streamManager, int kind) {
        this.streamManager = streamManager;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        streamManager.impressionsClearedFor.add(response);
    }
}
