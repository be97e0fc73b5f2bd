/*
 * Wraps one mutable list of strings; @Keep stops shrinkers removing or renaming it.
 */
package com.tb.privacyapplock.v

import androidx.annotation.Keep

@Keep
data class FastCity(
	val paCity: ArrayList<String>
)
