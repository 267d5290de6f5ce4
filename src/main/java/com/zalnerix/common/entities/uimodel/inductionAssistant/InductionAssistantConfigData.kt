/*
 * Serializable induction assistant setup: a required id plus optional name and questionnaire id.
 */
package com.zalnerix.common.entities.uimodel.inductionAssistant

import java.io.Serializable

data class InductionAssistantConfigData(
    val idInduction: Int,
    val name: String? = null,
    val idQuestionnaire: Int? = null,
) : Serializable
