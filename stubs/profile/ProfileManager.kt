// Stand-in for the shadowsocks library's com.github.shadowsocks.database.ProfileManager (not served here); profiles are
// kept in memory.
package profile

import com.github.shadowsocks.database.Profile
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object ProfileManager {
    private val profiles = ConcurrentHashMap<Long, Profile>()
    private val nextId = AtomicLong(1)

    fun getProfile(id: Long): Profile? = profiles[id]

    /** Stores the profile under a new id, which it sets on the profile. */
    fun createProfile(profile: Profile): Profile {
        profile.id = nextId.getAndIncrement()
        profiles[profile.id] = profile
        return profile
    }

    fun updateProfile(profile: Profile) {
        // Also inserts an unknown id, where the library's updateProfile fails its check.
        profiles[profile.id] = profile
    }

    internal fun reset() {
        profiles.clear()
        nextId.set(1)
    }
}
