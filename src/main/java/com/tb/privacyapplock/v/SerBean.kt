/*
 * Holds one server entry's account, port, password and location fields, plus a mutable ping delay.
 */
package com.tb.privacyapplock.v

import androidx.annotation.Keep

@Keep
data class SerBean(
	val pa_account: String,
	val pa_port: Int,
	val pa_password: String,
	val pa_coun: String,
	val pa_city: String,
	val pa_ip: String,
) {
	/**
	 * This is a body property, so data-class equals and hashCode ignore it.
	 */
	var pingDelay = Integer.MAX_VALUE
	val serName: String get() {
		// Example: pa_coun "A" with empty pa_city gives "A"; with pa_city "B" gives "A -B".
		return if (pa_city.isEmpty()) {
			pa_coun
		} else {
			"$pa_coun -$pa_city"
		}
	}
}
