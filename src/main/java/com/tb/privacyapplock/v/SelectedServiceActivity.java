package com.tb.privacyapplock.v;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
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
import java.util.Iterator;

import ka.l_2;

import la.k_2;

import listeners.ServiceItemClickListener;
import listeners.ServicePageClickListener;

import app.di.s10;

import app.applock.home.ServerConfig;

public final class SelectedServiceActivity extends BaseActivity<ListPageBinding> {
   public static final int NO_FLAG = 0;
   public final SelectedServiceActivity.ServiceAdapter adapter;

   public SelectedServiceActivity() {
      super(R.layout.ac_service);
      this.adapter = new SelectedServiceActivity.ServiceAdapter();
   }

   public final void returnSelectedResult() {
      Intent intent = new Intent();
      SerBean selected = this.adapter.selected;
      intent.putExtra("name", selected.getSerName());
      selected = this.adapter.selected;
      intent.putExtra("country", selected.getPa_coun());
      this.setResult(-1, intent);
      this.finish();
   }

   @Override
   public void onBackPressed() {
      class FinishAction extends k_2 implements ka.a_2 {
         FinishAction() {
            super(0);
         }

         @Override
         public Object b() {
            this.invoke();
            return y9.k_2.a;
         }

         public final void invoke() {
            SelectedServiceActivity.this.finish();
         }
      }

      FinishAction finishAction = new FinishAction();
      if (!AdUtils.showAd$default(AdUtils.INSTANCE, this, AdPlacement.V_SER_BACK_I, null, finishAction, 4)) {
         x.b();
      }
   }

   @Override
   public void initViews() {
      ListPageBinding binding = this.getBinding();
      binding.backIcon.setOnClickListener(new ServicePageClickListener(this, 0));
      binding.recyclerView.setAdapter(this.adapter);
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
      if (!App.vpnConnected) {
         binding.titleText.setVisibility(View.VISIBLE);
      }

      SelectedServiceActivity.ServiceAdapter serviceAdapter = this.adapter;
      SelectedServiceListener listener = new SelectedServiceListener(binding);
      serviceAdapter.onSelect = listener;
      binding.titleText.setOnClickListener(new ServicePageClickListener(this, 1));
      AdUtils.INSTANCE.loadAd(AdPlacement.V_SER_BACK_I, 0);
   }

   public final class ServiceAdapter extends RecyclerView.d_2 {
      public l_2<? super SerBean, y9.k_2> onSelect;
      public final ArrayList<SerBean> items;
      public String selectedName;
      public SerBean selected;

      public ServiceAdapter() {
         this.items = new ArrayList<>();
         this.onSelect = ServiceAdapterDefaultListener.INSTANCE;
         this.selectedName = AppSettings.getSelectedSerName2();
         ServerConfig config = ServerConfig.INSTANCE;
         this.items.addAll(ServerConfig.getServers());
         SerBean fastServer = new SerBean("", 0, "", "Fast server", "", "");
         this.items.add(0, fastServer);
         Iterable<SerBean> servers = this.items;
         Iterator<SerBean> iterator = servers.iterator();

         Object found;
         while(true) {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
            if (s10.b(((SerBean)found).getSerName(), this.selectedName)) {
               break;
            }
         }

         SerBean match = (SerBean)found;
         found = match;
         if (match == null) {
            found = fastServer;
         }

         this.selected = (SerBean)found;
      }

      @Override
      public int a() {
         return this.items.size();
      }

      @Override
      public void c(RecyclerView.z_2 viewHolder, int position) {
         SelectedServiceActivity.ServiceAdapter.ServiceViewHolder holder = (SelectedServiceActivity.ServiceAdapter.ServiceViewHolder)viewHolder;
         s10.f(holder, "holder");
         Object item = this.items.get(position);
         s10.d(item, "data[position]");
         SerBean bean = (SerBean)item;
         s10.f(bean, "bean");
         CountryItemBinding binding = holder.binding;
         SelectedServiceActivity.ServiceAdapter serviceAdapter = this;
         SelectedServiceActivity activity = this.getActivity();
         boolean isSelected = s10.b(serviceAdapter.selectedName, bean.getSerName());

         AppUtils appUtils = AppUtils.INSTANCE;
         binding.countryIcon.setImageResource(appUtils.getCountryFlagRes(bean.getPa_coun()));
         binding.titleText.setText(bean.getSerName());
         if (isSelected) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_red_16);
            binding.titleText.setTextColor(activity.getColor(R.color.white));
            binding.checkIcon.setImageResource(R.drawable.ic_check);
         } else {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_white_16);
            binding.titleText.setTextColor(activity.getColor(R.color.color_282626));
            binding.checkIcon.setImageResource(R.drawable.ic_unchecked);
         }

         binding.d.setOnClickListener(new ServiceItemClickListener(serviceAdapter, bean));
      }

      @Override
      public RecyclerView.z_2 d(ViewGroup parent, int viewType) {
         s10.f(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         int layoutId = R.layout.item_service;
         ViewDataBinding dataBinding = androidx.databinding.c_2.c(inflater, layoutId, parent, false, null);
         s10.d(dataBinding, "inflate(\n               \u2026  false\n                )");
         CountryItemBinding itemBinding = (CountryItemBinding)dataBinding;
         return new SelectedServiceActivity.ServiceAdapter.ServiceViewHolder(itemBinding);
      }

      private SelectedServiceActivity getActivity() {
         return SelectedServiceActivity.this;
      }

      public final class ServiceViewHolder extends RecyclerView.z_2 {
         public final CountryItemBinding binding;

         public ServiceViewHolder(CountryItemBinding binding) {
            super(binding.d);
            this.binding = binding;
         }
      }
   }
}
