// Stands in for Firebase In-App Messaging's campaign selection: the first campaign of a response that passes the
// filters becomes the triggered message; the stand-in response carries no campaigns, so none is selected.
package app.inappmessaging;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public class CampaignSelector implements Function<Object, Maybe<Object>> {
    public final MessageStreamManager manager;
    public final String triggeringEvent;
    public final Function impressedFilter;
    public final Function rateLimitFilter;
    public final Function displayableFilter;

    public CampaignSelector(MessageStreamManager manager, String triggeringEvent, Function impressedFilter,
            Function rateLimitFilter, Function displayableFilter) {
        this.manager = manager;
        this.triggeringEvent = triggeringEvent;
        this.impressedFilter = impressedFilter;
        this.rateLimitFilter = rateLimitFilter;
        this.displayableFilter = displayableFilter;
    }

    @Override
    public Maybe<Object> apply(Object response) {
        return Maybe.empty();
    }
}
