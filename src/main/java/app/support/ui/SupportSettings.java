package app.support.ui;

import json.JsonKey;

/**
 * Getters do not return the same-named fields: getTitle reads "c", getLevel "i", getScore "s",
 * getTotal "t".
 */
public final class SupportSettings {
    @JsonKey("z") private String summary;
    @JsonKey("t") private Integer score;
    @JsonKey("r") private Integer rating;
    @JsonKey("i") private Integer title;
    @JsonKey("c") private String level;
    @JsonKey("s") private Integer total;

    public final String getTitle() { return level; }

    public final Integer getLevel() { return title; }

    public final Integer getRating() { return rating; }

    public final Integer getScore() { return total; }

    public final Integer getTotal() { return score; }

    public final String getSummary() { return summary; }
}
