package logpost

/**
 * Blocking lookup of the device's public IP (the "ip" of LogPostManager.loadCities); "" when it fails.
 */
fun getIpAddress(): String = LogPostManager.loadCities().second
