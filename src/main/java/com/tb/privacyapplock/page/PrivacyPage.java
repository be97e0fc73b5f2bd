/*
 * Screen that shows a web page inside a WebView, with back icon clicks routed to
 * DialogClickRouter.
 */
package com.tb.privacyapplock.page;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.BaseActivity;

import com.privacy.applock.unlimited.R;

import app.databinding.WebPageBinding;

import app.dialogs.DialogClickRouter;

public final class PrivacyPage extends BaseActivity<WebPageBinding> {
   public static final int NO_FLAG = 0;

   public PrivacyPage() {
      super(R.layout.activity_privacy);
   }

   @Override
   public void initViews() {
      WebPageBinding binding = this.getBinding();
      binding.backIcon.setOnClickListener(new DialogClickRouter(this));
      WebView webView = binding.webView;
      // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
      // an external browser.
      webView.setWebViewClient(new WebViewClient());
      webView.loadUrl("https://policy-site.example/home");
   }
}
