/*
 * Gson target for the configuration reply: a status string, a list of ConfigEntry settings and a
 * list of api_key entries. SyncCallback reads only the first ConfigEntry and collects every api
 * key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfigResponse {

    @SerializedName("status")
    public String status;
    @SerializedName("result")
    public ArrayList<ConfigEntry> result = null;
    @SerializedName("keys")
    public ArrayList<ApiKeyEntry> keys = null;

    /**
     * This is an inner class that is not static.
     */
    public class ApiKeyEntry {

        @SerializedName("api_key")
        public String apiKey;
    }

    /**
     * Every value is a string. SyncCallback parses sync_days, items_per_page and
     * latest_version_code with Integer.parseInt, so text that is not a number throws
     * NumberFormatException. It compares is_ads and is_shuffle against "no" and force_update
     * against "yes".
     */
    public class ConfigEntry {

        @SerializedName("youtube_parts")
        public String youtubeParts;
        @SerializedName("sync_days")
        public String syncDays;
        @SerializedName("items_per_page")
        public String itemsPerPage;
        @SerializedName("is_ads")
        public String isAds;
        @SerializedName("latest_version_code")
        public String latestVersionCode;
        @SerializedName("force_update")
        public String forceUpdate;
        @SerializedName("video_image")
        public String videoImage;
        @SerializedName("is_shuffle")
        public String isShuffle;

        @SerializedName("email")
        public String email;

        @SerializedName("privacy")
        public String privacy;
    }

}
