/*
 * Counterpart of the lock-mode listener. On check it disables the first box, enables and clears
 * the second, swaps the text colors, and shows the locked-app list while hiding the unlocked one.
 */
package app.applock.home;

import android.view.View;
import android.widget.CompoundButton;

import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.MainActivity;

import app.databinding.AppLockListBinding;

public final class UnlockModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AppLockListBinding binding;
    public final MainActivity activity;

    public UnlockModeSwitchListener(AppLockListBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking does nothing here; only a check changes the view.
        if (isChecked) {
            binding.firstCheckBox.setEnabled(false);
            binding.secondCheckBox.setEnabled(true);
            binding.secondCheckBox.setChecked(false);
            binding.secondCheckBox.setTextColor(activity.getResources().getColor(R.color.black_070707));
            binding.firstCheckBox.setTextColor(activity.getResources().getColor(R.color.white));
            // Refreshes the empty-state view before the two lists swap visibility.
            activity.updateEmptyState();
            activity.getBinding().unlockList.setVisibility(View.GONE);
            activity.getBinding().lockList.setVisibility(View.VISIBLE);
        }

    }
}
