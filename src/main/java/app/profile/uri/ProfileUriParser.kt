package app.profile.uri

import android.util.Base64
import androidx.core.net.toUri
import com.github.shadowsocks.database.Profile
import timber.log.Timber
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

/**
 * Turns a matched link into a Profile, or returns null when the link cannot be read. Each new
 * Profile gets the feature settings of feature, when one is given, before its fields are set.
 */
class ProfileUriParser(private val feature: Profile?) : (MatchResult) -> Profile? {

    override fun invoke(match: MatchResult): Profile? {
        val parsed = match.value.toUri()
        var profile: Profile? = null
        try {
            // With no user info, the host part is the base64 of the whole entry; groups 1 to 4 of
            // legacyPattern become method, password, host and port.
            if (parsed.userInfo == null) {
                val legacyEntry = Profile.legacyPattern.matchEntire(String(Base64.decode(parsed.host, Base64.NO_PADDING)))
                if (legacyEntry != null) {
                    profile = Profile()
                    if (feature != null)
                        feature.copyFeatureSettingsTo(profile)
                    val parts = legacyEntry.groupValues
                    // Locale.ENGLISH keeps lowercasing the same on every device locale, for
                    // example a Turkish one.
                    profile.method = parts[1].lowercase(Locale.ENGLISH)
                    profile.password = parts[2]
                    profile.host = parts[3]
                    // A non-numeric port throws NumberFormatException, which is an
                    // IllegalArgumentException, so the catch below returns null.
                    profile.port = parts[4].toInt()
                    profile.plugin = parsed.getQueryParameter("plugin")
                    profile.name = parsed.fragment
                } else {
                    // the link carries credentials, so it is not written to the log
                    Timber.d("Unrecognized URI")
                    profile = null
                }
            }else {
                // Here only method and password are in the URL-safe base64 user info. Host, port
                // and name come from the link itself.
                val userInfoEntry = Profile.userInfoPattern.matchEntire(String(Base64.decode(parsed.userInfo, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)))
                if (userInfoEntry != null) {
                    profile = Profile()
                    if (feature != null)
                        feature.copyFeatureSettingsTo(profile)
                    val parts = userInfoEntry.groupValues
                    profile.method = parts[1]
                    profile.password = parts[2]
                    try {
                        val url = URI(match.value)
                        // java.net.URI gives a null host for a link that is not server-based,
                        // which is stored as "".
                        profile.host = url.host ?: ""
                        // IPv6 hosts come wrapped in brackets
                        if (profile.host.firstOrNull() == '[' && profile.host.lastOrNull() == ']') {
                            // For example, "[::1]" becomes "::1".
                            profile.host = profile.host.substring(1, profile.host.length - 1)
                        }
                        // URI.getPort returns -1 when the link has no port.
                        profile.port = url.port
                        profile.plugin = parsed.getQueryParameter("plugin")
                        // Unlike the other branch, a missing fragment becomes "" rather than null.
                        profile.name = parsed.fragment ?: ""
                    } catch (e: URISyntaxException) {
                        Timber.d("Invalid URI")
                        profile = null
                    }

                } else {
                    Timber.d("Unknown user info")
                    profile = null
                }
            }
        } catch (e: IllegalArgumentException) {
            Timber.d("Invalid base64 detected")
            profile = null
        }

        return profile
    }
}
