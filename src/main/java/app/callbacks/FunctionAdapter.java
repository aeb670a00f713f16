/*
 * Implements many single-method callback interfaces from Firebase, data transport, RxJava,
 * activity results and an ad SDK, so one object can stand in for any of them. The int kind is
 * fixed at construction and only picks the branch in apply; every other method ignores it.
 */
package app.callbacks;

import android.content.Context;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.util.JsonReader;

import com.SolbeTia.wordgame.MainActivity;
import com.google.firebase.components.ComponentRegistrar;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Functions;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class FunctionAdapter implements ActivityResultCallback, SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor, CrashlyticsReportJsonTransform.ObjectParser, io.reactivex.functions.Function, Predicate, Function, Action1, CheckedFunction {
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object apply(Object value) {
        // Only kinds 5, 7 and 9 have their own branch. Any other kind, such as 0, falls to the
        // default, which casts the value to String.
        switch (this.kind) {
            case 5:
                // Any error becomes an empty Completable, so the failure is swallowed and the
                // stream completes normally.
                Throwable error = (Throwable) value;
                return CompletableEmpty.INSTANCE;
            case 7:
                // The value must be a GoogleAdvertisingClientInfo; the result is its
                // limit-ad-tracking flag, boxed.
                return Boolean.valueOf(((GoogleAdvertisingClientInfo) value).isLimitAdTrackingEnabled());
            case 9:
                return TextUtils.b((UrlQuerySanitizer.ParameterValuePair) value);
            default:
                return StaticResourceParser.a((String) value);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        File file = MainActivity.dataFile;
        ((Boolean) result).booleanValue();
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return CrashlyticsReportJsonTransform.parseCustomAttribute(jsonReader);
    }

    /**
     * Reports the device form factor by testing system features in a fixed order, so the first
     * match wins: a device reporting both television and watch gets "tv". Automotive is checked
     * only from API 23 and embedded only from API 26, the levels that added those feature names.
     * When nothing matches, the result is an empty string.
     */
    @Override
    public final String extract(Context context) {
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (Build.VERSION.SDK_INT < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    @Override
    public final void invoke(Object value) {
        Functions.c(value);
    }

    @Override
    public final boolean test(Object value) {
        // Negates the Boolean, so only false values pass; a null value throws on unboxing.
        return !((Boolean) value).booleanValue();
    }
}
