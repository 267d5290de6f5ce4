/*
 * Fills one exercise card in a circuit list with its colour bar, execution label, name, preview
 * image, description, details button, circuit label and divider. bind reads these from the
 * Exercise and the regional settings given to the constructor. It uses the 1-based position to
 * decide which card carries the lap label and which hides its divider. Every view it touches is
 * set on each call because RecyclerView reuses the holder for other rows.
 */
package app.training.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.ActivityClickListener
import app.training.databinding.ExerciseCardBinding
import app.training.listener.ExerciseClickListener
import app.training.utils.EditSerieUtils
import app.weight.TextStyleHelper
import app.common.utils.ColorParser
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise

class ExerciseCardViewHolder(
    val binding : ExerciseCardBinding,
    private val regionalConfig: RegionalConfigurationDataSettings?,
    val readOnly : Boolean
) : RecyclerView.ViewHolder(binding.root){

    companion object{
        const val DEFAULT_VALUE = 0
    }


    fun bind(itemExercise: Exercise, listener: ExerciseClickListener, position:Int) {
        // A non-empty colorExecution is trimmed before parsing, so surrounding spaces are ignored;
        // an empty one falls back to gray_2.
        binding.itemTrainingExercise.colorBar.setBackgroundColor(if (itemExercise.colorExecution.isNotEmpty()) ColorParser.parseColor(itemExercise.colorExecution.trim()) else ContextCompat.getColor(binding.root.context, R.color.gray_2))
        // Workout types 5, 6 and 7 show the exercise's own execution text, 13 shows the sport
        // string, and any other id, such as 4 or 20, shows the sport-center-classes string.
        binding.itemTrainingExercise.tvExecution.text = when (itemExercise.idTypeWorkout) {
            in 5..7 -> itemExercise.execution
            13 -> {
                itemView.context.getString(R.string.txt_sport)
            }
            else -> {
                itemView.context.getString(R.string.txt_sport_center_classes)
            }
        }
        binding.itemTrainingExercise.tvExerciseName.text = itemExercise.exercise
        // Sources are tried in the order secondary alternative, alternative, then urlExercise, and
        // a non-null but empty URL still wins its check. Only the first branch adds the thumbnail
        // and skips centerInside.
        when {
            itemExercise.urlExerciseImageSecondaryAlternative != null -> {
                binding.itemTrainingExercise.imagePreviewExercise.run {
                    Glide.with(this)
                        .load(itemExercise.urlExerciseImageSecondaryAlternative)
                        .thumbnail(Glide.with(this).load(null as String?))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(this)
                }
            }
            itemExercise.urlExerciseImageAlternative != null -> {
                binding.itemTrainingExercise.imagePreviewExercise.run {
                    Glide.with(this)
                        .load(itemExercise.urlExerciseImageAlternative)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerInside()
                        .into(this)
                }
            }
            else -> {
                binding.itemTrainingExercise.imagePreviewExercise.run {
                    Glide.with(this)
                        .load(itemExercise.urlExercise)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerInside()
                        .into(this)
                }
            }
        }
        val description = EditSerieUtils.describeExercise(
            binding.root.context, itemExercise, regionalConfig
        )
        // INVISIBLE keeps the description's space in the layout; the old text is not cleared but
        // stays hidden.
        if (description.isEmpty()) {
            binding.itemTrainingExercise.tvDescription.visibility = View.INVISIBLE
        } else {
            binding.itemTrainingExercise.tvDescription.text = description
            binding.itemTrainingExercise.tvDescription.visibility = View.VISIBLE
        }
        TextStyleHelper.applyUnderline(
            itemView, R.string.txt_show_details,
            binding.itemTrainingExercise.buttonsLayout.tvDetails
        )
        binding.itemTrainingExercise.buttonsLayout.cardDetails.setOnClickListener(
            ActivityClickListener(listener, itemExercise)
        )
        // Both card backgrounds are set to light gray on each bind, whatever row the view last
        // showed.
        binding.itemTrainingExercise.buttonsLayout.cardDetails.setCardBackgroundColor(
            ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.background_item_light_gray)))
        binding.itemTrainingExercise.cardLayout.cardContainer.setCardBackgroundColor(
            ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.background_item_light_gray))
        )
        // The defaults are restored first, so a recycled holder that last showed position 1 or 3
        // loses its label or gets its divider back.
        binding.tvCircuitLabel.visibility = View.GONE
        binding.viewCircuitDivider.visibility = View.VISIBLE

        // position values start at 1
        when (position) {
            1 -> {
                binding.tvCircuitLabel.visibility = View.VISIBLE
                // The laps go into the format resource as a string; for example, circuitLaps 3
                // fills the placeholder with "3".
                binding.tvCircuitLabel.text = itemView.context.getString(R.string.txt_circuit_label, itemExercise.circuitLaps.toString())
            }
            // Position 3 hides its divider, while positions 2 and 4 onward keep the hidden label
            // and visible divider.
            3 -> {
                binding.viewCircuitDivider.visibility = View.GONE
            }
            else -> {
            }
        }

    }
    }
