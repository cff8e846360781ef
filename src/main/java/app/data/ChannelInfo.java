/*
 * Holds one channel item as Gson binds it: numeric ids and counters, display strings, image and
 * source locations, and two status ints. The fields are private and assigned reflectively, so the
 * getters give read-only access after parsing.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

/**
 * Channel record bound from JSON by the key in each SerializedName annotation. Java field names can be
 * renamed freely, but the annotation strings must match the keys the server sends.
 */
public final class ChannelInfo {
    /**
     * An absent numeric key leaves 0, so an id of 0 can mean the key was missing rather than a
     * real id.
     */
    @SerializedName("id")
    private int itemId;
    @SerializedName("cid")
    private int categoryId;
    @SerializedName("views")
    private int viewCount;
    @SerializedName("channel_name")
    private String channelName;
    @SerializedName("description")
    private String description;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("channel_icon")
    private String channelIcon;
    /**
     * String fields stay null when their key is absent, and their getters return that null
     * unchanged.
     */
    @SerializedName("channel_banner")
    private String channelBanner;
    @SerializedName("source_type")
    private String sourceType;
    /**
     * Read alongside sourceType; this class stores both as given without checking the pair.
     */
    @SerializedName("source_url")
    private String sourceUrl;
    @SerializedName("channel_status")
    private int channelStatus;
    @SerializedName("slider_status")
    private int sliderStatus;

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getChannelBanner() {
        return this.channelBanner;
    }

    public final String getChannelIcon() {
        return this.channelIcon;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final String getSourceType() {
        return this.sourceType;
    }

    public final String getSourceUrl() {
        return this.sourceUrl;
    }

    public final int getViewCount() {
        return this.viewCount;
    }
}
