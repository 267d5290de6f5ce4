/*
 * Binds a single exercise row with its colour bar, execution label, name, image, description and
 * details button. The button's clicks go to an ExerciseDetailsClickListener built from the given
 * listener and exercise. The steps match the circuit card holder, but there is no position
 * handling, circuit label or divider.
 */
package app.training.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.ExerciseDetailsClickListener
import app.training.databinding.ItemUnitExerciseBinding
import app.training.listener.ExerciseClickListener
import app.training.utils.EditSerieUtils
import app.weight.TextStyleHelper
import app.common.utils.ColorParser
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise

/**
 * regionalConfig may be null and is passed as it is to EditSerieUtils.describeExercise, which
 * produces the description text.
 */
class ExerciseViewHolder(
    val binding : ItemUnitExerciseBinding,
    private val regionalConfig: RegionalConfigurationDataSettings?,
    val readOnly : Boolean
) : RecyclerView.ViewHolder(binding.root){

    companion object{
        const val DEFAULT_VALUE = 0
    }


    fun bind(itemExercise: Exercise, listener: ExerciseClickListener) {
        // An empty colorExecution gives gray_2; otherwise the trimmed string goes through
        // ColorParser.
        binding.colorBar.setBackgroundColor(if (itemExercise.colorExecution.isNotEmpty()) ColorParser.parseColor(itemExercise.colorExecution.trim()) else ContextCompat.getColor(binding.root.context, R.color.gray_2))
        // Type ids 5 to 7 inclusive use the execution field, 13 maps to the sport string, and
        // everything else, including 0, maps to the classes string.
        binding.tvExecution.text = when (itemExercise.idTypeWorkout) {
            in 5..7 -> itemExercise.execution
            13 -> {
                itemView.context.getString(R.string.txt_sport)
            }
            else -> {
                itemView.context.getString(R.string.txt_sport_center_classes)
            }
        }
        binding.tvExerciseName.text = itemExercise.exercise
        // The first non-null URL wins. The secondary alternative loads with the null thumbnail
        // request and no centerInside; the alternative and urlExercise are both scaled with
        // centerInside.
        when {
            itemExercise.urlExerciseImageSecondaryAlternative != null -> {
                binding.imagePreviewExercise.run {
                    Glide.with(this)
                        .load(itemExercise.urlExerciseImageSecondaryAlternative)
                        .thumbnail(Glide.with(this).load(null as String?))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(this)
                }
            }
            itemExercise.urlExerciseImageAlternative != null -> {
                binding.imagePreviewExercise.run {
                    Glide.with(this)
                        .load(itemExercise.urlExerciseImageAlternative)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerInside()
                        .into(this)
                }
            }
            else -> {
                binding.imagePreviewExercise.run {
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
        // An empty description hides the view with INVISIBLE rather than GONE, so its space stays
        // reserved.
        if (description.isEmpty()) {
            binding.tvDescription.visibility = View.INVISIBLE
        } else {
            binding.tvDescription.text = description
            binding.tvDescription.visibility = View.VISIBLE
        }
        TextStyleHelper.applyUnderline(
            itemView, R.string.txt_show_details,
            binding.buttonsLayout.tvDetails
        )
        // Replaced on each bind, so the listener carries this row's exercise and not one from a
        // previous row.
        binding.buttonsLayout.cardDetails.setOnClickListener(
            ExerciseDetailsClickListener(listener, itemExercise)
        )
        // Set on every bind so all recycled rows show the same light gray.
        binding.buttonsLayout.cardDetails.setCardBackgroundColor(
            ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.background_item_light_gray)))
        binding.cardLayout.cardContainer.setCardBackgroundColor(
            ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.background_item_light_gray))
        )

    }
    }
