/*
 * Loads, caches and shows ads for each AdPlacement, and reports paid values and show and click
 * counts. loadAd picks the placement's configured candidates, sorts them and passes an iterator to
 * loadAdCandidate, which tries them one at a time. A failure moves to the next candidate, and once
 * the list runs out the whole list is fetched again while retryCount is above zero. A success
 * stores the ad on space.requester and attaches a paid listener whose data later reaches
 * postAdValue; showAd consumes that stored ad once. The placement's enabled flag is set while a
 * chain runs, so loadAd ignores further calls for that placement until the flag is cleared.
 */
package app.adloader

import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.common.internal.Preconditions
import com.privacy.applock.unlimited.R
import com.tb.privacyapplock.App
import com.tb.privacyapplock.adpa.AdBeanPA
import com.tb.privacyapplock.adpa.AdPlacement
import com.tb.privacyapplock.adpa.NativeAdViewObserver
import logging.DebugLogger
import app.config.AppSettings
import logpost.LogEvent
import logpost.LogPostManager
import app.di.AdSizeParcel
import app.di.AdRequestDataBuilder
import app.di.AdRequestData
import app.di.AppOpenAdOptions
import app.di.NativeAdOptionsParcel
import app.di.MediationAdapterCreator
import app.di.NativeAdLoaderBuilder
import app.di.AdLoaderClient
import app.di.AppOpenAdLoadCallbackProxy
import app.di.AdLoaderBody
import app.di.AppOpenAdManagerCreator
import app.di.AppOpenAdManager
import app.di.NativeAdLoaderBuilderCreator
import app.di.AdListenerProxy
import app.di.NativeAdLoadedListenerProxy
import app.di.ClientApiHolder
import app.di.AdRequestMapper
import w4.AdClientLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.Collections

object AdUtils {
    /**
     * Created on first use; its application is the Context passed to every SDK load call below.
     */
    private val adProvider: ApplicationHolder by lazy {
        ApplicationHolder(App.getInstance())
    }
    /**
     * Starts a load chain unless one is already running, an ad is already cached or AdConfig
     * reports its limit reached. retryCount is the number of extra full passes allowed after every
     * candidate fails.
     */
    fun loadAd(
        space: AdPlacement,
        retryCount: Int,
    ) {
        // enabled serves as the in-progress flag: it is set below when a chain starts and cleared
        // by loadAdCandidate on success or once candidates run out, so true here means a chain is
        // already running.
        if (space.enabled) return

        if (space.requester.cachedAd() != null) {
            DebugLogger.warn("loadAd have ad cache ${space.placementId}", "Privacy-AdTAG")
            return
        }
        if(AdConfig.isLimitReached()){
            DebugLogger.warn("loadAd ad limit", "Privacy-AdTAG")
            return
        }

        var candidates: ArrayList<AdBeanPA> = ArrayList()
        // Any exception while reading or sorting the list leaves it empty, which ends in the
        // no-configure warning instead of a crash.
        runCatching {
            candidates = when (space) {
                AdPlacement.SPLASH -> AdConfig.getConfig().pa_start_open
                AdPlacement.MAIN_NATIVE -> AdConfig.getConfig().pa_home_na
                AdPlacement.LOCK_I -> AdConfig.getConfig().pa_applock_in
                AdPlacement.HOME_N -> AdConfig.getConfig().prap_home_n
                AdPlacement.V_HOME_N -> AdConfig.getConfig().prap_vpn_n
                AdPlacement.V_RESULT_N -> AdConfig.getConfig().prap_re_n
                AdPlacement.V_CONNECTION_I -> AdConfig.getConfig().prap_link_i
                AdPlacement.V_SER_BACK_I -> AdConfig.getConfig().prap_ser_back
            }
            // Sorts the returned list in place with AdPriorityComparator, which fixes the order
            // candidates are tried in; a list of one needs no sort.
            if (candidates.size > 1) Collections.sort(candidates, AdPriorityComparator())
        }.onFailure {
            candidates = ArrayList()
        }

        val iterator = candidates.iterator()
        if (iterator.hasNext()) {
            // Set before the first request so that calls arriving during the asynchronous load
            // return early.
            space.enabled = true
            loadAdCandidate(space, iterator, retryCount)
        } else {
            DebugLogger.warn("no configure ${space.placementId}", "Privacy-AdTAG")
        }
    }

    /**
     * Requests one candidate taken from the shared iterator. The same iterator is passed down
     * every recursive call, so each candidate is tried at most once per pass. The caller must
     * ensure hasNext() is true, because next() is called without a check.
     */
    fun loadAdCandidate(
        space: AdPlacement,
        iterator: Iterator<AdBeanPA>,
        retryCount: Int,
    ) {
        val current = iterator.next()
        DebugLogger.info("loadAd ${space.placementId} ---${current}", "Privacy-AdTAG")

        // Worked case with retryCount 1 and candidates A and B: A fails and B is tried; B fails,
        // enabled is cleared and loadAd(space, 0) fetches and sorts the list again; if A and B
        // fail once more, the chain ends because retryCount is 0.
        fun tryNextOrRetry() {
            DebugLogger.warn("ad loadFailed ${space.placementId} ---${current}", "Privacy-AdTAG")
            if (iterator.hasNext()) {
                loadAdCandidate(space, iterator, retryCount)
            } else {
                space.enabled = false
                if (retryCount > 0) {
                    loadAd(space, retryCount - 1)
                }
            }
        }

        // Stores the ad and its load time on the requester and clears enabled, so a later loadAd
        // returns early on the cached ad instead of on the flag.
        fun loadSuccessInline(ad: Any) {
            DebugLogger.info("ad loadSuccess ${space.placementId} ---${current}", "Privacy-AdTAG")
            space.requester.ad = ad
            space.requester.loadedAt = System.currentTimeMillis()
            space.enabled = false

            val idd: String = current.pa_idd
            val soo: String = current.pa_soo

            // Starts as two empty strings and is filled asynchronously; the paid listener holds
            // the ref itself, so it sees the looked-up cities only if the lookup has finished.
            // postAdValue treats an empty first value as not loaded.
            val citiesRef: Ref.ObjectRef<Pair<String, String>> = Ref.ObjectRef<Pair<String, String>>()
            citiesRef.element = Pair("", "")

            CoroutineScope(Dispatchers.IO).launch {
                citiesRef.element = loadCities()
            }

            // The last argument marks the format passed to the listener: 0 for app-open, 1 for
            // interstitial, 2 for native. Other ad types get no paid listener.
            if (ad is AppOpenAd) {
                ad.setOnPaidEventListener(
                    AdRequestParams(
                        ad,
                        idd,
                        soo,
                        space,
                        citiesRef,
                        0
                    )
                )
            } else if (ad is InterstitialAd) {
                ad.setOnPaidEventListener(
                    AdRequestParams(
                        ad, idd, soo, space, citiesRef, 1
                    )
                )
            } else if (ad is NativeAd) {
                ad.setOnPaidEventListener(
                    AdRequestParams(ad, idd, soo, space, citiesRef, 2)
                )
            }
        }

        // Function references let the SDK callbacks reach the local functions, which close over
        // current, iterator and retryCount.
        val handleLoadFailure = ::tryNextOrRetry
        val handleLoadSuccess = ::loadSuccessInline
        // Used only by the native branch, where clicks arrive through the ad listener.
        val adClickCallback = { AdUtils.onAdClick(space) }

        // Only the admob source issues a request; any other pa_soo goes to the else branch below.
        if (current.pa_soo == "admob") {
            val idd = current.pa_idd
            when (current.pa_tyy) {

                "inter" -> {
                    // Plain request with no extras, unlike the open and native requests.
                    val adRequest = AdRequest(AdRequest.Builder())
                    InterstitialAd.load(
                        adProvider.application, idd, adRequest,
                        AdLoadListener(handleLoadFailure, handleLoadSuccess)
                    )
                }
                "open" -> {
                    // Request that also carries the registered test device id
                    val requestBuilder = AdRequestDataBuilder()
                    requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
                    val adRequest = AdRequestData(requestBuilder)
                    val context = adProvider.application
                    val loadCallback = NativeAdLoadListener(handleLoadFailure, handleLoadSuccess)
                    // Google's Preconditions.checkNotNull throws NullPointerException with the
                    // given message when the value is null.
                    Preconditions.checkNotNull(context, "Context cannot be null.")
                    Preconditions.checkNotNull(idd, "adUnitId cannot be null.")
                    val adapterCreator = MediationAdapterCreator()
                    val requestMapper = AdRequestMapper.instance
                    try {
                        val adSize = AdSizeParcel.appOpen()
                        val clientApi = ClientApiHolder.instance.clientApi
                        val adManager = AppOpenAdManagerCreator(clientApi, context, adSize, idd, adapterCreator, 1)
                            .create(context, false) as AppOpenAdManager?
                        val appOpenOptions = AppOpenAdOptions(1)
                        // The cast allows null; in that case no request is sent.
                        if (adManager != null) {
                            adManager.setAppOpenAdOptions(appOpenOptions)
                            adManager.setLoadCallback(AppOpenAdLoadCallbackProxy(loadCallback, idd))
                            adManager.loadAd(requestMapper.map(context, adRequest))
                        }
                    } catch (e: RemoteException) {
                        AdClientLog.remoteCallError("#007 Could not call remote method.", e)
                    }
                }

                "native" -> {
                    val context = adProvider.application
                    Preconditions.checkNotNull(context, "context cannot be null")

                    val clientApi = ClientApiHolder.instance.clientApi
                    val adapterCreator = MediationAdapterCreator()
                    // The builder comes from the creator and is cast directly, so a different
                    // return type would throw ClassCastException here.
                    val loaderBuilder = NativeAdLoaderBuilderCreator(clientApi, context, idd, adapterCreator).create(context, false) as NativeAdLoaderBuilder

                    // Each setter has its own try, so one RemoteException does not skip the
                    // listeners and options set after it.
                    try {
                        loaderBuilder.setNativeAdListener(NativeAdLoadedListenerProxy(handleLoadSuccess))
                    } catch (e: RemoteException) {
                        AdClientLog.warning("Failed to add google native ad listener", e)
                    }

                    // Reports load failures to the candidate chain and clicks to onAdClick.
                    val adListener = AdLoadFailureCallback(handleLoadFailure, adClickCallback)
                    try {
                        loaderBuilder.setAdListener(AdListenerProxy(adListener))
                    } catch (e: RemoteException) {
                        AdClientLog.warning("Failed to set AdListener.", e)
                    }
                    try {
                        loaderBuilder.setNativeAdOptions(NativeAdOptionsParcel(4, false, -1, false, 3, null, false, 0))
                    } catch (e: RemoteException) {
                        AdClientLog.warning("Failed to specify native ad options", e)
                    }

                    // If building fails, a loader with an empty body is created so that the loadAd
                    // call below still has a target.
                    val adLoader = try {
                        AdLoader(context, loaderBuilder.build(), AdRequestMapper.instance)
                    } catch (e: RemoteException) {
                        AdClientLog.error("Failed to build AdLoader.", e)
                        AdLoader(
                            context, AdLoaderClient(AdLoaderBody()), AdRequestMapper.instance
                        )
                    }
                    // Request that also carries the registered test device id
                    val requestBuilder = AdRequestDataBuilder()
                    requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
                    val adRequest = AdRequestData(requestBuilder)
                    try {
                        // The request is mapped with the loader's own context and mapper before it
                        // is sent.
                        adLoader.loader.loadAd(adLoader.requestMapper.map(adLoader.context, adRequest))
                    } catch (e: RemoteException) {
                        AdClientLog.error("Failed to load ad.", e)
                    }
                }

                // No request is sent for another pa_tyy, so the chain moves on as after a failure.
                else -> handleLoadFailure()
            }
        } else {
            DebugLogger.info("not support ad product", "Privacy-AdTAG")
            // Without this the chain would stop here with enabled still set, and the placement
            // would never load again.
            handleLoadFailure()
        }
    }

    /**
     * Moves the lookup onto the IO dispatcher, so it is safe to call from any coroutine.
     */
    private suspend fun loadCities(): Pair<String, String> = withContext(Dispatchers.IO) {
        LogPostManager.loadCities()
    }

    /**
     * Posts one AD_VALUE log for a paid event. cachedCities holds the cities looked up at load
     * time; a fresh lookup is always made for the time of the event.
     */
    fun postAdValue(
        adValue: AdValue,
        adNetwork: String,
        adSource: String,
        adUnitId: String,
        adFormat: String,
        placement: AdPlacement,
        cachedCities: Pair<String, String>
    ) {
        // Runs in its own IO scope, so the caller returns at once and failures do not reach it.
        CoroutineScope(Dispatchers.IO).launch {
            val freshCities = loadCities()
            // Example: if the load-time lookup had not finished, cachedCities is ("", ""), so the
            // fresh pair is reported as both the request and the show city.
            val cities = if (cachedCities.first.isEmpty()) freshCities else cachedCities

            val adData = JSONObject()
            adData.put("colloq", adValue.valueMicros)
            adData.put("portrait", adValue.currencyCode)
            adData.put("lemming", adSource)
            adData.put("pigpen", adUnitId)
            adData.put("schlitz", adNetwork)
            adData.put("hundred", placement.placementId)
            adData.put("heroism", adFormat)

            // adValue.precisionType is used directly as an index, so it must lie in 0..3. For example, 2 gives
            // "PUBLISHER_PROVIDED".
            val type = arrayListOf("UNKNOWN", "ESTIMATED", "PUBLISHER_PROVIDED", "PRECISE")[adValue.precisionType]
            adData.put("malta", type)
            adData.put("benefit", cities.first)
            // benefit holds the request-time city, while burton always holds the city from this
            // call.
            adData.put("burton", freshCities.first)

            val requestIp = cities.second
            val showIp = freshCities.second

            // The ad fields are nested under skippy and the two city values under downwind inside
            // the device info object.
            val info = LogPostManager.buildDeviceInfo()
            info.put("skippy", adData)
            val networkInfo = JSONObject()
            networkInfo.put("pap_request_city", requestIp)
            networkInfo.put("pap_show_city", showIp)
            info.put("downwind", networkInfo)
            LogPostManager.postLog(info, LogEvent.AD_VALUE, 0)
        }
    }

    /**
     * Returns true once a cached ad has been handed to the SDK or placed in adParent, and false
     * when nothing is shown. Native ads need both adParent and a layoutId on the placement.
     */
    fun showAd(
        owner: ComponentActivity,
        space: AdPlacement,
        adParent: ViewGroup? = null,
        adClose: () -> Unit = {},
    ): Boolean {
        // Shows only while the activity is resumed; the cached ad stays available for a later
        // call.
        if (owner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return false
        }
        val ad = space.requester.cachedAd() ?: return false
        val adEventListener = AdEventListener(space, adClose)
        when (ad) {
            is AppOpenAd -> {
                ad.setFullScreenContentCallback(adEventListener)
                ad.show(owner)
            }

            is InterstitialAd -> {
                ad.setFullScreenContentCallback(adEventListener)
                ad.show(owner)
            }

            is NativeAd -> {
                // Returning before the clearing below keeps the native ad cached for a later call
                // that supplies what is missing.
                if (adParent == null) {
                    DebugLogger.warn("not find nativeAdParent ${space.placementId}", "Privacy-AdTAG")
                    return false
                }
                if (space.layoutId == -1) {
                    DebugLogger.warn("not find layoutId ${space.placementId}", "Privacy-AdTAG")
                    return false
                }
                // Inflated without a parent; the layout root must be a NativeAdView, or the cast
                // below throws ClassCastException.
                val uiNativeAd = owner.layoutInflater.inflate(space.layoutId, null)
                uiNativeAd as NativeAdView
                uiNativeAd.setMediaView(uiNativeAd.findViewById(R.id.ad_media))
                uiNativeAd.setHeadlineView(uiNativeAd.findViewById(R.id.ad_headline))
                uiNativeAd.setCallToActionView(uiNativeAd.findViewById(R.id.ad_call_to_action))
                uiNativeAd.setIconView(uiNativeAd.findViewById(R.id.ad_app_icon))
                uiNativeAd.setBodyView(uiNativeAd.findViewById(R.id.ad_body))
                (uiNativeAd.headlineView as TextView).text = ad.headline
                ad.mediaContent?.let {
                    uiNativeAd.mediaView?.setMediaContent(it)
                }
                // INVISIBLE hides a missing asset while keeping its space in the layout.
                if (ad.body == null) {
                    uiNativeAd.bodyView?.visibility = View.INVISIBLE
                } else {
                    uiNativeAd.bodyView?.visibility = View.VISIBLE
                    (uiNativeAd.bodyView as TextView).text = ad.body
                }
                if (ad.callToAction == null) {
                    uiNativeAd.callToActionView?.visibility = View.INVISIBLE
                } else {
                    uiNativeAd.callToActionView?.visibility = View.VISIBLE
                    (uiNativeAd.callToActionView as TextView).text = ad.callToAction
                }
                if (ad.icon == null) {
                    uiNativeAd.iconView?.visibility = View.INVISIBLE
                } else {
                    (uiNativeAd.iconView as ImageView).setImageDrawable(
                        ad.icon?.drawable
                    )
                    uiNativeAd.iconView?.visibility = View.VISIBLE
                }
                // Called after every asset view is registered and filled.
                uiNativeAd.setNativeAd(ad)
                // Replaces any ad view shown before in the same container.
                adParent.removeAllViews()
                adParent.addView(uiNativeAd)
                owner.lifecycle.addObserver(
                    NativeAdViewObserver(
                        owner,
                        uiNativeAd
                    )
                )
                // Native shows are counted here at once, since they have no full-screen callback.
                onAdShow(space)
            }

            else -> {
                // An unknown ad type is only logged, but it is still cleared below and the method
                // reports true.
                DebugLogger.warn("not impl ${space.requester.cachedAd()}", "Privacy-AdTAG")
            }
        }
        // Clears the cache so each loaded ad is shown at most once; the next loadAd call can then
        // fetch a new one.
        space.requester.ad = null
        return true
    }

    fun onAdShow(space: AdPlacement) {
        DebugLogger.info("ad adShow ${space.placementId}", "Privacy-AdTAG")
        // The counter is raised in memory and written to MMKV under a key built from show, so the
        // stored value follows the in-memory count.
        AdConfig.showCount++
        AppSettings.mmkv.encode(AdConfig.keyForToday("show"), AdConfig.showCount)
    }

    fun onAdClick(space: AdPlacement) {
        DebugLogger.info("ad adClick ${space.placementId}", "Privacy-AdTAG")
        // Same pattern as onAdShow, stored under a key built from click.
        AdConfig.clickCount++
        AppSettings.mmkv.encode(AdConfig.keyForToday("click"), AdConfig.clickCount)
    }

    fun resolveAdNetwork(mediationAdapterClassName: String?) : String {
        // The match is case-sensitive: a name containing facebook gives facebook, while a name
        // with only Facebook, or a null name, gives admob.
        return if (mediationAdapterClassName?.contains("facebook") == true) {
            "facebook"
        } else {
            "admob"
        }
    }
}
