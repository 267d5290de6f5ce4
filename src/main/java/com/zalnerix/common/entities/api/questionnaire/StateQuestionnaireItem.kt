/*
 * Serializable questionnaire entry: a required id plus optional name and state.
 */
package com.zalnerix.common.entities.api.questionnaire

import java.io.Serializable

data class StateQuestionnaireItem(
    val idQuestionnaire: Int,
    val name: String? = null,
    val state: String? = null,
) : Serializable
