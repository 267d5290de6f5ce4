/*
 * Professional category with a nullable name and a nullable staff list.
 */
package com.zalnerix.common.entities.uimodel.chat

data class ProfessionalCategory(
    val name: String?,
    val staff: List<ProfessionalForNewChat>?
)
