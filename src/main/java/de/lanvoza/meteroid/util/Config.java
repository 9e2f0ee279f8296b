package de.lanvoza.meteroid.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences. Change the public fields, then call save().
 */
public class Config {
    private static Config instance;

    private final SharedPreferences prefs;

    /** The server's base URL, ending in "/"; null until one is set. */
    public String hostname;
    /** The stored user; -1 means none. */
    public int userID;
    public boolean multiUserMode;
    public boolean useGridView;

    private Config(Context context) {
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        hostname = prefs.getString("hostname", null);
        userID = prefs.getInt("userID", -1);
        multiUserMode = prefs.getBoolean("multiUserMode", false);
        useGridView = prefs.getBoolean("useGridView", false);
    }

    public static synchronized Config getInstance(Context context) {
        if (instance == null) {
            instance = new Config(context.getApplicationContext());
        }
        return instance;
    }

    public void save() {
        prefs.edit()
                .putString("hostname", hostname)
                .putInt("userID", userID)
                .putBoolean("multiUserMode", multiUserMode)
                .putBoolean("useGridView", useGridView)
                .apply();
    }
}
