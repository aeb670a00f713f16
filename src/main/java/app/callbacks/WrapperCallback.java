/*
 * Implements billing-result, critical-section, event-store function, task continuation, RxJava
 * function and metrics-sender interfaces around one payload whose type depends on which interface
 * is used. Each method casts payload to the type it needs, so an instance must only be handed to
 * the interface matching what it was built with. Only apply also branches on kind; the other
 * methods ignore it.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;

import com.SolbeTia.wordgame.MainActivity;
import com.SolbeTia.wordgame.R;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.adapter.PurchaseResultListener;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import app.eventstore.StoreOperation;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import app.internal.CampaignAction;
import app.internal.CampaignList;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import app.internal.ImpressionStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import handlers.KindHandler;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import toasts.ToastMaker;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportImpl;

import java.io.File;

public final class WrapperCallback implements PurchaseResultListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, Continuation, Function, MetricsLoggerClient.EventSender {
    public final int kind;
    public final Object payload;

    public WrapperCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onResult(BillingResult billingResult) {
        MainActivity mainActivity = (MainActivity) this.payload;
        File file = MainActivity.dataFile;
        // Any value other than 0 shows the failure toast and returns, so onSubscribed runs only
        // for 0.
        if (billingResult.a != 0) {
            ToastMaker.normal(mainActivity.context, mainActivity.getString(R.string.subscribenotsuccessful), 0).show();
            return;
        }
        Context context = mainActivity.context;
        String string = mainActivity.getString(R.string.subscribesuccessful);
        int textColor = ToastMaker.textColor;
        // Success shows a custom toast with a check icon and the success color (0 is
        // Toast.LENGTH_SHORT), then calls the activity's onSubscribed.
        ToastMaker.custom(context, string, context.getDrawable(R.drawable.ic_check_white_48dp), ToastMaker.successColor, 0, true).show();
        mainActivity.onSubscribed();
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            // Kind 3 reads a cursor whose column 0 is an int id and column 1 a string, and records
            // every row as dropped with reason MESSAGE_TOO_OLD. It returns null.
            case 3:
                SQLiteEventStore eventStore = (SQLiteEventStore) this.payload;
                Cursor cursor = (Cursor) value;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String string = cursor.getString(1);
                    eventStore.recordLogEventDropped(id, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
                }
                return null;
            default:
                // Every other kind treats payload as a RateLimiterClient. It returns a Completable
                // that runs ImpressionStore with the storage client and campaign list only when
                // subscribed, then runs CampaignAction kind 1 on completion.
                RateLimiterClient rateLimiterClient = (RateLimiterClient) this.payload;
                CampaignList campaignList = (CampaignList) value;
                ProtoStorageClient storageClient = rateLimiterClient.storageClient;
                return new CompletableFromCallable(new ImpressionStore(storageClient, campaignList)).doOnComplete(new CampaignAction(1, rateLimiterClient, campaignList));
        }
    }

    /**
     * Every upload uses default priority, with a KindHandler(1) as the completion handler.
     */
    @Override
    public final void uploadBytes(byte[] bytes) {
        Transport transport = (Transport) this.payload;
        Event event = Event.ofData(bytes);
        // The cast means payload must be a TransportImpl, not just any Transport.
        TransportImpl transportImpl = (TransportImpl) transport;
        transportImpl.schedule(event, new KindHandler(1));
    }

    @Override
    public final Object execute() {
        // Runs the stored operation inside the guard's critical section and returns its result
        // unchanged.
        return ((StoreOperation) this.payload).perform();
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
        // Copies the task's outcome into the payload's completion source. A task that failed
        // without an exception, such as a canceled one, matches neither branch and leaves the
        // source pending.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        }
        // Returns null either way, so the continuation's own task yields null; callers read the
        // real result from the completion source.
        return null;
    }
}
