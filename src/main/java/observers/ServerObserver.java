/*
 * Observes the selected server's name and redraws the server card each time it changes.
 */
package observers;

import androidx.lifecycle.Observer;

import com.tb.privacyapplock.v.VMainActivity;

import app.config.AppUtils;
import app.databinding.ServiceCardBinding;
import app.vpn.VPNViewModel;

/**
 * Shows the chosen server on the VPN screen: its name, and the flag of its country (serverIp holds
 * the country).
 */
public final class ServerObserver implements Observer<String> {
    public final VMainActivity activity;
    public final VPNViewModel viewModel;

    public ServerObserver(VMainActivity activity, VPNViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(String name) {
        ServiceCardBinding binding = activity.getBinding();
        binding.nameText.setText(name);
        // The flag comes from the view model's serverIp at the moment of the change, not from the
        // name passed in. serverIp therefore has to hold the new country already when the name is
        // posted.
        binding.countryIcon.setImageResource(AppUtils.INSTANCE.getCountryFlagRes(viewModel.getServerIp()));
    }
}
