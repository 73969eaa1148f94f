/*
 * Hosts a single screen made of a toolbar with a custom title, a frame that shows one content
 * fragment at a time, and a navigation menu fragment opened from the options menu. onCreate builds
 * the menu items, attaches a MainActivityListener to the menu, starts SettingsSyncService and
 * shows position 1 through selectMenuItem, which the static openMenuItem also reaches. Back does
 * one of three things: it closes the open menu, asks for a rating while the "isRate" preference is
 * still true, or otherwise needs two presses within two seconds to exit. onResume rewrites the
 * static NetworkState.isConnected flag each time the screen comes to the front.
 */
package com.quabero;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.video.CategoryFragment;
import app.video.FavouriteFragment;
import app.video.MainActivityListener;
import app.api.NetworkState;
import app.ids.NavigationMenuFragment;
import app.ids.NavigationMenuItem;
import app.ids.NavigationMenuParams;
import app.sync.SettingsSyncService;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Backed by the private "ratePref" file. The only key used here is "isRate", read with a
     * default of true, so a fresh install sees the rating dialog.
     */
    public SharedPreferences prefs;
    /**
     * One editor, created once in onCreate and reused by both clearing dialog buttons. Each put is
     * followed by commit(), which writes synchronously on the main thread.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Epoch-millisecond time of the last Back press that showed the exit toast. Starting at 0
     * means the first press always falls outside the two-second window.
     */
    public long lastBackPressTime = 0;
    public FragmentManager fragmentManager;
    /**
     * Set in onCreate to the one menu instance reused for every opening; onBackPressed and
     * onOptionsItemSelected both act on this field.
     */
    public NavigationMenuFragment menuFragment;
    public TextView titleText;
    public Toolbar toolbar;
    @Override
    public void onBackPressed() {
        // Back is consumed here whenever menuFragment is added. Neither the rating dialog nor the
        // exit logic runs in that case.
        if (menuFragment != null && menuFragment.isAdded()) {
            menuFragment.dismiss();
        } else {
            // Because of the true default, the dialog appears on every Back until a choice clears
            // the flag. Only "Rate Now" and "No,Thanks" clear it; "Later" just finishes, so the
            // next Back shows the dialog again. While the flag is true, the two-press exit below
            // is never reached.
            if (prefs.getBoolean("isRate", true)) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilder.setTitle("Rate this app");
                alertDialogBuilder.setMessage("If you like my application, would you take a moment to rate it? It won't take more than a minute. Your positive ratings and feedback will help me a lot.\nThanks for your support!");

                alertDialogBuilder.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        try {
                            // The flag is committed before the store launch, so the dialog stays
                            // off even if that launch fails.
                            prefsEditor.putBoolean("isRate", false);
                            prefsEditor.commit();
                            try {
                                // The market: scheme is tried first. When no app handles it, the
                                // ActivityNotFoundException branch opens the web store page for
                                // the same package name.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MainActivity.this.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                            // An exception from the web fallback is caught by the outer try. In
                            // that case finish() is skipped, and the activity stays open after the
                            // dialog closes.
                            finish();
                        } catch (Exception e) {
                        }
                    }
                });
                alertDialogBuilder.setNegativeButton("No,Thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prefsEditor.putBoolean("isRate", false);
                        prefsEditor.commit();
                        finish();
                    }
                });
                alertDialogBuilder.setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                alertDialogBuilder.show();
            } else if (lastBackPressTime + (2 * 1000) > System.currentTimeMillis()) {
                AppExitHelper.exit();
            } else {
                Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // prefs and prefsEditor must be set here because onBackPressed and the dialog listeners
        // use them without null checks.
        prefs = getSharedPreferences("ratePref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        Typeface typeface_header = Typeface.createFromAsset(getAssets(), "fonts/menufont.otf");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // titleText holds this instance's toolbar title; selectMenuItem writes to it.
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        // The action bar's own title is turned off so that only the custom toolbar_title view
        // shows text. The setSelected(true) below is what a marquee-ellipsized TextView needs in
        // order to scroll.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleText.setSelected(true);
        titleText.setTypeface(typeface_header);
        titleText.setText(R.string.app_name);
        fragmentManager = getSupportFragmentManager();
        // build and set menu
        NavigationMenuParams menuParams = new NavigationMenuParams();
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        // If the theme does not resolve actionBarSize, actionBarHeight stays 0, and that is the
        // value the menu receives.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());

        }
        menuParams.actionBarSize = actionBarHeight;
        ArrayList<NavigationMenuItem> menuItems = new ArrayList<>();

        // The close item has no title and sits at index 0. The titled items therefore land at
        // indices 1 to 5 (Home, Favourites, More Apps, Share, Rate App), the same numbers that
        // selectMenuItem handles.
        NavigationMenuItem itemCloseMenu = new NavigationMenuItem();
        itemCloseMenu.setIconResource(R.drawable.ic_menu_close);
        itemCloseMenu.setBackgroundResource(R.drawable.bg_menu);
        itemCloseMenu.itemColor = getResources().getColor(R.color.colorAccent);
        NavigationMenuItem itemHome = new NavigationMenuItem("Home");
        itemHome.setIconResource(R.drawable.ic_menu_all);
        itemHome.setBackgroundResource(R.drawable.bg_menu);
        itemHome.itemColor = getResources().getColor(R.color.colorAccent);
        NavigationMenuItem itemFav = new NavigationMenuItem("Favourites");
        itemFav.setIconResource(R.drawable.ic_menu_fav);
        itemFav.setBackgroundResource(R.drawable.bg_menu);
        itemFav.itemColor = getResources().getColor(R.color.colorAccent);
        NavigationMenuItem itemselfApps = new NavigationMenuItem("More Apps");
        itemselfApps.setIconResource(R.drawable.ic_menu_more);
        itemselfApps.setBackgroundResource(R.drawable.bg_menu);
        itemselfApps.itemColor = getResources().getColor(R.color.colorAccent);
        NavigationMenuItem itemShareApp = new NavigationMenuItem("Share");
        itemShareApp.setIconResource(R.drawable.ic_menu_share);
        itemShareApp.setBackgroundResource(R.drawable.bg_menu);
        itemShareApp.itemColor = getResources().getColor(R.color.colorAccent);
        NavigationMenuItem itemRateApp = new NavigationMenuItem("Rate App");
        itemRateApp.setIconResource(R.drawable.ic_menu_rate);
        itemRateApp.setBackgroundResource(R.drawable.bg_menu);
        itemRateApp.itemColor = getResources().getColor(R.color.colorAccent);

        menuItems.add(itemCloseMenu);
        menuItems.add(itemHome);
        menuItems.add(itemFav);
        menuItems.add(itemselfApps);
        menuItems.add(itemShareApp);
        menuItems.add(itemRateApp);

        menuParams.menuItems = menuItems;
        // Touches outside the menu do not close it; Back closes it through the dismiss() call in
        // onBackPressed.
        menuParams.closeOnTouchOutside = false;

        // This local shadows the field of the same name. The field is set only by the assignment
        // below, so before that point the field is still null.
        NavigationMenuFragment menuFragment = new NavigationMenuFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_MENU_PARAMS", menuParams);
        menuFragment.setArguments(bundle);

        this.menuFragment = menuFragment;
        menuFragment.itemClickListener = new MainActivityListener(this);

        startService(new Intent(this, SettingsSyncService.class));

        // Runs after titleText, fragmentManager and the menu are ready. Position 1 sets the
        // app-name title and places a CategoryFragment in frame_container.
        selectMenuItem(1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // remember whether any network is currently connected
        ConnectivityManager conn = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean connected = false;
        if (conn != null) {
            NetworkInfo[] netInfo = conn.getAllNetworkInfo();
            if (netInfo != null) {
                // The loop stops at the first network in CONNECTED state. A null manager or a null
                // array leaves the result false.
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        break;
                    }
                }
            }
        }

        // The value written to this static field stays until the next onResume; it is not
        // refreshed while the screen stays in front.
        NetworkState.isConnected = connected;

    }
    /**
     * Static entry point that forwards to the instance method; mActivity must be non-null.
     */
    public static void openMenuItem(MainActivity mActivity, int item_index) {
        mActivity.selectMenuItem(item_index);
    }
    /**
     * Positions 1 and 2 set the title and replace the content fragment. Positions 3, 4 and 5 start
     * outside activities and leave fragment null, so they end in the "Error in creating fragment"
     * log, with the current screen and title unchanged. For example, position 4 opens the share
     * chooser and then logs that error, while position 0 or 6 only logs.
     */
    public final void selectMenuItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 1:
                titleText.setText(getResources().getString(R.string.app_name));
                fragment = new CategoryFragment();
                break;
            case 2:
                titleText.setText("Favourites");
                fragment = new FavouriteFragment();
                break;
            case 3:
                // Without the Play Store app, no page is opened and a toast is shown instead. Case
                // 5 behaves differently and falls back to the web page.
                if (NetworkState.isPlayStoreInstalled(MainActivity.this)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Dev+Team")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Dev+Team")));
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please install Play Store app to continue.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hairstyles Videos app provide different hairstyle tutorial from youtube.\nDownload app from https://links.example/hairstyles");
                // createChooser makes the user pick the sharing app each time instead of reusing a
                // default.
                startActivity(Intent.createChooser(shareIntent, "Share App"));
                break;
            case 5:
                // With the Play Store present, the market: URI is tried first, with the web page
                // as fallback. Without it, the web page is opened directly.
                if (NetworkState.isPlayStoreInstalled(MainActivity.this)) {
                    try {
                        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            default:
                break;
        }

        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            // An exception while committing the transaction is logged; the title may already name
            // the new screen while the old fragment stays.
            try {
                FragmentTransaction transaction = fm.beginTransaction();
                // replace removes whatever fragment frame_container held before, and nothing is
                // added to the back stack.
                transaction.replace(R.id.frame_container, fragment);
                transaction.commit();
            } catch (Exception e) {
                Log.e("MainActivity", "Error in replacing fragment", e);
            }
        } else {
            Log.e("MainActivity", "Error in creating fragment");
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_main items, including context_menu, appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == R.id.context_menu) {

            // The tag lookup keeps the same fragment instance from being shown again while it is
            // already added, for example after a quick double tap.
            if (fragmentManager.findFragmentByTag(NavigationMenuFragment.TAG) == null) {
                menuFragment.show(fragmentManager, NavigationMenuFragment.TAG);
            }
        }



        // The super result is returned even when context_menu was handled here.
        return super.onOptionsItemSelected(item);
    }
}
