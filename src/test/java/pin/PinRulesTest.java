/*
 * Checks the keypad's entry rules on SetLockPwdActivity and CheckPwdActivity, using the helpers
 * shared from PinFlowTest. An entry is judged only at its fourth digit, and C and D edit the
 * pending digits. A mismatch or wrong PIN stays red until the next key. Three wrong PINs in a row
 * open the limit notice, and cancelling it starts the count over.
 */
package pin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static pin.PinFlowTest.*;

import android.graphics.Paint;

import com.tb.privacyapplock.lock.CheckPwdActivity;
import com.tb.privacyapplock.lock.SetLockPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppSettings;
import app.databinding.DialogLayoutBinding;
import app.databinding.NoticeBinding;

/** The entry rules under the keypad: four digits, mismatch, delete and clear, the error count. */
@RunWith(RobolectricTestRunner.class)
public class PinRulesTest {

    @Test
    public void entryIsJudgedAtFourDigitsAndDeleteAndClearEditIt() {
        SetLockPwdActivity set = Robolectric.buildActivity(SetLockPwdActivity.class).setup().get();
        tap(set, "123");
        // Three digits leave the first step unchanged; the fourth ends the entry.
        assertEquals("Please set your password", set.getBinding().tvTips1.getText().toString());
        tap(set, "4");
        assertEquals("Enter password again", set.getBinding().tvTips1.getText().toString());

        AppSettings.mmkv.encode("LOCK_PWD", "2580");
        CheckPwdActivity a = Robolectric.buildActivity(CheckPwdActivity.class).setup().get();
        // C empties the entry whatever its length, while D removes only the last digit, so 259
        // then D leaves two dots.
        tap(a, "77C");
        assertEquals("....", dots(a.getBinding()));
        tap(a, "259D");
        assertEquals("oo..", dots(a.getBinding()));
        // C and D on an empty entry keep it empty and start nothing.
        tap(a, "C");
        tap(a, "D");
        assertEquals("....", dots(a.getBinding()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void mismatchShowsRedErrorAndStartsThePairAgain() {
        SetLockPwdActivity a = Robolectric.buildActivity(SetLockPwdActivity.class).setup().get();
        DialogLayoutBinding b = a.getBinding();
        // The first entry is 1234 and the confirm entry 1235, so they differ.
        tap(a, "12341235");
        assertEquals("The passwords do not match, please re-enter", b.tvTips1.getText().toString());
        assertTrue(red(b.tvTips1));
        assertEquals("xxxx", dots(b));
        // The key was never written, so it decodes as null.
        assertNull(AppSettings.mmkv.decodeString("LOCK_PWD"));
        // The next digit clears the error and begins a new first entry, so the whole pair must be
        // typed again.
        tap(a, "5");
        assertEquals("Please set your password", b.tvTips1.getText().toString());
        assertFalse(red(b.tvTips1));
        assertEquals("o...", dots(b));
        tap(a, "678");
        assertEquals("Enter password again", b.tvTips1.getText().toString());
        tap(a, "5678");
        assertEquals("5678", AppSettings.mmkv.decodeString("LOCK_PWD"));
    }

    @Test
    public void thirdWrongInARowOffersResetAndCancelStartsTheCountAgain() {
        AppSettings.mmkv.encode("LOCK_PWD", "2580");
        CheckPwdActivity a = Robolectric.buildActivity(CheckPwdActivity.class).setup().get();
        DialogLayoutBinding b = a.getBinding();
        // The forget link is visible (0) and underlined from the start.
        assertEquals(0, b.forgetLayout.getVisibility());
        assertTrue((b.tvClick.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        // The forget link skips the limit notice and asks for the reset confirmation directly;
        // cancelling it leaves the PIN in place.
        b.tvClick.performClick();
        NoticeBinding sure = notice(a, "limit");
        assertEquals("Sure", sure.positiveButton.getText().toString());
        sure.negativeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2580", AppSettings.mmkv.decodeString("LOCK_PWD"));

        // 1111 is the first wrong entry; the trailing 2 clears the error tip and starts the next
        // entry.
        tap(a, "11112");
        assertEquals("Please enter password", b.tvTips1.getText().toString());
        assertEquals("o...", dots(b));
        // Completes 2222, the second wrong entry, which does not yet open the notice.
        tap(a, "222");
        ShadowLooper.idleMainLooper();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("limit"));
        // The third wrong entry in a row opens the limit notice.
        tap(a, "3333");
        NoticeBinding limit = notice(a, "limit");
        assertEquals("Cancel", limit.negativeButton.getText().toString());
        // Cancel empties the entry, restores the normal tip and restarts the count.
        limit.negativeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please enter password", b.tvTips1.getText().toString());
        assertEquals("....", dots(b));

        // Two wrong entries after the cancel stay below the limit, and only the third opens it
        // again, so the count was reset rather than kept at three.
        tap(a, "44445555");
        assertNull(a.getSupportFragmentManager().findFragmentByTag("limit"));
        tap(a, "6666");
        assertNotNull(notice(a, "limit"));
        // No reset was confirmed, so the PIN is untouched.
        assertEquals("2580", AppSettings.mmkv.decodeString("LOCK_PWD"));
    }
}
