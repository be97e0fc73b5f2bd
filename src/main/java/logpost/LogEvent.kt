/*
 * A no-op action for logs whose success needs no follow-up.
 */
package logpost

/**
 * onSuccess actions for logs whose success changes nothing, like the ad revenue log (AD_VALUE).
 */
enum class LogEvent : () -> Unit {
    AD_VALUE;

    override fun invoke() {
    }
}
