// Stand-in for Firebase In-App Messaging's lambdas that log an engagement once the installation id is known.
package app.inappmessaging;

import com.google.android.gms.tasks.OnSuccessListener;

import messages.InAppMessageModel;

public class ImpressionIdListener implements OnSuccessListener<Object> {
    public final ImpressionManager impressionManager;
    public final InAppMessageModel message;
    public final Object detail;

    public ImpressionIdListener(ImpressionManager impressionManager, InAppMessageModel message, Object detail) {
        this.impressionManager = impressionManager;
        this.message = message;
        this.detail = detail;
    }

    /** A click, logged once the installation id is known. */
    public ImpressionIdListener(ImpressionManager impressionManager, InAppMessageModel message) {
        this(impressionManager, message, "click");
    }

    @Override
    public void onSuccess(Object installationId) {
        synchronized (impressionManager) {
            impressionManager.events.add(detail + " " + message.metadata.campaignId + " by " + installationId);
        }
    }
}
