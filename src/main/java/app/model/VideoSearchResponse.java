/*
 * Gson target for a video search reply: a status string and a list of items keyed by video id.
 * Each item carries the category, the query that found it, the title, the description, the region
 * and the creation time.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoSearchResponse {

    @SerializedName("result")
    public ArrayList<VideoSearchItem> result = null;
    @SerializedName("status")
    public String status;

    public static class VideoSearchItem {

        @SerializedName("cat_id")
        public String catId;
        @SerializedName("videoId")
        public String videoId;
        @SerializedName("regionCode")
        public String regionCode;
        @SerializedName("description")
        public String description;
        @SerializedName("query")
        public String query;
        @SerializedName("title")
        public String title;
        /**
         * The JSON key is "created", not "createdAt" as in VideoRecord.
         */
        @SerializedName("created")
        public String created;

        /**
         * id1 is accepted but never stored, because the class has no field for it. The other
         * arguments arrive in a different order from the field declarations.
         */
        public VideoSearchItem(String id1, String catId, String query, String videoId, String title, String description, String regionCode, String created) {
            this.catId = catId;
            this.videoId = videoId;
            this.regionCode = regionCode;
            this.description = description;
            this.query = query;
            this.title = title;
            this.created = created;
        }
    }
}
