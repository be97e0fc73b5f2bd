/*
 * Keeps the app's persisted settings as static delegate fields, one per setting, and exposes typed
 * static getters and setters over them. Each accessor hands its delegate the KProperty found at
 * that field's position in the properties array. String settings use PreferenceDelegate, long
 * counters and flags use PreferenceLong, and the single boolean uses PreferenceBoolean. Every
 * member is static, so all of them, the MMKV instance included, are created when the class is
 * first touched.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import prefs.PreferenceDelegate;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import shared.PreferenceBoolean;
import shared.PreferenceLong;

// Stored settings; each delegate is read through its entry in the property array.
public final class AppSettings {
    /**
     * MMKV.defaultMMKV() requires MMKV to be initialized beforehand, and this call runs during
     * static initialization, so the first use of any AppSettings member must come after that
     * setup.
     */
    public static final MMKV mmkv = MMKV.defaultMMKV();
    public static final PreferenceDelegate serListStr = new PreferenceDelegate("");
    public static final PreferenceDelegate selectedSerName = new PreferenceDelegate("Fast server");
    public static final PreferenceDelegate selectedCountry = new PreferenceDelegate("Fast server");
    public static final PreferenceLong connectedTime = new PreferenceLong(0L);
    public static final PreferenceDelegate installReferrerStr = new PreferenceDelegate("");
    public static final PreferenceLong dialogEventFlag = new PreferenceLong(1L);
    public static final PreferenceLong dialogPeriodFlag = new PreferenceLong(1L);
    public static final PreferenceDelegate planType = new PreferenceDelegate("");
    public static final PreferenceLong planBRate = new PreferenceLong(100L);
    public static final PreferenceDelegate myAndroidId = new PreferenceDelegate("");
    public static final PreferenceBoolean isPostInstallLog = new PreferenceBoolean(false);
    public static final PreferenceDelegate installReferrerDetails = new PreferenceDelegate("");
    /**
     * Entries follow the field declarations, index 0 to 11, and each names its field plus a JVM
     * getter descriptor whose return type matches that field: Ljava/lang/String; for strings, J
     * for longs, Z for the boolean. Accessors index this array by hand, so inserting a setting
     * anywhere but the end shifts every later index; a new entry at position 3, for example, would
     * make getConnectedTime pass the new property instead of its own.
     */
    public static final KProperty[] properties = {new MutablePropertyReference1Impl(AppSettings.class, "serListStr", "getSerListStr()Ljava/lang/String;", 1), new MutablePropertyReference1Impl(AppSettings.class, "selectedSerName", "getSelectedSerName()Ljava/lang/String;", 1), new MutablePropertyReference1Impl(AppSettings.class, "selectedCountry", "getSelectedCountry()Ljava/lang/String;", 1), new MutablePropertyReference1Impl(AppSettings.class, "connectedTime", "getConnectedTime()J", 1), new MutablePropertyReference1Impl(AppSettings.class, "installReferrerStr", "getInstallReferrerStr()Ljava/lang/String;", 1), new MutablePropertyReference1Impl(AppSettings.class, "dialogEventFlag", "getDialogEventFlag()J", 1), new MutablePropertyReference1Impl(AppSettings.class, "dialogPeriodFlag", "getDialogPeriodFlag()J", 1), new MutablePropertyReference1Impl(AppSettings.class, "planType", "getPlanType()Ljava/lang/String;", 1), new MutablePropertyReference1Impl(AppSettings.class, "planBRate", "getPlanBRate()J", 1), new MutablePropertyReference1Impl(AppSettings.class, "myAndroidId", "getMyAndroidId()Ljava/lang/String;", 1), new MutablePropertyReference1Impl(AppSettings.class, "isPostInstallLog", "isPostInstallLog()Z", 1), new MutablePropertyReference1Impl(AppSettings.class, "installReferrerDetails", "getInstallReferrerDetails()Ljava/lang/String;", 1)};

    public static final String getSelectedSerName() {
        // Index 1 is selectedSerName, the second entry in properties; the getter and setter for
        // one setting must use the same index.
        return selectedSerName.getValue(properties[1]);
    }

    public static final String getSelectedCountry() {
        return selectedCountry.getValue(properties[2]);
    }

    public static final long getConnectedTime() {
        return connectedTime.getValue(properties[3]);
    }

    public static final String getInstallReferrerStr() {
        return installReferrerStr.getValue(properties[4]);
    }

    public static final long getDialogEventFlag() {
        return dialogEventFlag.getValue(properties[5]);
    }

    public static final long getPlanBRate() {
        // planBRate sits at index 8 because planType occupies index 7, between dialogPeriodFlag
        // and planBRate.
        return planBRate.getValue(properties[8]);
    }

    public static final String getMyAndroidId() {
        return myAndroidId.getValue(properties[9]);
    }

    public static final void setSerListStr(String value) {
        serListStr.setValue(properties[0], value);
    }

    public static final void setSelectedSerName(String value) {
        selectedSerName.setValue(properties[1], value);
    }

    public static final void setSelectedCountry(String value) {
        selectedCountry.setValue(properties[2], value);
    }

    public static final void setConnectedTime(long value) {
        connectedTime.setValue(properties[3], value);
    }

    public static final void setInstallReferrerStr(String value) {
        installReferrerStr.setValue(properties[4], value);
    }

    public static final void setDialogEventFlag(long value) {
        dialogEventFlag.setValue(properties[5], value);
    }

    public static final long getDialogPeriodFlag() {
        return dialogPeriodFlag.getValue(properties[6]);
    }

    public static final void setDialogPeriodFlag(long value) {
        dialogPeriodFlag.setValue(properties[6], value);
    }

    public static final void setPlanBRate(long value) {
        planBRate.setValue(properties[8], value);
    }

    public static final void setMyAndroidId(String value) {
        myAndroidId.setValue(properties[9], value);
    }

    public static final boolean isPostInstallLog() {
        // The field and this method share the name isPostInstallLog: the field is the delegate,
        // and this method returns its boolean, matching the isPostInstallLog()Z descriptor at
        // index 10.
        return isPostInstallLog.getValue(properties[10]);
    }

    public static final void setPostInstallLog(boolean value) {
        isPostInstallLog.setValue(properties[10], value);
    }

    public static final String getInstallReferrerDetails() {
        return installReferrerDetails.getValue(properties[11]);
    }

    public static final void setInstallReferrerDetails(String value) {
        installReferrerDetails.setValue(properties[11], value);
    }
}
