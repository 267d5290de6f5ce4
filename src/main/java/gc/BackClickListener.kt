/*
 * Click listener that triggers the host activity's back handling; it does nothing when the
 * fragment is detached.
 */
package gc

import android.view.View
import androidx.fragment.app.Fragment

class BackClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
