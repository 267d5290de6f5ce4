package com.zalnerix.common.entities.uimodel.chat

/** A category of the centre's staff (trainers, nutritionists, ...) and the staff in it. */
data class ProfessionalCategory(
    val name: String?,
    val staff: List<ProfessionalForNewChat>?
)
