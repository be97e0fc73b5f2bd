/*
 * Runs a ping command as a child process, reads all of its output and parses the round-trip
 * summary into whole milliseconds stored in the shared IntRef. The caller owns the IntRef and its
 * starting value. That value is returned unchanged when the command fails or prints no summary.
 */
package app.config

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class PingIpCoroutine(private val command: String, private val pingResult: Ref.IntRef) {

    companion object {
        /**
         * The ping program the server pings run. The system property "app.pingProgram" replaces the
         * device's one, so that runs and tests can point it away from the servers' addresses.
         */
        @JvmField
        var program: String = System.getProperty("app.pingProgram", "/system/bin/ping")
    }

    fun run(): Int {
        var regularResult: String? = null
        var process: Process? = null

        try {
            // If exec or a read throws an IOException, it is printed and regularResult stays null,
            // so parsing is skipped.
            process = Runtime.getRuntime().exec(command)

            val inputStream = process!!.inputStream
            val reader = BufferedReader(InputStreamReader(inputStream))
            val sb = StringBuilder()

            var line: String?
            while (true) {
                line = reader.readLine()
                if (line == null) {
                    break
                }
                sb.append(line).append("\n")
            }

            reader.close()
            inputStream.close()

            regularResult = sb.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // This runs in finally, so the child process is ended even when reading threw.
            process?.destroy()
        }
        if (regularResult != null) {
            try {
                val index = regularResult.indexOf("min/avg/max/mdev")
                if (index != -1) {
                    // Skip the "min/avg/max/mdev = " label to reach the values
                    val pingResultString = regularResult.substring(index + 19)
                    val pingResultStringArray =
                        pingResultString.split("/".toRegex()).toTypedArray()
                    // Index 0 holds the minimum, not the average; for example "12.6/15.1/20.0/2.3
                    // ms" stores 13.
                    pingResult.element = pingResultStringArray[0].toFloat().roundToInt()
                }
            } catch (e: Exception) {}
        }
        return pingResult.element
    }
}
