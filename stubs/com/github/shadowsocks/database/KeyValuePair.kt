// Stand-in for the shadowsocks library's key/value row com.github.shadowsocks.database.KeyValuePair.
package com.github.shadowsocks.database

/**
 * The library's row keeps a type tag and the value encoded as bytes; here value holds the object
 * itself.
 */
class KeyValuePair {
    var key: String = ""
    var value: Any? = null

    fun put(value: Long): KeyValuePair {
        this.value = value
        return this
    }
}
