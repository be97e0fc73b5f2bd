/*
 * Reads and writes one long in the MMKV store, using the property's name as the key.
 */
package shared;

import app.config.AppSettings;

import kotlin.reflect.KProperty;

/**
 * A stored long setting, keyed by the name of the property passed in.
 */
public final class PreferenceLong {
    public final long defaultValue;

    public PreferenceLong(long defaultValue) {
        this.defaultValue = defaultValue;
    }

    public long getValue(KProperty<?> property) {
        // A key that was never written returns defaultValue.
        return AppSettings.mmkv.decodeLong(property.getName(), defaultValue);
    }

    public void setValue(KProperty<?> property, long value) {
        AppSettings.mmkv.encode(property.getName(), value);
    }
}
