/*
 * Wraps one operand and a kind code so a single class can implement many callback interfaces, from
 * an OkHttp listener factory to Firebase component factories. Each method casts primary to the
 * type its role needs, such as a stored operation, a messaging RPC, an atomic reference, a
 * campaign cache, a task source, a pending operation, an analytics proxy or a breadcrumb bridge.
 * Only test(), apply(Object) and create(ComponentContainer) branch on kind, and the other methods
 * use the operand alone.
 */
package app.inappmessaging;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.messaging.GmsRpc;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.EventListener;

import app.analytics.AnalyticsProxy;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import app.eventstore.StoreOperation;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import app.results.StoredResult;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import app.tasks.OperationDispatcher;
import app.tasks.OperationRegistry;
import app.tasks.PendingOperation;
import com.google.firebase.platforminfo.UserAgentPublisher;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

public final class MultiFunctionAdapter implements SynchronizationGuard.CriticalSection, Function, Continuation, NullableSupplier, Action1, BiFunction, ComponentFactory, BreadcrumbSource, Deferred.DeferredHandler, io.reactivex.functions.Predicate, OperationDispatcher.FailureHandler, Predicate, EventListener.Factory {
    /**
     * In test(), 2 selects the campaign cache check. In apply(Object), 1 selects error forwarding.
     * In create(ComponentContainer), 0 selects the heartbeat controller. Any other value takes the
     * default branch of each method.
     */
    public final int kind;
    public final Object primary;

    public MultiFunctionAdapter(Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
    }

    /**
     * Returns the same listener for every call. The Kotlin checks throw if either the listener or
     * the call is null.
     */
    @Override
    public final EventListener create(Call call) {
        EventListener eventListener = (EventListener) this.primary;
        Intrinsics.checkNotNullParameter(eventListener, "$this_asFactory");
        Intrinsics.checkNotNullParameter(call, "it");
        return eventListener;
    }

    /**
     * Returns what the stored operation's perform() gives, run as a guard critical section.
     */
    @Override
    public final Object execute() {
        return ((StoreOperation) this.primary).perform();
    }

    @Override
    public final Object then(Task task) {
        // An IOException from the failed task, or any exception thrown below, leaves through
        // rethrow unchanged, so callers see the original checked exception.
        try {
            ((GmsRpc) this.primary).getClass();
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle != null) {
                // The token is in "registration_id", or in "unregistered" after an unregister call.
                String string = bundle.getString("registration_id");
                if (string == null) {
                    string = bundle.getString("unregistered");
                    // If neither token key is present, an "RST" error becomes INSTANCE_ID_RESET
                    // and any other error value becomes the exception message. A bundle with no
                    // error at all is logged and reported as SERVICE_NOT_AVAILABLE.
                    if (string == null) {
                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return string;
            }
            // A null bundle is also reported as the service being unavailable.
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each call overwrites the shared reference, so only the latest value is kept.
     */
    @Override
    public final void invoke(Object value) {
        ((AtomicReference) this.primary).set(value);
    }

    @Override
    public final boolean test(Object value) {
        int kind = this.kind;
        Object target = this.primary;
        switch (kind) {
            case 2:
                CampaignCacheClient campaignCache = (CampaignCacheClient) target;
                FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) value;
                campaignCache.getClass();
                long expiration = response.getExpiration();
                long now = campaignCache.clock.now();
                File file = new File(campaignCache.context.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
                // Without an expiration, the cache file counts as fresh for one day after it was written.
                if (expiration != 0) {
                    // For example, an expiration of 5000 is fresh while the clock reads 4000 and
                    // stale once it reads 5000.
                    if (now < expiration) {
                        return true;
                    }
                } else {
                    // With no expiration set, a missing file counts as fresh. A file last modified
                    // at time t stays fresh until t plus 86400000 ms.
                    if (!file.exists()) {
                        return true;
                    }
                    if (now < file.lastModified() + TimeUnit.DAYS.toMillis(1L)) {
                        return true;
                    }
                }
                return false;
            default:
                return AppConfigChecker.a((AppConfigChecker) target, (Class) value);
        }
    }

    @Override
    public final Object apply(Object entry, Object text) {
        return MacroInjector.a((MacroInjector) this.primary, (Map.Entry) entry, (String) text);
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Object target = this.primary;
        switch (kind) {
            case 1:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                Throwable error = (Throwable) value;
                // setException accepts only an Exception, so a throwable such as an Error is
                // wrapped in a RuntimeException. The stream then continues empty.
                if (error instanceof Exception) {
                    taskCompletionSource.setException((Exception) error);
                } else {
                    taskCompletionSource.setException(new RuntimeException(error));
                }
                return MaybeEmpty.INSTANCE;
            // Maps any incoming flag to the same stored result.
            default:
                StoredResult storedResult = (StoredResult) target;
                Boolean flag = (Boolean) value;
                return storedResult;
        }
    }

    @Override
    public final void handleFailure(Object listener, PendingOperation.Failure failure) {
        PendingOperation operation = (PendingOperation) this.primary;
        OnFailureListener failureListener = (OnFailureListener) listener;
        // The operation is removed from the shared registry before the listener is notified, so
        // the listener runs after the removal.
        OperationRegistry.shared.remove(operation);
        failureListener.onFailure(failure.getException());
    }

    /**
     * Called once the deferred analytics connector is available, and stores it in the proxy's
     * reference.
     */
    @Override
    public final void handle(Provider provider) {
        AnalyticsProxy analyticsProxy = (AnalyticsProxy) this.primary;
        analyticsProxy.getClass();
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        analyticsProxy.connectorRef.set(connector);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy bridge = (AnalyticsDeferredProxy) this.primary;
        // Holding the bridge's lock makes the check, the add and the registration a single step
        // for any other code that synchronizes on the bridge.
        synchronized (bridge) {
            // Handlers registered while disabled are kept for a later source.
            if (bridge.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                bridge.breadcrumbHandlerList.add(handler);
            }
            // The handler is registered with the current source in both cases, disabled or not.
            bridge.breadcrumbSource.registerBreadcrumbHandler(handler);
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        int kind = this.kind;
        Object target = this.primary;
        switch (kind) {
            case 0:
                // Builds the controller from the container's context, the app's persistence key,
                // the heartbeat consumers, the user agent provider and the executor qualified by
                // primary.
                return new DefaultHeartBeatController(container.get(Context.class), container.get(FirebaseApp.class).getPersistenceKey(), container.setOf(HeartBeatConsumer.class), container.getProvider(UserAgentPublisher.class), (Executor) container.get((Qualified) target));
            default:
                // Any other kind delegates to the registrar held in primary.
                return FirebaseInAppMessagingRegistrar.providesFirebaseInAppMessaging((FirebaseInAppMessagingRegistrar) target, container);
        }
    }

    @Override
    public final Object get() {
        com.smaato.sdk.core.datacollector.d_2 collector = (com.smaato.sdk.core.datacollector.d_2) this.primary;
        collector.getClass();
        // Each call constructs a new WebView only to read the user agent string from its settings.
        return new WebView(collector.a).getSettings().getUserAgentString();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable escapes with
        // no throws clause. The return type lets callers write "throw rethrow(...)" so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
