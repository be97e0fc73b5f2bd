/*
 * Switches the main screen to the unlocked-app list when the box becomes checked. The first box is
 * enabled and cleared, and the second is disabled so another tap cannot uncheck it. The text
 * colors swap and the lock list is hidden.
 */
package app.applock.home;

import android.view.View;
import android.widget.CompoundButton;

import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.MainActivity;

import app.databinding.AppLockListBinding;

public final class LockModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AppLockListBinding binding;
    public final MainActivity activity;

    public LockModeSwitchListener(AppLockListBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking does nothing here; only a check changes the view.
        if (isChecked) {
            binding.firstCheckBox.setEnabled(true);
            binding.firstCheckBox.setChecked(false);
            binding.secondCheckBox.setEnabled(false);
            binding.secondCheckBox.setTextColor(activity.getResources().getColor(R.color.white));
            binding.firstCheckBox.setTextColor(activity.getResources().getColor(R.color.black_070707));
            // Refreshes the empty-state view before the two lists swap visibility.
            activity.updateEmptyState();
            activity.getBinding().unlockList.setVisibility(View.VISIBLE);
            activity.getBinding().lockList.setVisibility(View.GONE);
        }

    }
}
