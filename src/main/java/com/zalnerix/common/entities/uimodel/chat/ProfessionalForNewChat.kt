package com.zalnerix.common.entities.uimodel.chat

/** A staff member a new chat can be started with. */
data class ProfessionalForNewChat(
    val urlPhoto: String?,
    val name: String?,
    val category: String?
)
