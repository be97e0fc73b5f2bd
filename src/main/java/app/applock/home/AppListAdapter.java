/*
 * Shows a list of installed apps. Each row has the app's label, its icon and a lock or unlock
 * glyph, and the glyph is chosen once per adapter by lockedMode. Rows come from the items list,
 * which callers fill and then notify. Tapping a row's lock icon goes through AppLockClickListener
 * to the replaceable onItemClick callback.
 */
package app.applock.home;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privacy.applock.unlimited.R;

import java.util.ArrayList;

import app.databinding.ItemMainAppListBinding;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppListAdapter extends RecyclerView.Adapter {

    /**
     * Resolved on the first getValue call in onBindViewHolder, then reused for every row's label
     * and icon.
     */
    public final Lazy packageManager = LazyKt.lazy(PackageManagerProvider.instance);
    public final boolean lockedMode;
    /**
     * Backing data for getItemCount and onBindViewHolder; change it only together with a notify
     * call so adapter positions stay valid.
     */
    public final ArrayList<ApplicationInfo> items = new ArrayList<>();

    /**
     * Defaults to a shared no-op, so taps do nothing until a caller assigns a handler.
     */
    public Function1<? super ApplicationInfo, Unit> onItemClick =
            DefaultItemClickAction.instance;
    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ItemMainAppListBinding binding;

        public AppViewHolder(ItemMainAppListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public AppListAdapter(boolean lockedMode) {
        this.lockedMode = lockedMode;
    }

    public AppListAdapter() {
        this(false);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMainAppListBinding binding = (ItemMainAppListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_app_list, parent, false, null);
        return new AppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppViewHolder holder = (AppViewHolder) viewHolder;
        ApplicationInfo bean = this.items.get(position);

        ItemMainAppListBinding binding = holder.binding;
        // A fresh listener on each bind ties the tap to the app this recycled row shows now, not
        // the one it showed before.
        binding.lockIcon.setOnClickListener(new AppLockClickListener(this, bean));
        binding.appName.setText(bean.loadLabel((PackageManager) this.packageManager.getValue()).toString());
        int iconRes = lockedMode ? R.drawable.ic_lock : R.drawable.ic_unlock;
        binding.lockIcon.setImageResource(iconRes);
        binding.appIcon.setImageDrawable(bean.loadIcon((PackageManager) this.packageManager.getValue()));
    }

}
