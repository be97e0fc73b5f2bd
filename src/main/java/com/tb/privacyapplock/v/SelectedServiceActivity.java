/*
 * Server picker that lists a "Fast server" entry followed by the servers from ServerConfig, marks
 * the one whose name matches the saved selection, and returns the chosen server to the caller.
 * ServiceAdapter owns the list and the current selection. Row clicks go to
 * ServiceItemClickListener, and the adapter's onSelect callback is set in initViews to
 * SelectedServiceListener. returnSelectedResult sends the selected server's name and country back
 * as the activity result. A back press may first show an ad for V_SER_BACK_I, whose loading starts
 * in initViews.
 */
package com.tb.privacyapplock.v;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adloader.AdUtils;

import base.BaseActivity;

import com.privacy.applock.unlimited.R;
import com.tb.privacyapplock.App;
import com.tb.privacyapplock.adpa.AdPlacement;

import app.config.AppSettings;
import app.config.AppUtils;

import app.databinding.CountryItemBinding;
import app.databinding.ListPageBinding;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import listeners.ServiceItemClickListener;
import listeners.ServicePageClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.applock.home.ServerConfig;

public final class SelectedServiceActivity extends BaseActivity<ListPageBinding> {
   public static final int NO_FLAG = 0;
   /**
    * Built in the constructor, so the adapter already holds the list and the selection before
    * initViews attaches it to the RecyclerView.
    */
   public final SelectedServiceActivity.ServiceAdapter adapter;

   public SelectedServiceActivity() {
      super(R.layout.ac_service);
      this.adapter = new SelectedServiceActivity.ServiceAdapter();
   }

   /**
    * Puts "name" and "country" from adapter.selected into the result with RESULT_OK and then
    * finishes; the adapter's constructor always sets selected to a non-null bean.
    */
   public final void returnSelectedResult() {
      Intent intent = new Intent();
      SerBean selected = this.adapter.selected;
      intent.putExtra("name", selected.getSerName());
      intent.putExtra("country", selected.getPa_coun());
      this.setResult(RESULT_OK, intent);
      this.finish();
   }

   @Override
   public void onBackPressed() {
      // Handed to showAd; invoking it finishes this page.
      class FinishAction extends Lambda<Unit> implements Function0<Unit> {
         FinishAction() {
            super(0);
         }

         @Override
         public Unit invoke() {
            this.finishPage();
            return Unit.INSTANCE;
         }

         public final void finishPage() {
            SelectedServiceActivity.this.finish();
         }
      }

      // If showAd returns false, the default back handling runs now; if it returns true, finishing
      // is left to FinishAction.
      if (!AdUtils.INSTANCE.showAd(this, AdPlacement.V_SER_BACK_I, null, new FinishAction())) {
         super.onBackPressed();
      }
   }

   @Override
   public void initViews() {
      ListPageBinding binding = this.getBinding();
      binding.backIcon.setOnClickListener(new ServicePageClickListener(this, 0));
      binding.recyclerView.setAdapter(this.adapter);
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      // While disconnected the connect text is always shown; while connected,
      // SelectedServiceListener shows it only for a server other than the saved one.
      if (!App.vpnConnected) {
         binding.connectText.setVisibility(View.VISIBLE);
      }

      this.adapter.onSelect = new SelectedServiceListener(binding);
      binding.connectText.setOnClickListener(new ServicePageClickListener(this, 1));
      // Starts loading for the same placement that onBackPressed shows.
      AdUtils.INSTANCE.loadAd(AdPlacement.V_SER_BACK_I, 0);
   }

   public final class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
      /**
       * Called with the picked server; the default does nothing until initViews replaces it.
       */
      public Function1<? super SerBean, Unit> onSelect;
      /**
       * Index 0 is always the Fast server entry, and the configured servers follow in ServerConfig
       * order.
       */
      public final ArrayList<SerBean> items;
      /**
       * Saved server name, read once at construction; rows are highlighted by comparing with this
       * name, not with selected.
       */
      public String selectedName;
      public SerBean selected;

      public ServiceAdapter() {
         this.items = new ArrayList<>();
         this.onSelect = ServiceAdapterDefaultListener.INSTANCE;
         this.selectedName = AppSettings.getSelectedSerName();
         this.items.addAll(ServerConfig.getServers());
         // Fast server entry with an empty country; it is the fallback selection.
         SerBean fastServer = new SerBean("", 0, "", "Fast server", "", "");
         this.items.add(0, fastServer);
         SerBean found = null;
         // The first match wins: with a saved name of "Fast server", the entry at index 0 is
         // chosen even if a configured server has the same name, and with no match at all,
         // selected falls back to the Fast server entry.
         for (SerBean server : this.items) {
            if (Objects.equals(server.getSerName(), this.selectedName)) {
               found = server;
               break;
            }
         }
         this.selected = found != null ? found : fastServer;
      }

      @Override
      public int getItemCount() {
         return this.items.size();
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
         SelectedServiceActivity.ServiceAdapter.ServiceViewHolder holder = (SelectedServiceActivity.ServiceAdapter.ServiceViewHolder)viewHolder;
         Intrinsics.checkNotNullParameter(holder, "holder");
         SerBean bean = this.items.get(position);
         CountryItemBinding binding = holder.binding;
         SelectedServiceActivity activity = this.getActivity();
         // The highlight follows selectedName, so a row is drawn as chosen only when its name
         // equals that string.
         boolean isSelected = Objects.equals(this.selectedName, bean.getSerName());

         binding.countryIcon.setImageResource(AppUtils.INSTANCE.getCountryFlagRes(bean.getPa_coun()));
         binding.nameText.setText(bean.getSerName());
         if (isSelected) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_red_16);
            binding.nameText.setTextColor(activity.getColor(R.color.white));
            binding.checkIcon.setImageResource(R.drawable.ic_check);
         } else {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_white_16);
            binding.nameText.setTextColor(activity.getColor(R.color.color_282626));
            binding.checkIcon.setImageResource(R.drawable.ic_unchecked);
         }

         // A new listener on every bind ties the click to the bean now in this row, so a recycled
         // row never keeps a stale server.
         binding.getRoot().setOnClickListener(new ServiceItemClickListener(this, bean));
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         // attachToParent is false because RecyclerView adds the row view itself.
         CountryItemBinding itemBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_service, parent, false);
         return new SelectedServiceActivity.ServiceAdapter.ServiceViewHolder(itemBinding);
      }

      /**
       * The outer activity, needed for getColor on the row text.
       */
      private SelectedServiceActivity getActivity() {
         return SelectedServiceActivity.this;
      }

      /**
       * Keeps the row's binding so onBindViewHolder can set the views directly.
       */
      public final class ServiceViewHolder extends RecyclerView.ViewHolder {
         public final CountryItemBinding binding;

         public ServiceViewHolder(CountryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
         }
      }
   }
}
