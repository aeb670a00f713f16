/*
 * Exercises WrapperCallback and FunctionAdapter, whose behaviour is chosen by the object and
 * number passed to their constructors. They run against library objects and a real MainActivity.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import app.internal.CampaignList;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import com.SolbeTia.wordgame.MainActivity;
import com.SolbeTia.wordgame.R;
import com.android.billingclient.api.BillingResult;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportImpl;

@RunWith(RobolectricTestRunner.class)
public class LibraryHalvesTest {
    @Test
    public void wrapperCallbackStoresLimitsSendsEventsAndCopiesTaskOutcomes() throws Exception {
        RateLimiterClient manager = new RateLimiterClient(() -> 0L);
        CampaignList limits = new CampaignList();
        // apply only describes the write; until blockingAwait subscribes to it, the cached limits
        // stay empty.
        Completable write = (Completable) new WrapperCallback(manager, 5).apply(limits);
        assertTrue(manager.cachedLimits.isEmpty().blockingGet());
        write.blockingAwait();
        // After the write, the storage client and the in-memory cache hold the same CampaignList
        // instance.
        assertSame(limits, manager.storageClient.stored);
        assertSame(limits, manager.cachedLimits.blockingGet());

        TransportImpl<byte[]> transport = new TransportImpl<>();
        new WrapperCallback(transport, 0).uploadBytes(new byte[] {7});
        // Bytes sent this way are scheduled with the default priority.
        assertEquals(Priority.DEFAULT, transport.scheduled.get(0).getPriority());

        TaskCompletionSource<Object> copy = new TaskCompletionSource<>();
        new WrapperCallback(copy, 0).then(Tasks.forResult("ok"));
        assertEquals("ok", copy.getTask().getResult());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        TaskCompletionSource<Object> copyFailure = new TaskCompletionSource<>();
        failed.setException(new IllegalStateException("no"));
        new WrapperCallback(copyFailure, 0).then(failed.getTask());
        // A failed source task passes on its very exception instance, not a copy.
        assertSame(failed.getTask().getException(), copyFailure.getTask().getException());
    }

    @Test
    public void functionAdapterNamesTheDeviceTypeAndFiltersAndSwallowsErrors() {
        Context context = RuntimeEnvironment.getApplication();
        FunctionAdapter adapter = new FunctionAdapter(5);
        // With neither device feature declared, the type name is the empty string.
        assertEquals("", adapter.extract(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", adapter.extract(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        // With watch and television both declared the answer is tv, so television takes
        // precedence.
        assertEquals("tv", adapter.extract(context));

        // test returns the negation of its input.
        assertTrue(adapter.test(false));
        assertFalse(adapter.test(true));
        // Any error becomes the shared empty Completable, so the chain completes instead of
        // failing.
        assertSame(CompletableEmpty.INSTANCE, adapter.apply(new RuntimeException()));
        assertEquals(List.of("c"), adapter.processRegistrar(() -> List.of("c")));
    }

    @Test
    public void purchaseResultTellsTheUserAndASuccessTakesTheMainScreenAdsAway() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BillingResult failed = new BillingResult();
        failed.a = 6;
        // With a set to 6 the purchase counts as failed: the not-successful message appears and
        // the ad container keeps its children.
        new WrapperCallback(main, 0).onResult(failed);
        assertEquals(main.getString(R.string.subscribenotsuccessful), ShadowToast.getTextOfLatestToast());
        assertTrue(main.adContainer.getChildCount() > 0);

        // A default BillingResult counts as success: a second toast appears and the ad container
        // is emptied.
        new WrapperCallback(main, 0).onResult(new BillingResult());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, main.adContainer.getChildCount());
    }
}
