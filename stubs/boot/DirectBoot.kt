// Stand-in for the shadowsocks library's direct-boot migration (DirectBoot.flushTrafficStats, not served here).
package boot

object DirectBoot {
    /**
     * The library copies traffic counted while the device was locked back into the profile database. Here the
     * profiles live in memory only, in one place, so there is nothing to copy.
     */
    fun flushTrafficStats() {
    }
}
