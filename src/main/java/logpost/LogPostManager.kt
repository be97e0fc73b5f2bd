/*
 * Collects device, app, locale and network details into a JSON object and posts it to a log server
 * with OkHttp, retrying failed sends after a delay. buildDeviceInfo reads adId, adTrackingState
 * and ipAddress, which postLogJob fills in before posting. postLogWithBuildInfo nests install
 * details into that object and posts it with ClearFlagAction, so a 200 reply sets the post-install
 * flag. loadCities is a separate blocking lookup of place and public IP.
 */
package logpost

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.tb.privacyapplock.App
import app.config.AppSettings
import app.config.AreaLimitHelper
import java.io.IOException
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.DebugLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import util.LockServiceStarter

object LogPostManager {

    /**
     * Advertising ID sent as "cardiff"; empty until postLogJob reads it.
     */
    var adId: String = ""
    /**
     * Sent as "appanage" in the install details; postLogJob sets "nod" when limit-ad-tracking is
     * on and "sickbed" otherwise.
     */
    var adTrackingState: String = "sickbed"
    /**
     * Sent as "mimi"; stays empty until an IP lookup returns a value.
     */
    var ipAddress: String = ""

    /** Where postLog sends the logs; its query follows. The system property "app.logServerUrl" replaces it. */
    @JvmField
    var logServerUrl: String = System.getProperty("app.logServerUrl", "https://skeleton.example/snippy/norse?")

    /**
     * Builds a fresh object on each call, so "lubbock" gets a new random UUID and "men" the
     * current time every time.
     */
    fun buildDeviceInfo(): JSONObject {
        val result = JSONObject()
        val context: Context = DeviceIdProvider.context
        val connectivityManager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Only an active Wi-Fi connection gives "wifi"; any other network type, or no network at
        // all, is reported as "4G".
        result.put("balcony", if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) "wifi" else "4G")
        result.put("mesh", "")
        result.put("cardiff", adId)
        result.put("adenoma", LockServiceStarter.getPackageInfo(App.getInstance()).versionName)
        result.put("pyroxene", Build.VERSION.RELEASE)
        result.put("enamel", App.getInstance().resources.displayMetrics.widthPixels.toString() + "*" + App.getInstance().resources.displayMetrics.heightPixels.toString())
        result.put("zeroes", App.getInstance().packageName)
        // Whole hours from UTC, truncated toward zero and ignoring daylight saving: an offset of
        // +5:30 gives 19800000 / 3600000 = 5.
        result.put("maureen", TimeZone.getDefault().rawOffset / (60 * 60 * 1000))
        result.put("lubbock", UUID.randomUUID().toString())
        result.put("change", Locale.getDefault().language + "_" + Locale.getDefault().country)
        result.put("snowy", Build.BRAND)
        result.put("carleton", Locale.getDefault().country)
        result.put("genteel", Build.MODEL)
        @Suppress("DEPRECATION")
        result.put("rigel", Build.CPU_ABI ?: Build.CPU_ABI2)
        result.put("vantage", Build.MANUFACTURER)
        @Suppress("DEPRECATION")
        result.put("lenin", (App.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperator)
        result.put("eddy", "hessian")
        result.put("men", System.currentTimeMillis())
        val deviceId = DeviceIdProvider.getDeviceId()
        // The device ID is sent twice: as the hex of its MD5 under "stalwart" and unchanged under
        // "acre".
        val digest = MessageDigest.getInstance("MD5").digest(deviceId.toByteArray())
        val hex = StringBuilder(2 * digest.size)
        for (b in digest) {
            // A negative byte gives eight hex digits, e.g. -1 gives "ffffffff"; a small positive
            // one gives a single digit, e.g. 10 gives "a", which is padded to "0a". Keeping the
            // last two characters leaves exactly two digits per byte, so the 16-byte digest
            // becomes 32 characters.
            val byteHex = Integer.toHexString(b.toInt())
            val padded = if (b < 16) "0$byteHex" else byteHex
            hex.append(padded.substring(padded.length - 2))
        }
        result.put("stalwart", hex.toString())
        result.put("acre", DeviceIdProvider.getDeviceId())
        result.put("mimi", ipAddress)

        return result
    }

    /**
     * 发送日志数据
     */
    fun postLog(json: JSONObject, onSuccess: () -> Unit, retryCount: Int) {
        DebugLogger.log("postLog-->$json")
        val client = OkHttpClient()
        // The header, the query and the body's "men" carry the same timestamp when json has "men";
        // otherwise the current time is used.
        var time = System.currentTimeMillis()
        runCatching {
            time = json.optLong("men", System.currentTimeMillis())
        }
        val builder = Request.Builder()
        builder.header("pyroxene", urlEncode(Build.VERSION.RELEASE))
        builder.header("carleton", urlEncode(Locale.getDefault().country))
        builder.header("men", time.toString())
        // Parameters are appended directly after logServerUrl, whose default ends in "?", so the
        // query starts with "&".
        builder.url(
            logServerUrl +
                    "&zeroes=${App.getInstance().packageName}&snowy=${urlEncode(Build.BRAND)}&shrub=&men=$time"
        )
        builder.post(json.toString().toRequestBody("application/json".toMediaType()))
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                DebugLogger.logWithTag("postLog--onFailure?$e", "Vault Box")
                if (retryCount > 0) {
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(30 * 1000)
                        postLog(json, onSuccess, retryCount - 1)
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                DebugLogger.log("postLog--> onResponse-->$response")
                // string() reads and consumes the body, which is only logged.
                DebugLogger.log("postLog--> onResponse-->${response.body?.string()}")
                if (response.isSuccessful) {
                    if (response.code == 200) {
                        onSuccess()
                    }
                }
            }
        })
    }

    /**
     * @param json installReferrer详情
     */
    fun postLogWithBuildInfo(json: JSONObject) {
        // Referrer fields missing from json become "", 0 or false through the opt getters, so
        // partial input still posts.
        val result = buildDeviceInfo()
        val installInfo = JSONObject()
        installInfo.put("rampage", "build/" + Build.ID)
        installInfo.put("neoprene", WebSettings.getDefaultUserAgent(App.getInstance()))
        installInfo.put("appanage", adTrackingState)
        installInfo.put("hem", json.optString("hem"))
        installInfo.put("emil", json.optString("emil"))
        installInfo.put("labour", json.optLong("labour"))
        installInfo.put("howell", json.optLong("howell"))
        installInfo.put("bleach", json.optLong("bleach"))
        installInfo.put("cyril", json.optLong("cyril"))
        // Install and update times come from the app's own package info, not from json.
        installInfo.put("select", LockServiceStarter.getPackageInfo(App.getInstance()).firstInstallTime)
        installInfo.put("ductile", LockServiceStarter.getPackageInfo(App.getInstance()).lastUpdateTime)
        installInfo.put("cyanate", json.optBoolean("cyanate"))
        result.put("dogleg", installInfo)
        // A 200 reply sets the post-install flag through ClearFlagAction; failed sends retry up to
        // three more times.
        postLog(result, ClearFlagAction, 3)
    }


    /**
     * Blocking lookup, at the country lookup's address (AreaLimitHelper.lookupUrl), of where the device
     * is seen from: (city, or the country when the answer has no city; public IP). ("", "") when the
     * lookup fails or does not answer 200.
     */
    fun loadCities(): Pair<String, String> {
        // Any exception, including a non-200 status, a missing body or unparsable JSON, ends in
        // ("", "").
        return runCatching {
            val request = Request.Builder().url(AreaLimitHelper.lookupUrl).get().build()
            // Runs on the calling thread, so on Android it has to be called off the main thread.
            val body = OkHttpClient().newCall(request).execute().use { response ->
                if (response.code != 200) throw IOException("ip lookup: HTTP ${response.code}")
                response.body?.string() ?: ""
            }
            val json = JSONObject(body)
            // An empty or absent city falls back to the country, e.g. an answer with only country
            // and ip gives (country, ip).
            val place = json.optString("city").ifEmpty { json.optString("country") }
            Pair(place, json.optString("ip"))
        }.getOrDefault(Pair("", ""))
    }

    /**
     * Encodes as form data, so a space becomes "+".
     */
    fun urlEncode(str: String) = URLEncoder.encode(str, "UTF-8")


    /**
     * 响应成功后修改postInstall标识为true
     */
    object ClearFlagAction : () -> Unit {
        // Runs only after a 200 reply, so the flag stays false while posts fail, and postLogJob
        // posts the install details again the next time it runs.
        override fun invoke() {
            AppSettings.setPostInstallLog(true)
        }
    }
}
