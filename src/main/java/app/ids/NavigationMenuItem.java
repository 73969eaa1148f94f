package app.ids;

import java.io.Serializable;

/**
 * One row of the navigation menu: an optional title, an icon, a background and a text colour.
 */
public class NavigationMenuItem implements Serializable {
    public String title;
    public int iconResource;
    public int backgroundResource;
    public int itemColor;

    public NavigationMenuItem() {
    }

    public NavigationMenuItem(String title) {
        this.title = title;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }
}
