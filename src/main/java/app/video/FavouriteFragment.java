/*
 * Keeps favourite videos as VideoRecord objects in the default Realm. It lists them here and lets
 * VideoListActivity read and change them through the static find and toggle. show reloads all
 * records and sets a new adapter; it runs on each resume and after a row tap deletes a record.
 * Records are matched by videoId.
 */
package app.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.model.VideoRecord;
import app.model.VideoSearchResponse.VideoSearchItem;

import io.realm.Realm;

import java.util.List;

/**
 * Favourites: the videos kept as VideoRecord in Realm; a tap on a row unmarks it.
 */
public class FavouriteFragment extends Fragment {
    public ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getActivity());
        // The delete runs inside a transaction because Realm writes only there. finally closes the
        // instance even when the delete throws.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(r -> ((VideoRecord) parent.getItemAtPosition(position)).deleteFromRealm());
            } finally {
                realm.close();
            }
            // Rebuilds the adapter so the deleted row disappears at once.
            show();
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume makes marks set in VideoListActivity appear when the user returns
        // here.
        show();
    }

    public void show() {
        Realm realm = Realm.getDefaultInstance();
        List<VideoRecord> records = realm.where(VideoRecord.class).findAll();
        realm.close();
        list.setAdapter(new ArrayAdapter<VideoRecord>(list.getContext(), android.R.layout.simple_list_item_1, records) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, view, parent);
                // Every row here is a favourite, so each one is prefixed with a filled star, as in
                // "★ Buns 1".
                row.setText("\u2605 " + getItem(position).title);
                return row;
            }
        });
    }

    /**
     * Marks the video as a favourite, or unmarks it when it is one.
     */
    public static void toggle(final VideoSearchItem item) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The lookup and the insert or delete share one transaction, so the check and the
            // change see the same data.
            realm.executeTransaction(r -> {
                VideoRecord record = find(r, item.videoId);
                if (record != null) {
                    record.deleteFromRealm();
                } else {
                    // The new id is the largest stored id plus 1, or 1 when there are none. For
                    // example, stored ids 1 and 3 give 4.
                    int id = r.where(VideoRecord.class).findAll().stream().mapToInt(VideoRecord::getId).max().orElse(0) + 1;
                    r.copyToRealm(new VideoRecord(id, item.title, item.description, item.catId, item.videoId,
                            null, item.regionCode, item.created));
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Scans every record and returns the first one with an equal videoId, or null. The caller owns
     * the Realm and must keep it open while it uses the returned record.
     */
    public static VideoRecord find(Realm realm, String videoId) {
        for (VideoRecord record : realm.where(VideoRecord.class).findAll()) {
            if (record.videoId.equals(videoId)) {
                return record;
            }
        }
        return null;
    }
}
