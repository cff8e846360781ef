package app.data;

import com.google.gson.annotations.SerializedName;

/**
 * Category record bound from JSON by the key in each SerializedName annotation.
 */
public final class CategoryItem {
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("category_image")
    private String categoryImage;

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getCategoryImage() {
        return this.categoryImage;
    }
}
