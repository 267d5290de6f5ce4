/*
 * A vertical layout that inflates the retry view into itself and reports taps on its retry button
 * to an optional Listener.
 */
package retry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.proyecto.egofit.R

class RetryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    interface Listener {
        fun onRetry()
    }

    var listener: Listener? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_retry, this, true)
        // The listener is read at click time, so it can be set after construction; while it is
        // null, taps do nothing.
        findViewById<View>(R.id.btn_retry).setOnClickListener { listener?.onRetry() }
    }
}
