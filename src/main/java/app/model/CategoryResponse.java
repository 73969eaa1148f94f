/*
 * Gson target for a category list reply: a message, a status string and a list of Category entries
 * that each hold an id, cat_id, image, keyword and name.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryResponse {

    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ArrayList<Category> result = null;
    @SerializedName("status")
    public String status;

    public static class Category {
        @SerializedName("id")
        public String id;
        @SerializedName("cat_id")
        public String catId;
        @SerializedName("image")
        public String image;
        @SerializedName("keyword")
        public String keyword;
        @SerializedName("name")
        public String name;

        /**
         * The parameter order differs from the field order: name comes third, then keyword, with
         * image last, so positional calls must follow this signature.
         */
        public Category(String id, String catId, String name, String keyword, String image) {
            this.id = id;
            this.catId = catId;
            this.image = image;
            this.keyword = keyword;
            this.name = name;
        }
    }
}
