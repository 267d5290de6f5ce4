package support

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Lets background work (HTTP to the stubs backend, coroutines on IO) finish and runs what it posts
 * to the main thread (the clock moving on, so animations end), until [done] holds or [timeoutMs] passes. Returns whether [done] held.
 */
fun awaitUi(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
    }
}
