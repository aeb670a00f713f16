package app.support.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Getters do not return the same-named fields: getTitle reads "c", getLevel "i", getScore "s",
 * getTotal "t".
 */
public final class SupportSettings {
    @SerializedName("z") private String summary;
    @SerializedName("t") private Integer score;
    @SerializedName("r") private Integer rating;
    @SerializedName("i") private Integer title;
    @SerializedName("c") private String level;
    @SerializedName("s") private Integer total;

    public final String getTitle() { return level; }

    public final Integer getLevel() { return title; }

    public final Integer getRating() { return rating; }

    public final Integer getScore() { return total; }

    public final Integer getTotal() { return score; }

    public final String getSummary() { return summary; }
}
