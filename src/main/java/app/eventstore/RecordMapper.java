/*
 * Implements several functional interfaces; apply branches on kind, while parse and run ignore it.
 * Kind 0 reads transport contexts from cursor rows, kind 1 tests whether a cursor has rows, kind 4
 * keeps only campaigns whose message-details ordinal is 0 to 3, and kind 5 and any other kind
 * forward to static helpers. parse reads one custom attribute from JSON, and run only logs a write
 * success.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import com.google.firebase.inappmessaging.internal.Logging;

import io.reactivex.internal.operators.maybe.MaybeEmpty;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import io.reactivex.Maybe;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import support.EnumHelper;

import com.google.android.datatransport.runtime.TransportContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Multi-function mapper; {@code kind} selects the behaviour of {@link #apply(Object)}. */
public final class RecordMapper
        implements SQLiteEventStore.Function, CrashlyticsReportJsonTransform.ObjectParser, Action, Function, CheckedFunction {
    public final int kind;

    public RecordMapper(int i) {
        kind = i;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    Cursor cursor = (Cursor) o;
                    List record = new ArrayList<>();
                    // An empty cursor gives an empty list, not null.
                    while (cursor.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        // Row layout: column 1 is the backend name, column 2 the priority code and
                        // column 3 the Base64 extras; column 0 is not read.
                        builder.setBackendName(cursor.getString(1));

                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));

                        String extras = cursor.getString(3);
                        // A null column stays null rather than becoming an empty array.
                        builder.setExtras((extras == null) ? null : Base64.decode(extras, Base64.DEFAULT));

                        record.add(builder.build());
                    }

                    return record;
                }
            case 1:
                // Used for existence checks: any row count above zero gives true.
                return ((Cursor) o).getCount() > 0;
            case 4:
                {
                    CampaignProto.ThickContent campaign = (CampaignProto.ThickContent) o;
                    // Only ordinals 0 to 3 pass as Maybe.just; any other ordinal, such as 4,
                    // becomes empty and is logged, so a flat-map drops that campaign.
                    int format = EnumHelper.ordinalOf(campaign.getContent().getMessageDetailsCase());
                    Maybe result;
                    if (format != 0 && format != 1 && format != 2 && format != 3) {
                        Logging.logd("Filtering non-displayable message");
                        result = MaybeEmpty.INSTANCE;
                    } else {
                        result = Maybe.just(campaign);
                    }
                    return result;
                }
            case 5:
                return CheckedFunctionUtils.c(o);
            default:
                return RegistryXmlParser.b((String) o);
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        // Ignores kind and reads one custom attribute from the reader.
        return CrashlyticsReportJsonTransform.parseCustomAttribute(jsonReader);
    }

    @Override
    public final void run() {
        // Used as a completion action and only logs.
        Logging.logd("Rate limiter client write success");
    }
}
