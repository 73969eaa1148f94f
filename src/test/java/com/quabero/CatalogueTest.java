/*
 * Tests the catalogue against a local backend serving the data file: the home categories, paging
 * through a category's videos, error replies, and favourites set from a video list and cleared on
 * the favourites screen. Each test waits in waitFor until the replies that fill the lists have
 * reached the main looper. The expectations rest on the data: three categories starting with
 * Braids, twelve "Braids N" videos in category 1, and "Buns N" videos in category 2.
 */
package com.quabero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import app.api.ApiConfig;
import app.api.NetworkState;
import app.model.VideoRecord;
import app.video.CategoryFragment;
import app.video.FavouriteFragment;
import app.video.PrefsHelper;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CatalogueTest extends AppTest {
    /**
     * Asks the adapter for a fresh view with no recycled row, so the text is rebuilt from the
     * current data and favourite state.
     */
    static String rowText(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    /**
     * Leaves out the name extra and returns once the first page has reached videos.
     */
    VideoListActivity openCategory(String catId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("cat_id", catId);
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        waitFor(() -> !activity.videos.isEmpty());
        return activity;
    }

    @Test
    public void home_listsTheCategoriesAndATapOpensItsVideos() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A category_name view exists only after the reply has been shown in the list.
        waitFor(() -> activity.findViewById(R.id.category_name) != null);
        ListView list = ((CategoryFragment) activity.getFragmentManager().findFragmentById(R.id.frame_container)).list;
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Braids", ((TextView) list.getChildAt(0).findViewById(R.id.category_name)).getText());

        // Taps the second row, whose category has catId "2" in the data file.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent videos = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("2", videos.getStringExtra("cat_id"));
    }

    @Test
    public void errorReplies_leaveTheListsEmptyAndTellTheUser() throws InterruptedException {
        // Points the client at a path the backend does not serve. Clearing ApiConfig.client makes
        // getClient build a new Retrofit on that URL.
        NetworkState.baseUrl = backend.url() + "missing/";
        ApiConfig.client = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "Could not load the categories.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.findViewById(R.id.category_name));

        Intent intent = new Intent(activity, VideoListActivity.class).putExtra("cat_id", "1");
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        waitFor(() -> "Could not load the videos.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(videos.videos.isEmpty());
        // A failed first page also stops paging.
        assertFalse(videos.hasMore);
    }

    @Test
    public void videos_loadPageByPageAsTheListScrollsUntilAShortPage() throws InterruptedException {
        // Stored before the activity is built, because onCreate reads the page size only once.
        new PrefsHelper(RuntimeEnvironment.getApplication()).editor.putInt("items_per_page", 5).commit();
        VideoListActivity activity = openCategory("1");
        assertEquals(5, activity.perPage);
        // Twelve videos at 5 per page take three pages, 5, 5 and 2, and the short third page sets
        // hasMore to false.
        waitFor(() -> activity.videos.size() == 12);
        assertFalse(activity.hasMore);
        for (int i = 0; i < 12; i++) {
            assertEquals("Braids " + (i + 1), activity.videos.get(i).title);
        }
    }

    @Test
    public void favourites_aVideoRowMarksItAndFavouritesUnmarksIt() throws InterruptedException {
        VideoListActivity videos = openCategory("2");
        // A null view still reaches the click listener with the position. Position 1 is Buns 2;
        // the first tap marks it and the second unmarks it.
        videos.list.performItemClick(null, 1, 1);
        assertEquals("\u2605 Buns 2", rowText(videos.list, 1));
        videos.list.performItemClick(null, 1, 1);
        assertEquals("\u2606 Buns 2", rowText(videos.list, 1));
        // Marks Buns 1, which is left as the only favourite.
        videos.list.performItemClick(null, 0, 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu index 2 opens the favourites screen.
        main.selectMenuItem(2);
        // text1 belongs to the simple_list_item_1 rows that the favourites list uses.
        waitFor(() -> main.findViewById(android.R.id.text1) != null);
        FavouriteFragment favourites = (FavouriteFragment) main.getFragmentManager().findFragmentById(R.id.frame_container);
        assertEquals(1, favourites.list.getAdapter().getCount());
        assertEquals("\u2605 Buns 1", rowText(favourites.list, 0));

        // The tap deletes the record and reloads the list empty. The Realm query checks that the
        // delete reached storage.
        favourites.list.performItemClick(null, 0, 0);
        assertEquals(0, favourites.list.getAdapter().getCount());
        assertTrue(Realm.getDefaultInstance().where(VideoRecord.class).findAll().isEmpty());
    }
}
