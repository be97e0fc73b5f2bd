/*
 * Holds ad configuration: two integer settings that default to 15 and 50, and one list of AdBeanPA
 * entries per named placement key.
 */
package com.tb.privacyapplock.adpa

import androidx.annotation.Keep

@Keep
data class AdBeanList(
    val pa_ma_ss:Int = 15,
    val pa_ma_cc:Int = 50,
    val pa_start_open: ArrayList<AdBeanPA>,
    val pa_home_na: ArrayList<AdBeanPA>,
    val pa_applock_in: ArrayList<AdBeanPA>,
    val prap_home_n: ArrayList<AdBeanPA>,
    val prap_vpn_n: ArrayList<AdBeanPA>,
    val prap_re_n: ArrayList<AdBeanPA>,
    val prap_link_i: ArrayList<AdBeanPA>,
    val prap_ser_back: ArrayList<AdBeanPA>,
)
