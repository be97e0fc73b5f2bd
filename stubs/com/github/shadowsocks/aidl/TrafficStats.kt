// Stand-in for the shadowsocks library's com.github.shadowsocks.aidl.TrafficStats (not served here).
package com.github.shadowsocks.aidl

/**
 * Unlike the library's parcelable class, this one carries no rates or totals.
 */
class TrafficStats
