package logpost

import org.json.JSONObject

/**
 * Blocking lookup of the device's public IP through LogPostManager.ipLookupUrl; "" when it fails.
 */
fun getIpAddress(): String {
    return runCatching {
        JSONObject(LogPostManager.fetchIpInfo()).optString("ip")
    }.getOrDefault("")
}
