/*
 * Reports a sport and its new checked state to the holder's delegate when clicked. The view must
 * be a CompoundButton.
 */
package app.click

import android.view.View
import android.widget.CompoundButton
import app.training.viewholder.ElementSelectionViewHolder
import com.zalnerix.common.entities.api.training.addreplace.Sport

class SportClickListener(
    private val holder: ElementSelectionViewHolder,
    private val sport: Sport
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.delegate.onSportSelected(sport, (v as CompoundButton).isChecked)
    }
}
