/*
 * Stores one video entry as a Realm object: an int id plus strings for title, description,
 * category, video id, image address, region and creation time. SyncCallback passes this class to
 * the Realm in the same transaction as AppSettings when the page size changes, so both kinds of
 * record are handled together.
 */
package app.model;

import io.realm.RealmObject;

public class VideoRecord extends RealmObject {

    /**
     * id is the only numeric field; every other value, including categoryId and createdAt, is kept
     * as the raw string it was given.
     */
    public int id;
    public String title;
    public String description;
    public String categoryId;
    public String videoId;
    public String imageUrl;
    public String regionCode;
    /**
     * createdAt is stored as text, so records sorted on it order by characters rather than by
     * time.
     */
    public String createdAt;

    /**
     * Realm needs this no-argument constructor to build objects it reads back.
     */
    public VideoRecord() {
    }

    /**
     * Each argument is assigned to the field of the same name, with no checks on the values.
     */
    public VideoRecord(int id, String title, String description, String categoryId, String videoId, String imageUrl, String regionCode, String createdAt) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.categoryId = categoryId;
        this.videoId = videoId;
        this.imageUrl = imageUrl;
        this.regionCode = regionCode;
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
