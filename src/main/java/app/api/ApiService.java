/*
 * The backend's calls: the app's configuration, the category list and a category's videos by
 * page.
 */
package app.api;

import app.model.CategoryResponse;
import app.model.ConfigResponse;
import app.model.VideoSearchResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("config")
    Call<ConfigResponse> getConfig(@Query("network") String network,
                                   @Query("app_id") String appId,
                                   @Query("token") String token,
                                   @Query("os") String os,
                                   @Query("device_id") String deviceId,
                                   @Query("device") String device,
                                   @Query("version_code") String versionCode,
                                   @Query("app_name") String appName,
                                   @Query("country") String country);

    /**
     * Takes no parameters. CategoryFragment reads status and result from the reply.
     */
    @GET("categories")
    Call<CategoryResponse> getCategories();

    /**
     * page and perPage go out as page and per_page. VideoListActivity asks for page 1 first and
     * treats a result shorter than perPage as the last page.
     */
    @GET("videos")
    Call<VideoSearchResponse> getVideos(@Query("cat_id") String catId,
                                        @Query("page") int page,
                                        @Query("per_page") int perPage);
}
