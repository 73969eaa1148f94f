/*
 * Carries the menu setup inside the fragment's argument Bundle as a Parcelable. menuItems travels
 * as one Serializable ArrayList, which is why NavigationMenuItem implements Serializable.
 */
package app.ids;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * What NavigationMenuFragment shows, handed to it in its arguments: the row height, the rows and
 * whether a touch outside closes the menu.
 */
public class NavigationMenuParams implements Parcelable {
    public int actionBarSize;
    public ArrayList<NavigationMenuItem> menuItems;
    public boolean closeOnTouchOutside;

    public NavigationMenuParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: an int, the serialized list, then an int
     * flag. Changing one side alone misreads every field after it.
     */
    @SuppressWarnings("unchecked")
    NavigationMenuParams(Parcel in) {
        actionBarSize = in.readInt();
        menuItems = (ArrayList<NavigationMenuItem>) in.readSerializable();
        closeOnTouchOutside = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(actionBarSize);
        dest.writeSerializable(menuItems);
        // The boolean is stored as 1 or 0, and the constructor reads back true only for 1.
        dest.writeInt(closeOnTouchOutside ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * getParcelable uses this to rebuild the params from the Bundle.
     */
    public static final Creator<NavigationMenuParams> CREATOR = new Creator<NavigationMenuParams>() {
        @Override
        public NavigationMenuParams createFromParcel(Parcel in) {
            return new NavigationMenuParams(in);
        }

        @Override
        public NavigationMenuParams[] newArray(int size) {
            return new NavigationMenuParams[size];
        }
    };
}
