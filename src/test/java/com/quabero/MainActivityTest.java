/*
 * Tests MainActivity's toolbar, navigation menu and Back handling under Robolectric. launch takes
 * the activity through its full start, then runs the main looper so posted work, such as fragment
 * transactions, has finished. The menu tests drive rows both by clicking views and by calling the
 * listener with positions. Back tests first set the isRate preference to choose between the rate
 * dialog and the double-press exit. Store-dependent rows are checked without the store package and
 * again after installStore.
 */
package com.quabero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;

import app.ids.NavigationMenuFragment;
import app.video.CategoryFragment;
import app.video.FavouriteFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks already posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Registers com.android.vending with the shadow package manager, so
     * NetworkState.isPlayStoreInstalled returns true afterwards.
     */
    void installStore(MainActivity activity) {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
    }

    /**
     * Takes the next started intent off the shadow's queue and returns its data URI. Each call
     * consumes one intent.
     */
    String nextStartedUri(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void onCreate_showsTitleInToolbarAndHome() {
        MainActivity activity = launch();
        assertEquals(activity.toolbar, activity.findViewById(R.id.toolbar));
        // The action bar's own title must be hidden, because titleText shows it instead.
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        assertEquals("DIY Hairstyles", activity.titleText.getText().toString());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.frame_container) instanceof CategoryFragment);
    }

    @Test
    public void menu_showsSixRowsOnceAndARowOpensItsScreen() {
        MainActivity activity = launch();
        // Selecting the menu twice must still leave a single six-row menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.context_menu));
        shadowOf(Looper.getMainLooper()).idle();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.context_menu));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.menuFragment.isAdded());
        assertFalse(shadowOf(activity.menuFragment.getDialog()).isCancelableOnTouchOutside());
        // The content frame's first child is the LinearLayout of rows.
        ViewGroup rows = (ViewGroup) activity.menuFragment.getDialog().findViewById(android.R.id.content);
        rows = (ViewGroup) rows.getChildAt(0);
        assertEquals(6, rows.getChildCount());
        // Each row's height is the action bar height passed in as actionBarSize.
        assertEquals(activity.getActionBar().getHeight(), rows.getChildAt(2).getLayoutParams().height);

        // Row 2 opens Favourites, and the tap closes the menu.
        rows.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.menuFragment.isAdded());
        assertEquals("Favourites", activity.titleText.getText().toString());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.frame_container) instanceof FavouriteFragment);
    }

    @Test
    public void menu_moreAppsShareAndRateOpenTheStoreOrItsFallback() {
        MainActivity activity = launch();
        NavigationMenuFragment.OnItemClickListener listener = activity.menuFragment.itemClickListener;
        // Without the store, position 3 only shows a toast, position 5 falls back to the store's
        // web page, and position 4 starts a chooser around a share intent.
        listener.onItemClick(null, 3);
        assertEquals("Please install Play Store app to continue.", ShadowToast.getTextOfLatestToast());
        listener.onItemClick(null, 5);
        assertEquals("https://play.google.com/store/apps/details?id=com.quabero", nextStartedUri(activity));
        listener.onItemClick(null, 4);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the original share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hairstyles Videos app"));

        installStore(activity);
        listener.onItemClick(null, 3);
        // Once the store is installed, the same rows open market: URIs.
        assertEquals("market://search?q=pub:Example+Dev+Team", nextStartedUri(activity));
        listener.onItemClick(null, 5);
        assertEquals("market://details?id=com.quabero", nextStartedUri(activity));
        // Position 0 starts no activity and keeps the home title.
        listener.onItemClick(null, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("DIY Hairstyles", activity.titleText.getText().toString());
    }

    @Test
    public void back_closesTheMenuFirst() {
        MainActivity activity = launch();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.context_menu));
        shadowOf(Looper.getMainLooper()).idle();
        // With the menu open, Back only closes it: no rate dialog appears and the activity stays.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.menuFragment.isAdded());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void back_rateDialogButtons() {
        // The buttons and expected isRate values pair by index: neutral keeps isRate true, while
        // negative and positive set it false. Each press finishes the activity.
        int[] buttons = {DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        boolean[] rateAfter = {true, false, false};
        MainActivity activity = null;
        for (int i = 0; i < buttons.length; i++) {
            // A new activity each round, because the previous round finished the last one.
            activity = launch();
            // With isRate true, Back shows the rate dialog.
            activity.prefsEditor.putBoolean("isRate", true).commit();
            activity.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
            dialog.getButton(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
            assertEquals(rateAfter[i], activity.prefs.getBoolean("isRate", true));
        }
        // The last round pressed the positive button, which opened the store's details page.
        assertEquals("market://details?id=com.quabero", nextStartedUri(activity));
    }

    @Test
    public void back_onceRatedTwoPressesExit() {
        MainActivity activity = launch();
        // With isRate false there is no dialog: the first Back shows a toast, and the second ends
        // the process through AppExitHelper.
        activity.prefsEditor.putBoolean("isRate", false).commit();
        activity.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
