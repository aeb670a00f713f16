/*
 * Holds one comment's text, kind and server id, with the id left at -1 until a stored id replaces
 * it.
 */
package app.support.ui;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class Comment {
    public int id = -1;

    public final String text;

    public final int type;

    public Comment(String text) {
        this.text = text;
        // Comments made locally are type 1, which the adapter draws on the left.
        this.type = 1;
        new SimpleDateFormat("yyyyMMddHHmmss");
    }

    public Comment(int id, String text, int type, String time) {
        this.text = text;
        this.type = type;
        this.id = id;
        final DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            format.parse(time);
        } catch (ParseException ignored) {}
    }
}
