// Stand-in for Firebase In-App Messaging's analytics step that records a fetched response.
package app.internal;

import io.reactivex.functions.Consumer;

import java.util.List;

public class RecordResponseConsumer implements Consumer<Object> {
    public final List<Object> recorder;

    public RecordResponseConsumer(List<Object> recorder) {
        this.recorder = recorder;
    }

    @Override
    public void accept(Object response) {
        recorder.add(response);
    }
}
