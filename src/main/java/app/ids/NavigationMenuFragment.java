/*
 * Builds the navigation menu dialog in code from parcelled NavigationMenuParams: one TextView for
 * each NavigationMenuItem, stacked in a vertical LinearLayout. The host must put the params under
 * BUNDLE_MENU_PARAMS and set itemClickListener before the dialog is created and tapped. A row's
 * index in menuItems is the position handed to the listener, so the host's handler decides what
 * each index opens.
 */
package app.ids;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * The navigation menu: a dialog listing the rows of the NavigationMenuParams in its
 * BUNDLE_MENU_PARAMS argument, each as high as the action bar. A tap on a row calls
 * itemClickListener with the row's position and closes the menu.
 */
public class NavigationMenuFragment extends DialogFragment {
    public static final String TAG = NavigationMenuFragment.class.getSimpleName();

    /**
     * A plain field, not kept in the arguments, so the host must set it on each instance it shows.
     */
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() must be set, and the key must match the one the host used when it put the
        // params.
        NavigationMenuParams params = getArguments().getParcelable("BUNDLE_MENU_PARAMS");
        LinearLayout rows = new LinearLayout(getActivity());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < params.menuItems.size(); i++) {
            NavigationMenuItem item = params.menuItems.get(i);
            TextView row = new TextView(getActivity());
            row.setText(item.title);
            row.setTextColor(item.itemColor);
            row.setBackgroundResource(item.backgroundResource);
            row.setCompoundDrawablesWithIntrinsicBounds(item.iconResource, 0, 0, 0);
            // Both this padding and setPadding below are raw pixels, not dp, so the spacing looks
            // smaller on denser screens.
            row.setCompoundDrawablePadding(24);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(24, 0, 24, 0);
            // A per-iteration copy of i, since the lambda can only capture an effectively final
            // value.
            final int position = i;
            row.setOnClickListener(view -> {
                itemClickListener.onItemClick(view, position);
                // The listener runs first, while the dialog is still showing, and then the menu
                // closes.
                dismiss();
            });
            // The row fills the width, and its height is actionBarSize in pixels, so every row
            // matches the action bar.
            rows.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, params.actionBarSize);
        }
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(rows);
        // With false, only Back or a row tap closes the menu. MainActivityTest expects false.
        dialog.setCanceledOnTouchOutside(params.closeOnTouchOutside);
        return dialog;
    }
}
