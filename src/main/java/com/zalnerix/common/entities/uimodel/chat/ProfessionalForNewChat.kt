/*
 * Professional offered for a new chat: photo URL, name and category.
 */
package com.zalnerix.common.entities.uimodel.chat

data class ProfessionalForNewChat(
    val urlPhoto: String?,
    val name: String?,
    val category: String?
)
