package com.zalnerix.common.entities.uimodel.inductionAssistant

import java.io.Serializable

/** What the induction assistant is started with: the induction loaded for the member. */
data class InductionAssistantConfigData(
    val idInduction: Int,
    val name: String? = null,
    val idQuestionnaire: Int? = null,
) : Serializable
