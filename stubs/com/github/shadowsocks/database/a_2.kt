// Stand-in for the shadowsocks library's key/value row com.github.shadowsocks.database.KeyValuePair, under the name
// App.kt calls (a = key, b(Long) = put).
package com.github.shadowsocks.database

class a_2 {
    var a: String = ""
    var value: Any? = null

    fun b(value: Long): a_2 {
        this.value = value
        return this
    }
}
