/*
 * Binds a list of WeightDataDetails into rows, each showing the type's title and icon, a formatted
 * value, and an optional expandable description. Values are rounded and formatted through
 * NumberFormatUtils. Units are chosen per type, some from the regional configuration, and a null
 * value shows "--". The list and configuration are read at bind time, so later list changes appear
 * only after the adapter is notified.
 */
package app.weight

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import utils.NumberFormatUtils

import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetails
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType

import app.click.ExerciseDetailsClickListener

import java.util.ArrayList

import databinding.ItemHealthDescriptionBinding

class WeightDetailsAdapter(
    private val weightDetailsList: ArrayList<WeightDataDetails>,
    private val regionalConfiguration: RegionalConfigurationDataSettings
) : RecyclerView.Adapter<WeightDetailsViewHolder>() {

    override fun getItemCount(): Int = weightDetailsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeightDetailsViewHolder {
        val binding = ItemHealthDescriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WeightDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WeightDetailsViewHolder, position: Int) {
        val binding: ItemHealthDescriptionBinding = holder.binding
        // The position comes from RecyclerView and is within 0 until getItemCount.
        val weightDataDetails: WeightDataDetails = weightDetailsList[position]
        val context = binding.root.context
        binding.tvHealthWeightDetailsTitle.text = context.getString(weightDataDetails.type.resourceText)
        binding.ivHealthWeightDetailsIcon.setImageResource(weightDataDetails.type.resourceIcon)
        // The decimals and units depend on the type. Visceral fat is rounded to 0 decimals and
        // every other type to 1. Bone mass, BMI and the other types have no unit.
        val valueText = when (weightDataDetails.type) {
            WeightDataDetailsType.WEIGHT, WeightDataDetailsType.MUSCLE_MASS -> {
                // A null value gives "--" followed by kilogramsText, so the unit label shows even
                // without data.
                val valueString = weightDataDetails.value?.toFloat()?.let { value ->
                    // Non-metric configurations show the weight converted
                    val weight = if (regionalConfiguration.centimetersText != "cm") {
                        NumberFormatUtils.toImperialWeight(value).toFloat()
                    } else {
                        value
                    }
                    NumberFormatUtils.format(NumberFormatUtils.round(weight, 1))
                } ?: "--"
                "%s %s".format(valueString, regionalConfiguration.kilogramsText)
            }
            // Water and body fat both insert their value into the same percentage string resource.
            WeightDataDetailsType.PORCENTAGE_WATER -> {
                val valueString = weightDataDetails.value?.let { value ->
                    NumberFormatUtils.format(NumberFormatUtils.round(value, 1))
                } ?: "--"
                context.getString(R.string.txt_percentage_label_android, valueString)
            }
            WeightDataDetailsType.BODY_FAT -> {
                val valueString = weightDataDetails.value?.let { value ->
                    NumberFormatUtils.format(NumberFormatUtils.round(value, 1))
                } ?: "--"
                context.getString(R.string.txt_percentage_label_android, valueString)
            }
            WeightDataDetailsType.BONE_MASS -> {
                weightDataDetails.value?.let { value ->
                    NumberFormatUtils.format(NumberFormatUtils.round(value, 1))
                } ?: "--"
            }
            WeightDataDetailsType.IMC -> {
                weightDataDetails.value?.let { value ->
                    NumberFormatUtils.format(NumberFormatUtils.round(value, 1))
                } ?: "--"
            }
            WeightDataDetailsType.VISCERAL_FAT -> {
                weightDataDetails.value?.let { value ->
                    NumberFormatUtils.format(NumberFormatUtils.round(value, 0))
                } ?: "--"
            }
            // The Kcal unit is a fixed text, not taken from resources or the regional
            // configuration.
            WeightDataDetailsType.BASAL_METABOLISM -> {
                val valueString = weightDataDetails.value?.let { value ->
                    NumberFormatUtils.format(NumberFormatUtils.round(value, 1))
                } ?: "--"
                "%s %s".format(valueString, "Kcal")
            }
            else -> weightDataDetails.value?.let { value ->
                NumberFormatUtils.format(NumberFormatUtils.round(value, 1))
            } ?: "--"
        }
        binding.tvHealthWeightDetailsValue.text = valueText
        // Rows with a description toggle it on tap through ExerciseDetailsClickListener. Rows
        // without one have the listener cleared.
        weightDataDetails.description?.let {
            val layoutDescription = binding.layoutWeightDescription
            val textDescription = binding.tvHealthWeightDescription
            // TextStyleHelper receives the item view and the description text to fill the
            // description view.
            TextStyleHelper.applyDescription(holder.itemView,it, textDescription)
            val openIcon = binding.ivHealthWeightDetailsOpenView
            // Visibility is set explicitly because a recycled holder may still carry INVISIBLE
            // from a row without a description.
            openIcon.visibility = View.VISIBLE
            // A new listener is made on each bind, tied to this row's description layout and icon.
            binding.root.setOnClickListener(ExerciseDetailsClickListener(layoutDescription, openIcon))
        } ?: run {
            // INVISIBLE, not GONE, keeps the icon's space so rows stay aligned.
            binding.ivHealthWeightDetailsOpenView.visibility = View.INVISIBLE
            // Holders are recycled, so without this a row could keep the listener of an earlier
            // row that had a description.
            binding.root.setOnClickListener(null)
        }
    }
}
