/*
 * Drives the PIN screens end to end under Robolectric by clicking keypad cells and dialog buttons.
 * Each test then checks the tips, the dot states, the stored values and the next started activity.
 * The static helpers are shared with PinRulesTest through a static import. tap and notice idle the
 * main looper so clicks and posted dialog commits land before anything is read. The check tests
 * write LOCK_PWD into AppSettings.mmkv before building CheckPwdActivity, since that stored value
 * is what an entry is judged against.
 */
package pin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.MainActivity;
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
import app.dialogs.NoticeDialog;
import app.dialogs.SetSuccessDialog;
import app.lock.KeypadAdapter;
import applist.AppListTest;
import base.BaseActivity;

/** Set, check and reset of the PIN, driven on screen through the keypad and the dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PinFlowTest {

    /** Taps keys on the keypad grid: digits, C (clear) or D (delete). */
    static void tap(BaseActivity<DialogLayoutBinding> a, String keys) {
        RecyclerView rv = a.getBinding().recyclerView;
        for (char c : keys.toCharArray()) {
            // Maps a key to its adapter position in the layout the set test asserts: digits 1 to 9
            // sit at 0 to 8, C at 9, 0 at 10 and D at 11. For example, '5' gives '5' - '1' = 4.
            int pos = c == 'C' ? 9 : c == 'D' ? 11 : c == '0' ? 10 : c - '1';
            ((KeypadAdapter.KeypadViewHolder) rv.findViewHolderForAdapterPosition(pos)).binding.itemRoot.performClick();
        }
        // Idled once after all keys, so handlers posted by the clicks run before the caller reads
        // the screen.
        ShadowLooper.idleMainLooper();
    }

    /** The four dots: '.' empty, 'o' filled, 'x' error. */
    static String dots(DialogLayoutBinding b) {
        StringBuilder s = new StringBuilder();
        for (ImageView v : new ImageView[] {b.iconNum1, b.iconNum2, b.iconNum3, b.iconNum4}) {
            // Identifies each dot by the drawable resource its background was inflated from, as
            // Robolectric's shadow records it; any other background reads as empty.
            int res = shadowOf(v.getBackground()).getCreatedFromResId();
            s.append(res == R.drawable.bg_num_input ? 'o' : res == R.drawable.bg_num_input_error ? 'x' : '.');
        }
        return s.toString();
    }

    static boolean red(TextView t) {
        // Compares against the resolved colour value, so a tip shown in any other colour counts as
        // not red.
        return t.getCurrentTextColor() == t.getContext().getColor(R.color.red_FB3A51);
    }

    static NoticeBinding notice(AppCompatActivity a, String tag) {
        // The dialog is committed asynchronously, so the looper is drained first; with no fragment
        // under the tag the lookup is null and getBinding throws.
        ShadowLooper.idleMainLooper();
        return ((NoticeDialog) a.getSupportFragmentManager().findFragmentByTag(tag)).getBinding();
    }

    static String started(AppCompatActivity a) {
        // getNextStartedActivity removes the intent it returns, so successive calls read the
        // starts in order.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void setTwiceSavesPinAndSuccessButtonOpensAppList() {
        SetLockPwdActivity a = Robolectric.buildActivity(SetLockPwdActivity.class).setup().get();
        DialogLayoutBinding b = a.getBinding();
        RecyclerView rv = b.recyclerView;
        // Three columns give four rows of three keys, whose order is read below.
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            KeypadAdapter.KeypadViewHolder h = (KeypadAdapter.KeypadViewHolder) rv.findViewHolderForAdapterPosition(i);
            // Visibility 0 is View.VISIBLE: text keys add their label, and icon keys add their
            // background resource id in brackets.
            keys.append(h.binding.textView.getVisibility() == 0 ? h.binding.textView.getText()
                    : "[" + shadowOf(h.binding.iconView.getBackground()).getCreatedFromResId() + "]");
        }
        assertEquals("123456789[" + R.drawable.ic_red_close + "]0[" + R.drawable.ic_red_del + "]", keys.toString());
        assertEquals("Please set your password", b.tvTips1.getText().toString());
        // Back is ignored while setting the PIN, so the activity stays open.
        a.onBackPressed();
        assertFalse(a.isFinishing());

        tap(a, "25");
        assertEquals("oo..", dots(b));
        // The fourth digit ends the first entry, moves to the confirm step and empties the dots.
        tap(a, "80");
        assertEquals("Enter password again", b.tvTips1.getText().toString());
        assertEquals("....", dots(b));
        tap(a, "2580");
        // Saved only after the second entry matches the first.
        assertEquals("2580", AppSettings.mmkv.decodeString("LOCK_PWD"));

        // The success dialog is added by a posted transaction, so it is looked up only after
        // idling.
        ShadowLooper.idleMainLooper();
        SetSuccessDialog done = (SetSuccessDialog) a.getSupportFragmentManager().findFragmentByTag("set success");
        done.getBinding().closeButton.performClick();
        ShadowLooper.idleMainLooper();
        // Closing the success dialog starts the app list and finishes the set screen.
        assertEquals(MainActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void checkWithSavedPinOpensAppList() {
        AppSettings.mmkv.encode("LOCK_PWD", "2580");
        CheckPwdActivity a = Robolectric.buildActivity(CheckPwdActivity.class).setup().get();
        assertEquals("Please enter password", a.getBinding().tvTips1.getText().toString());
        tap(a, "2580");
        assertEquals(MainActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void threeWrongThenResetWipesPinAndLocksAndOpensSet() {
        // Seeds one locked app in every place the reset has to clear: its own flag and the lockApp
        // list, whose entries each end with '-'.
        String other = "org.example.notes";
        AppListTest.install(other, true);
        AppSettings.mmkv.encode("LOCK_PWD", "2580");
        AppSettings.mmkv.encode("IS_NEED_OPEN_SERVICE", true);
        AppSettings.mmkv.encode(other, true);
        AppSettings.mmkv.encode("lockApp", other + "-");

        CheckPwdActivity a = Robolectric.buildActivity(CheckPwdActivity.class).setup().get();
        tap(a, "1111");
        // Four wrong digits count as one attempt; the tip turns red and every dot shows the error
        // state.
        assertEquals("Your Password is wrong\uff01", a.getBinding().tvTips1.getText().toString());
        assertTrue(red(a.getBinding().tvTips1));
        assertEquals("xxxx", dots(a.getBinding()));
        // Two more wrong entries make three in a row, which opens the limit notice.
        tap(a, "11111111");
        NoticeBinding limit = notice(a, "limit");
        assertEquals("Password error 3 times, confirm to reset password", limit.contentText.getText().toString());
        assertEquals("Reset", limit.positiveButton.getText().toString());
        limit.positiveButton.performClick();
        // Reset replaces the notice with a confirmation under the same tag, so it is looked up
        // again.
        NoticeBinding sure = notice(a, "limit");
        assertEquals("Sure", sure.positiveButton.getText().toString());
        sure.positiveButton.performClick();
        ShadowLooper.idleMainLooper();

        // Cleared to an empty string rather than removed: a key never written decodes as null, as
        // PinRulesTest shows.
        assertEquals("", AppSettings.mmkv.decodeString("LOCK_PWD"));
        // With a default of true, these read false only if false was actually written.
        assertFalse(AppSettings.mmkv.decodeBool("IS_NEED_OPEN_SERVICE", true));
        assertFalse(AppSettings.mmkv.decodeBool(other, true));
        assertEquals("", AppSettings.mmkv.decodeString("lockApp"));
        // After the reset the app goes to the set screen for a new PIN.
        assertEquals(SetLockPwdActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }
}
