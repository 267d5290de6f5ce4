/*
 * Binds one row of an add-or-replace picker that shows an activity or a sport with its name, image
 * and a selection switch. Each bind reads the shared ElementsSelectedToAddOrReplace object, sets
 * the switch and the click-area view from it, then attaches a switch listener built from this
 * holder and the bound element. In mode 1 only the first selected entry is compared, and every
 * other row is locked behind the click area.
 */
package app.training.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.click.ActivityClickListener
import app.click.SportClickListener
import app.training.databinding.ElementSelectionBinding
import app.training.listener.ElementSelectionListener
import app.training.utils.EditSerieUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace

/**
 * Keeps the same selection mode and selected-elements object for its whole life, so a row shows a
 * change in that object only when bind runs again.
 */
class ElementSelectionViewHolder (
    private val binding: ElementSelectionBinding,
    private val selectionMode: Int,
    val delegate: ElementSelectionListener,
    private val elementsSelected: ElementsSelectedToAddOrReplace
) : RecyclerView.ViewHolder(binding.root) {

    //DEFAULT MODE means that you could add multiple elements so the selection is not exclusive
    companion object{
        const val DEFAULT_MODE = 0
    }


    fun bindActivity(activity: Activity) = with(binding) {
        tvName.text = activity.name
        ivAddOrReplaceElement.run {
            // The null thumbnail request needs the String? cast so the compiler can pick a load
            // overload; DiskCacheStrategy.ALL keeps both source and resized images in Glide's disk
            // cache.
            Glide.with(this)
                .load(activity.photo)
                .thumbnail(Glide.with(this).load(null as String?))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
        // Mode 1: only one element can be selected at a time
        if (selectionMode == 1) {
            // Only index 0 is compared, so with activitiesSelected holding ids [7, 9] an activity
            // with id 9 falls into the locked branch.
            if(elementsSelected.activitiesSelected.isNotEmpty() && elementsSelected.activitiesSelected[0].id == activity.id ){
                switchSelected.isChecked = true
                viewClickArea.visibility = View.GONE
                // The listener is cleared as well as hidden because a recycled holder may still
                // carry the locked listener from an earlier row.
                viewClickArea.setOnClickListener(null)
            }else if(elementsSelected.activitiesSelected.isNotEmpty() && elementsSelected.activitiesSelected[0].id != activity.id ){
                switchSelected.isChecked = false
                // Another element already holds the single slot, so the click area is shown and
                // its clicks go to EditSerieUtils.selectionLockedClickListener.
                viewClickArea.visibility = View.VISIBLE
                viewClickArea.setOnClickListener(EditSerieUtils.selectionLockedClickListener)
            }else{
                switchSelected.isChecked = false
                viewClickArea.visibility = View.GONE
                viewClickArea.setOnClickListener(null)
            }

        }else {
             switchSelected.isChecked =  elementsSelected.exercisesSelected.any { it.id == activity.id}
        }

        // Set on every bind, replacing the listener left by the row this view showed before.
        switchSelected.setOnClickListener(ActivityClickListener(this@ElementSelectionViewHolder, activity))
    }
    fun bindSport(sport: Sport) = with(binding) {
        tvName.text = sport.name
        ivAddOrReplaceElement.run {
            Glide.with(this)
                .load(sport.image.url)
                .thumbnail(Glide.with(this).load(null as String?))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
        // Mode 1: only one element can be selected at a time
        if (selectionMode == 1) {
            // Same single-slot rule applied to sportsSelected: with [4] selected, sport 4 shows
            // checked and sport 5 shows locked.
            if(elementsSelected.sportsSelected.isNotEmpty() && elementsSelected.sportsSelected[0].id == sport.id ){
                switchSelected.isChecked = true
                viewClickArea.visibility = View.GONE
                viewClickArea.setOnClickListener(null)
            }else if(elementsSelected.sportsSelected.isNotEmpty()  &&  elementsSelected.sportsSelected[0].id != sport.id){
                switchSelected.isChecked = false
                viewClickArea.visibility = View.VISIBLE
                viewClickArea.setOnClickListener(EditSerieUtils.selectionLockedClickListener)
            }else{
                switchSelected.isChecked = false
                viewClickArea.visibility = View.GONE
                viewClickArea.setOnClickListener(null)
            }

        }else {
            switchSelected.isChecked =  elementsSelected.exercisesSelected.any { it.id == sport.id}

        }
        switchSelected.setOnClickListener(SportClickListener(this@ElementSelectionViewHolder, sport))
    }
}
