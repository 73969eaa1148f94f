/*
 * Stand-in for Firebase Remote Config (Firebase is not served here). b() gives the instance,
 * a(l) takes settings, a(int) the defaults from an XML resource, a() fetches and a(String) gives
 * the active value, else the default, else "". The fetch reads the properties file named by the
 * system property "remote.config"; with none, or none readable, it fails, as offline.
 */
package c.c.c.t;

import android.app.Application;
import android.content.res.XmlResourceParser;

import c.c.b.b.k.i_2;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

public class g_2 {
    public final Executor c_4 = Runnable::run;
    final Map<String, String> defaults = new HashMap<>();
    Properties fetched = new Properties();
    Properties active = new Properties();

    public static g_2 b() {
        return new g_2();
    }

    public void a(l settings) {
    }

    public void a(int defaultsResource) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            XmlResourceParser parser = app.getResources().getXml(defaultsResource);
            String tag = null, key = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.END_TAG) {
                    tag = null;
                } else if (event == XmlResourceParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlResourceParser.TEXT && "value".equals(tag)) {
                    defaults.put(key, parser.getText());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the defaults", e);
        }
    }

    public i_2<Void> a() {
        String file = System.getProperty("remote.config");
        if (file == null) {
            return new i_2<>(false);
        }
        try (Reader reader = new FileReader(file)) {
            Properties values = new Properties();
            values.load(reader);
            fetched = values;
            return new i_2<>(true);
        } catch (Exception e) {
            return new i_2<>(false);
        }
    }

    public String a(String key) {
        return active.getProperty(key, defaults.getOrDefault(key, ""));
    }
}
