package app.data;

/**
 * Channel record bound from JSON by the key in each JsonField annotation. Java field names can be
 * renamed freely, but the annotation strings must match the keys the server sends.
 */
public final class ChannelInfo {
    @json.JsonField("id")
    private int itemId;
    @json.JsonField("cid")
    private int categoryId;
    @json.JsonField("views")
    private int viewCount;
    @json.JsonField("channel_name")
    private String channelName;
    @json.JsonField("description")
    private String description;
    @json.JsonField("category_name")
    private String categoryName;
    @json.JsonField("channel_icon")
    private String channelIcon;
    @json.JsonField("channel_banner")
    private String channelBanner;
    @json.JsonField("source_type")
    private String sourceType;
    @json.JsonField("source_url")
    private String sourceUrl;
    /**
     * channelStatus and sliderStatus are filled from JSON but have no getter, so nothing outside
     * this class can read them.
     */
    @json.JsonField("channel_status")
    private int channelStatus;
    @json.JsonField("slider_status")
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
