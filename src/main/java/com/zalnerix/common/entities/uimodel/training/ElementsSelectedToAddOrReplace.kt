package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.AddOrReplaceElement
import com.zalnerix.common.entities.api.training.addreplace.Sport

/**
 * What the member has chosen so far. With exclusive selection (replacing an exercise) the choice
 * is the first entry of activitiesSelected or sportsSelected; when adding, every chosen activity
 * or sport is in exercisesSelected. The screen owning the list updates these as rows are toggled.
 */
data class ElementsSelectedToAddOrReplace(
    val activitiesSelected: ArrayList<Activity> = arrayListOf(),
    val sportsSelected: ArrayList<Sport> = arrayListOf(),
    val exercisesSelected: ArrayList<AddOrReplaceElement> = arrayListOf()
)
