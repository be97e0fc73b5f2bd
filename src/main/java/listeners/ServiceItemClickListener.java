/*
 * Makes a tapped server row the adapter's new selection: the row's server and its name go into the
 * adapter, the list redraws, and then onSelect receives the same server.
 */
package listeners;

import android.view.View;

import com.tb.privacyapplock.v.SelectedServiceActivity;
import com.tb.privacyapplock.v.SerBean;

/**
 * Click handler for one server row, built for each bind so it carries that row's server and its
 * adapter: the row becomes the selection and the adapter's callback is told.
 */
public final class ServiceItemClickListener implements View.OnClickListener {
    public final SelectedServiceActivity.ServiceAdapter adapter;
    public final SerBean bean;

    public ServiceItemClickListener(SelectedServiceActivity.ServiceAdapter adapter, SerBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // Name and bean are set before the redraw, so every row rebinds against the new choice.
        adapter.selectedName = bean.getSerName();
        adapter.selected = bean;
        adapter.notifyDataSetChanged();
        adapter.onSelect.invoke(bean);
    }
}
