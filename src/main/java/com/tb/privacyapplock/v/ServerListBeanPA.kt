/*
 * Wraps a mutable list of SerBean entries; @Keep stops shrinkers removing or renaming it.
 */
package com.tb.privacyapplock.v

import androidx.annotation.Keep

@Keep
data class ServerListBeanPA(
	val pa_server : ArrayList<SerBean>
)
