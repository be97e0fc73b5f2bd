/*
 * Reads and writes one boolean in the MMKV store, using the property's name as the key.
 */
package shared;

import app.config.AppSettings;

import kotlin.reflect.KProperty;

/**
 * A stored boolean setting, keyed by the name of the property passed in.
 */
public final class PreferenceBoolean {
    public final boolean defaultValue;

    public PreferenceBoolean(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean getValue(KProperty<?> property) {
        // A key that was never written returns defaultValue.
        return AppSettings.mmkv.decodeBool(property.getName(), defaultValue);
    }

    public void setValue(KProperty<?> property, boolean value) {
        AppSettings.mmkv.encode(property.getName(), value);
    }
}
