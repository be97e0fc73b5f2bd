/*
 * Wraps one Application instance in a final public field.
 */
package app.adloader;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
