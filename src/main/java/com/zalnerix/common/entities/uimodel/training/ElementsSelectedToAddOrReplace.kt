/*
 * Collects the activities, sports and exercises currently selected for an add-or-replace step.
 */
package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.AddOrReplaceElement
import com.zalnerix.common.entities.api.training.addreplace.Sport

/**
 * Each list defaults to a fresh empty ArrayList per instance, and callers may change it in place.
 */
data class ElementsSelectedToAddOrReplace(
    val activitiesSelected: ArrayList<Activity> = arrayListOf(),
    val sportsSelected: ArrayList<Sport> = arrayListOf(),
    val exercisesSelected: ArrayList<AddOrReplaceElement> = arrayListOf()
)
