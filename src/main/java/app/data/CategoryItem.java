package app.data;

/**
 * Category record bound from JSON by the key in each JsonField annotation.
 */
public final class CategoryItem {
    @json.JsonField("category_name")
    private String categoryName;
    @json.JsonField("category_image")
    private String categoryImage;

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getCategoryImage() {
        return this.categoryImage;
    }
}
