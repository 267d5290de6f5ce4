/*
 * Eight weight metrics, each carrying the string resource for its label and the drawable resource
 * for its icon, so a screen can render a metric from its type alone.
 */
package com.zalnerix.common.entities.uimodel.health.weight

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.proyecto.egofit.R

/**
 * The annotations let lint check that these ids are used only where string or drawable resources
 * are expected.
 */
enum class WeightDataDetailsType(@StringRes val resourceText: Int, @DrawableRes val resourceIcon: Int) {
    WEIGHT(R.string.txt_weight_weight, R.drawable.ic_weight_weight),
    MUSCLE_MASS(R.string.txt_weight_muscle_mass, R.drawable.ic_weight_muscle_mass),
    PORCENTAGE_WATER(R.string.txt_weight_water, R.drawable.ic_weight_water),
    BODY_FAT(R.string.txt_weight_body_fat, R.drawable.ic_weight_body_fat),
    BONE_MASS(R.string.txt_weight_bone_mass, R.drawable.ic_weight_bone_mass),
    IMC(R.string.txt_weight_imc, R.drawable.ic_weight_imc),
    VISCERAL_FAT(R.string.txt_weight_visceral_fat, R.drawable.ic_weight_visceral_fat),
    BASAL_METABOLISM(R.string.txt_weight_basal_metabolism, R.drawable.ic_weight_basal_metabolism)
}
