/*
 * Stand-in for Firebase Remote Config (Firebase is not served here). getInstance() gives the
 * instance, setConfigSettingsAsync takes settings, setDefaultsAsync the defaults from an XML
 * resource, fetch() fetches, activate() makes the fetched values the active ones and getString
 * gives the active value, else the default, else "". The fetch reads the properties file named by the
 * system property "remote.config"; with none, or none readable, it fails, as offline.
 */
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    final Map<String, String> defaults = new HashMap<>();
    Properties fetched = new Properties();
    Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return new FirebaseRemoteConfig();
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<>(true);
    }

    public Task<Void> setDefaultsAsync(int defaultsResource) {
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
        return new Task<>(true);
    }

    public Task<Void> fetch() {
        String file = System.getProperty("remote.config");
        if (file == null) {
            return new Task<>(false);
        }
        try (Reader reader = new FileReader(file)) {
            Properties values = new Properties();
            values.load(reader);
            fetched = values;
            return new Task<>(true);
        } catch (Exception e) {
            return new Task<>(false);
        }
    }

    public Task<Boolean> activate() {
        active = fetched;
        return new Task<>(true);
    }

    public String getString(String key) {
        return active.getProperty(key, defaults.getOrDefault(key, ""));
    }
}
