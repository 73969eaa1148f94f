/*
 * Stand-in for AppCompat's ActionBar (AndroidX is not served here), over the framework one:
 * setDisplayShowTitleEnabled shows or hides its own title.
 */
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }
}
