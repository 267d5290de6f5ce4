package com.zalnerix.common.entities.api.questionnaire

import java.io.Serializable

/** A questionnaire in the member's list with its state; the argument that opens it. */
data class StateQuestionnaireItem(
    val idQuestionnaire: Int,
    val name: String? = null,
    val state: String? = null,
) : Serializable
