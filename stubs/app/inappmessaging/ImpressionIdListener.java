// Stand-in for Firebase In-App Messaging's lambdas that log an engagement once the installation id is known.
package app.inappmessaging;

import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.inappmessaging.model.InAppMessage;

public class ImpressionIdListener implements OnSuccessListener<Object> {
    public final MetricsLoggerClient metricsLoggerClient;
    public final InAppMessage message;
    public final Object detail;

    public ImpressionIdListener(MetricsLoggerClient metricsLoggerClient, InAppMessage message, Object detail) {
        this.metricsLoggerClient = metricsLoggerClient;
        this.message = message;
        this.detail = detail;
    }

    /** A click, logged once the installation id is known. */
    public ImpressionIdListener(MetricsLoggerClient metricsLoggerClient, InAppMessage message) {
        this(metricsLoggerClient, message, "click");
    }

    @Override
    public void onSuccess(Object installationId) {
        synchronized (metricsLoggerClient) {
            metricsLoggerClient.events.add(detail + " " + message.getCampaignMetadata().getCampaignId() + " by " + installationId);
        }
    }
}
