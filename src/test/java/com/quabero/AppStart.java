package com.quabero;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.sync.SettingsSyncService;
import app.video.CategoryFragment;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, with Robolectric as its host: the backend stand-in serves the data file
 * (-Dbackend.data=FILE, else stubs/backend-data.json), MyApplication starts, MainActivity is
 * launched and the sync it starts is run. It prints what the screen shows and saves
 * target/screenshot.png. Run: mvn test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent sync = shadowOf(activity).getNextStartedService();
        Robolectric.buildIntentService(SettingsSyncService.class, sync).create().startCommand(0, 1);
        ListView list = ((CategoryFragment) activity.getFragmentManager().findFragmentById(R.id.frame_container)).list;
        waitFor(() -> list.getChildCount() > 0 || ShadowToast.getLatestToast() != null);

        System.out.println("Title: " + activity.titleText.getText());
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Row " + (i + 1) + ": " + ((TextView) list.getChildAt(i).findViewById(R.id.category_name)).getText());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
