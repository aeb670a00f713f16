/*
 * Groups the comments of one thread, starting with the first comment. The adapter sets layout when
 * binding the thread, and index is the thread number sent with replies.
 */
package app.support.ui;

import android.widget.LinearLayout;

import java.util.ArrayList;

public final class CommentThread {
    public final ArrayList<Comment> comments = new ArrayList<>();

    public LinearLayout layout;

    public int index;

    public CommentThread(Comment comment) {
        comments.add(comment);
    }
}
