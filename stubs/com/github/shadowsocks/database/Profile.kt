// Stand-in for the shadowsocks library's com.github.shadowsocks.database.Profile (not served here): a server entry.
package com.github.shadowsocks.database

class Profile {
    var id: Long = 0
    var name: String? = ""
    var host: String = ""
    /** The library calls it remotePort. */
    var port: Int = 0
    var password: String = ""
    var method: String = ""
    var plugin: String? = null

    // feature settings, shared between profiles by copyFeatureSettingsTo()
    var route: String = "all"
    var ipv6: Boolean = false
    var proxyApps: Boolean = false
    var bypass: Boolean = false
    var individual: String = ""
    var udpdns: Boolean = false
    var metered: Boolean = false

    /** Gives [profile] this profile's feature settings. */
    fun copyFeatureSettingsTo(profile: Profile) {
        profile.route = route
        profile.ipv6 = ipv6
        profile.proxyApps = proxyApps
        profile.bypass = bypass
        profile.individual = individual
        profile.udpdns = udpdns
        profile.metered = metered
    }

    companion object {
        /** "method:password@host:port" (legacy ss:// body). */
        @JvmField
        val legacyPattern = "^(.+?):(.*)@(.+?):(\\d+?)$".toRegex()

        /** "method:password" (SIP002 user info). */
        @JvmField
        val userInfoPattern = "^(.+?):(.*)$".toRegex()
    }
}
