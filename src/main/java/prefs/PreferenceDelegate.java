/*
 * Reads and writes one string in the app's MMKV store, using the property's name as the key.
 */
package prefs;

import app.config.AppSettings;

import kotlin.reflect.KProperty;

/**
 * A stored string setting. The key is the name of the property passed in, so each AppSettings
 * entry reads and writes its own key.
 */
public final class PreferenceDelegate {
    public final String defaultValue;

    public PreferenceDelegate(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getValue(KProperty<?> property) {
        // A key that was never written returns defaultValue.
        return AppSettings.mmkv.decodeString(property.getName(), defaultValue);
    }

    public void setValue(KProperty<?> property, String value) {
        // Two properties with the same name share one stored value.
        AppSettings.mmkv.encode(property.getName(), value);
    }
}
