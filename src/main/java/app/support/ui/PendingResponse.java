/*
 * Records a queued send or delete until its server reply arrives. position is the thread and index
 * is the comment, and an index of -1 marks a send or a whole-thread delete.
 */
package app.support.ui;

import android.widget.Button;
import android.widget.EditText;

public final class PendingResponse {
    public final Comment comment;

    public final EditText input;

    public final Button sendButton;

    public int position = -1;
    public int index = -1;

    public PendingResponse(Comment comment, int position, EditText input, Button sendButton) {
        this.comment = comment;
        this.position = position;
        this.input = input;
        this.sendButton = sendButton;
    }

    /**
     * Used for deletes, which need no input field or button because DeleteHandler reads only
     * position and index.
     */
    public PendingResponse(Comment comment, int position, int index) {
        this.comment = comment;
        this.position = position;
        this.index = index;
        this.input = null;
        this.sendButton = null;
    }
}
