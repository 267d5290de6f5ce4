package gc

import android.view.View
import androidx.fragment.app.Fragment

/** A toolbar's back (tag 28): leaves the screen. */
class BackClickListener(private val fragment: Fragment, private val tag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
