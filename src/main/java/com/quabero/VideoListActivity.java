/*
 * Lists the videos of the category named by the cat_id extra, titled with the name extra.
 * loadVideos appends each returned page to videos, which backs the adapter, and updates hasMore.
 * onCreate requests page 1 and attaches LoadMoreListener. Each drawn row looks up its favourite
 * state through FavouriteFragment.find. A tap calls FavouriteFragment.toggle and redraws the list.
 * The page size comes from the items_per_page preference.
 */
package com.quabero;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiConfig;
import app.api.ApiService;
import app.model.VideoSearchResponse;
import app.model.VideoSearchResponse.VideoSearchItem;
import app.scroll.EndlessScrollListener;
import app.video.FavouriteFragment;
import app.video.PrefsHelper;

import io.realm.Realm;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One category's videos, page by page: the next page is asked for as the list nears its end,
 * until a page comes back short or empty. A tap on a row marks or unmarks the video as a
 * favourite.
 */
public class VideoListActivity extends Activity {
    /**
     * The adapter shares this list. Items are only appended, in page order, so adapter position i
     * is index i here.
     */
    public final ArrayList<VideoSearchItem> videos = new ArrayList<>();
    /**
     * Starts true and turns false on a short or empty page or on any failed call.
     */
    public boolean hasMore = true;
    public RecyclerView list;
    public ArrayAdapter<VideoSearchItem> adapter;
    public String catId;
    public int perPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        catId = getIntent().getStringExtra("cat_id");
        setTitle(getIntent().getStringExtra("name"));
        // Read once at creation, with 20 when the preference is unset. CatalogueTest stores 5
        // before opening the activity.
        perPage = new PrefsHelper(this).preferences.getInt("items_per_page", 20);
        list = new RecyclerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        adapter = new ArrayAdapter<VideoSearchItem>(this, android.R.layout.simple_list_item_1, videos) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, view, parent);
                VideoSearchItem item = getItem(position);
                Realm realm = Realm.getDefaultInstance();
                // The Realm lookup runs each time a row is drawn, so a toggled star shows after
                // notifyDataSetChanged.
                row.setText((FavouriteFragment.find(realm, item.videoId) != null ? "\u2605 " : "\u2606 ") + item.title);
                // Only the looked-up yes or no is used, so the instance can be closed here.
                realm.close();
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Indexes videos directly, since the adapter wraps that same list.
            FavouriteFragment.toggle(videos.get(position));
            adapter.notifyDataSetChanged();
        });
        list.addOnScrollListener(new LoadMoreListener(this, layoutManager));
        setContentView(list);
        // Pages start at 1.
        loadVideos(1);
    }

    public void loadVideos(int page) {
        // Each call creates a service from the shared client. Replies arrive on the main thread,
        // so videos and the adapter change only there.
        ApiConfig.getClient().create(ApiService.class).getVideos(catId, page, perPage).enqueue(new Callback<VideoSearchResponse>() {
            @Override
            public void onResponse(Call<VideoSearchResponse> call, Response<VideoSearchResponse> response) {
                VideoSearchResponse body = response.body();
                if (body != null && "1".equals(body.status)) {
                    // Appends instead of replacing, so each page follows the ones before it.
                    videos.addAll(body.result);
                    // A full page keeps paging on. With perPage 5 and 12 videos, the pages bring
                    // 5, 5 and 2, and the third sets hasMore to false. An exactly full last page
                    // needs one more, empty page to stop.
                    hasMore = body.result.size() >= perPage;
                    adapter.notifyDataSetChanged();
                } else {
                    // A null body or a status other than "1" takes the failure path.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<VideoSearchResponse> call, Throwable t) {
                // Any failure stops further paging. Videos already loaded stay in the list.
                hasMore = false;
                Toast.makeText(VideoListActivity.this, "Could not load the videos.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Keeps a reference to the activity and passes the layout manager on to EndlessScrollListener.
     */
    public static class LoadMoreListener extends EndlessScrollListener {
        public final VideoListActivity activity;

        public LoadMoreListener(VideoListActivity activity, LinearLayoutManager layoutManager) {
            super(layoutManager);
            this.activity = activity;
        }
    }
}
