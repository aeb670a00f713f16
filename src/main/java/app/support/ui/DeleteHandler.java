/*
 * Applies the server reply to the oldest queued delete from the adapter. An entry with a comment
 * index removes that comment, and also the thread once the thread is empty. An entry with only a
 * position removes the whole thread. Deletes still waiting in the queue are then shifted to match
 * the new list, and the adapter is redrawn. Replies are assumed to arrive in the order the deletes
 * were queued.
 */
package app.support.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.SolbeTia.wordgame.R;

import toasts.ToastMaker;

public final class DeleteHandler extends Handler {
    public final CommentAdapter adapter;

    public DeleteHandler(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);

        String methodResponse;
        PendingResponse pendingResponse;

        methodResponse = msg.getData().getString("data");

        // On "ERROR" the pending entry is taken off the queue and nothing is removed.
        if ((methodResponse != null) && methodResponse.contains("ERROR")) {
            adapter.deleteQueue.poll();
            ToastMaker.error(adapter.context,
                    adapter.context.getString(R.string.not_delete_subject),
                    Toast.LENGTH_LONG).show();
        } else {
            methodResponse = msg.getData().getString("toasty");
            pendingResponse = (PendingResponse) adapter.deleteQueue.poll();

            boolean threadRemoved = false;
            // An index above -1 marks a single comment, as queued by the comment menu. Thread
            // deletes from the thread menu leave index at -1.
            if ((pendingResponse != null) && (pendingResponse.index > -1)) {
                // Comment deletion
                adapter.threads.get(pendingResponse.position).comments.remove(pendingResponse.index);

                // An emptied thread is removed as well, and this counts as a thread removal for
                // the adjustment loop below.
                if (adapter.threads.get(pendingResponse.position).comments.size() == 0) {
                    adapter.threads.remove(pendingResponse.position);
                    threadRemoved = true;
                }
            } else if ((pendingResponse != null) && (pendingResponse.position > -1)) {
                // Thread deletion
                adapter.threads.remove(pendingResponse.position);
                threadRemoved = true;
            }

            // Deletes still waiting were taken by position: the rows after this removal move up, and
            // one inside a removed thread has nothing left to remove.
            for (Object queued : adapter.deleteQueue) {
                PendingResponse waiting = (PendingResponse) queued;
                // Example: after thread 3 is removed, a waiting delete for thread 3 becomes
                // (-1,-1) and later removes nothing, and one for thread 5 becomes thread 4. If
                // only comment 1 of thread 3 was removed, a waiting delete for comment 4 of thread
                // 3 becomes comment 3.
                if (threadRemoved && waiting.position == pendingResponse.position) {
                    waiting.position = waiting.index = -1;
                } else if (threadRemoved && waiting.position > pendingResponse.position) {
                    waiting.position--;
                } else if (!threadRemoved && waiting.position == pendingResponse.position
                        && waiting.index > pendingResponse.index) {
                    waiting.index--;
                }
            }

            if (methodResponse != null) {
                ToastMaker.success(adapter.context, methodResponse, Toast.LENGTH_SHORT).show();
            }
            adapter.notifyDataSetChanged();

        }
    }
}
