/*
 * Builds main-looper Handlers whose messages can be asynchronous, which means sync barriers do not
 * hold them back. asHandler picks how to construct one by API level. A coroutine dispatcher made
 * from such a handler on the main looper is kept at file level.
 */
@file:JvmName("HandlerDispatcher")

package ua

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * Left null if building the async handler throws.
 */
private val handlerHolder: HandlerDispatcher? = runCatching { asHandler(Looper.getMainLooper(), true).asCoroutineDispatcher() }.getOrNull()

@Suppress("DEPRECATION")
public fun asHandler(looper: Looper, async: Boolean): Handler = when {
    !async -> Handler(looper)
    // From API 28 the async handler comes from Handler.createAsync, reached by reflection.
    Build.VERSION.SDK_INT >= 28 -> Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, looper) as Handler
    else -> try {
        // Below API 28 the hidden (Looper, Callback, boolean) constructor is used with no callback
        // and async set to true.
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
        ).newInstance(looper, null, true)
    } catch (e: NoSuchMethodException) {
        // Hidden constructor absent. Fall back to non-async constructor.
        Handler(looper)
    }
}
