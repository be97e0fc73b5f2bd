/*
 * Handles taps on the settings page rows, and the mode given at construction picks the action.
 * Actions that leave the app go through startOutside, so a phone with no handling app is ignored.
 * Back and the privacy page stay inside the app.
 */
package settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.page.PrivacyPage;
import com.tb.privacyapplock.page.SettingActivity;

/**
 * One class serves the five rows of the settings page: 0 back, 1 contact (mail to the contact
 * address), 2 privacy page, 3 share the store link of this package, 4 open the store page of this
 * package.
 */
public final class SettingClickHandler implements View.OnClickListener {
    public final int mode;
    public final SettingActivity activity;

    public SettingClickHandler(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Formatted with this package's name so the link points at the installed app. It is built
        // on every tap, including for modes that do not use it.
        String storeLink = activity.getString(R.string.store_link, activity.getPackageName());
        switch (mode) {
            case 0: {
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity's own back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                // SENDTO with a mailto URI narrows the choice to mail apps, and the app name
                // becomes the subject.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                startOutside(activity, intent);
                break;
            }
            case 2: {
                // This activity belongs to the app, so it is started directly without the guard.
                activity.startActivity(new Intent(activity, PrivacyPage.class));
                break;
            }
            case 3: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The text/plain type lets any app that shares text offer to send the link.
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, storeLink);
                startOutside(activity, intent);
                break;
            }
            // Covers mode 4 and any other value.
            default: {
                startOutside(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
                break;
            }
        }
    }

    /** Mail and store intents go to other apps; a phone without one simply does nothing. */
    private static void startOutside(Activity host, Intent intent) {
        // Only ActivityNotFoundException is caught, so other failures still propagate.
        try {
            host.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app on this phone handles the intent
        }
    }
}
