package app.video;

import android.view.View;

import app.ids.NavigationMenuFragment;

import com.quabero.MainActivity;

/**
 * The navigation menu's click listener: opens the tapped position on MainActivity.
 */
public class MainActivityListener implements NavigationMenuFragment.OnItemClickListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        MainActivity.openMenuItem(activity, position);
    }
}
