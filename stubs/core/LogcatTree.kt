// Stand-in for the shadowsocks library's Timber tree planted by Core.init (not served here): logs to logcat.
package core

import timber.log.Timber

class LogcatTree : Timber.DebugTree()
