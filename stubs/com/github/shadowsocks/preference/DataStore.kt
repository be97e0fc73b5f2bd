// Stand-in for the shadowsocks library's com.github.shadowsocks.preference.DataStore and its public store
// (OrmLitePreferenceDataStore over the key/value table), kept in memory.
package com.github.shadowsocks.preference

import com.github.shadowsocks.database.KeyValuePair
import java.util.concurrent.ConcurrentHashMap

object DataStore {
    val publicStore = OrmLitePreferenceDataStore()

    /**
     * Here only the stored flag decides, while the library also requires the device to support
     * direct boot.
     */
    val directBootAware: Boolean get() = publicStore.getBoolean("directBootAware") ?: false

    var profileId: Long
        get() = publicStore.getLong("profileId") ?: 0
        set(value) = publicStore.putLong("profileId", value)
}

class OrmLitePreferenceDataStore {
    val pairDao = PairDao()

    fun getLong(key: String): Long? = pairDao.get(key)?.value as? Long

    fun getBoolean(key: String): Boolean? = pairDao.get(key)?.value as? Boolean

    fun putLong(key: String, value: Long) {
        val pair = KeyValuePair()
        pair.key = key
        pairDao.createOrUpdate(pair.put(value))
        fireChangeListener(key)
    }

    /** Nothing in this app listens for changes, so there is no one to tell. */
    fun fireChangeListener(key: String) {
    }

    /** The key/value table. */
    class PairDao {
        private val pairs = ConcurrentHashMap<String, KeyValuePair>()

        fun get(key: String): KeyValuePair? = pairs[key]

        fun createOrUpdate(pair: KeyValuePair) {
            pairs[pair.key] = pair
        }

        internal fun reset() = pairs.clear()
    }
}
