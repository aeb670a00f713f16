/*
 * A Gson model of one row in the comment list reply, mapping single-letter JSON keys to fields
 * that are reachable only through getters. Fields the JSON omits stay null, the numeric ones
 * included, because they are boxed Integers.
 */
package app.support.ui;

import com.google.gson.annotations.SerializedName;

/**
 * One comment row of the comment list reply.
 */
public final class CommentRow {
    @SerializedName("z") private String time;
    @SerializedName("t") private Integer authorFlag;
    @SerializedName("r") private Integer parentId;
    @SerializedName("i") private Integer id;
    @SerializedName("c") private String text;
    @SerializedName("s") private Integer visibleFlag;

    public final String getText() { return text; }

    public final Integer getId() { return id; }

    public final Integer getParentId() { return parentId; }

    public final Integer getVisibleFlag() { return visibleFlag; }

    public final Integer getAuthorFlag() { return authorFlag; }

    public final String getTime() { return time; }
}
