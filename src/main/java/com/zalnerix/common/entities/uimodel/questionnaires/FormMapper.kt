/*
 * Groups the questionnaire model: a form holds ordered pages, and each page holds questions with
 * an id, text and a required flag.
 */
package com.zalnerix.common.entities.uimodel.questionnaires

object FormMapper {
    data class CompleteForm(
        val idForm: Int,
        val name: String?,
        val pages: List<Page>,
    )

    data class Page(
        val namePage: String?,
        val descriptionPage: String?,
        val questions: List<Question>,
    )

    data class Question(
        val idQuestion: Int,
        val text: String,
        val required: Boolean,
    )
}
