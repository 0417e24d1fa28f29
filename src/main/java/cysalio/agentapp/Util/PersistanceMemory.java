/*
 * Reads and writes string values by key in the app's default SharedPreferences.
 */
package cysalio.agentapp.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Text values in the app's default preferences; an absent key reads as "".
 */
public class PersistanceMemory {
    SharedPreferences preferences;

    public PersistanceMemory(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getSavedPreferences(String key) {
        return preferences.getString(key, "");
    }

    public void savePreferences(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following read
        // already sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
