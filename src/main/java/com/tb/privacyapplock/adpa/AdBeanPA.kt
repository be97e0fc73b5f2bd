/*
 * Describes one ad entry. toString renders it as pa_waa, a dash, then pa_idd.
 */
package com.tb.privacyapplock.adpa

import androidx.annotation.Keep

@Keep
data class AdBeanPA(
    val pa_tyy: String,
    val pa_waa: Int,
    val pa_soo: String,
    val pa_idd: String
){
    override fun toString(): String {
        return "$pa_waa-$pa_idd"
    }
}
