/*
 * Holds a questionnaire form, the user's answers keyed by question id, a flag for whether the form
 * may be saved and a flag for whether saving succeeded. Loading the form and each answer recompute
 * the save flag. save posts the non-blank answers under the form's id.
 */
package com.zalnerix.questionnaires.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlinx.coroutines.launch
import logging.ErrorLogger
import questionnaire.QuestionnaireApi

class QuestionnaireViewModel(private val questionnaireApi: QuestionnaireApi) : ViewModel() {
    private val form = MutableLiveData<FormMapper.CompleteForm?>()
    val formLiveData: LiveData<FormMapper.CompleteForm?> = form

    private val canSave = MutableLiveData(false)
    val canSaveLiveData: LiveData<Boolean> = canSave

    private val saved = MutableLiveData<Boolean>()
    val savedLiveData: LiveData<Boolean> = saved

    private val answers = mutableMapOf<Int, String>()

    fun loadForm(idQuestionnaire: Int) {
        viewModelScope.launch {
            try {
                form.value = questionnaireApi.getFormAsync(idQuestionnaire).await()
                // A load failure is only logged, so the form stays null and canSave stays false.
                updateCanSave()
            } catch (e: Exception) {
                ErrorLogger.logException(e, null)
            }
        }
    }

    fun answerOf(idQuestion: Int): String = answers[idQuestion].orEmpty()

    fun answer(idQuestion: Int, value: String) {
        answers[idQuestion] = value
        updateCanSave()
    }

    fun save() {
        val current = form.value ?: return
        // Blank answers are dropped. Example: {1:"yes", 2:" "} sends {"answers": [{"idQuestion":1,
        // "answer":"yes"}]}.
        val body = mapOf<String, Any>("answers" to answers.filterValues { it.isNotBlank() }
            .map { (idQuestion, answer) -> mapOf("idQuestion" to idQuestion, "answer" to answer) })
        viewModelScope.launch {
            saved.value = try {
                // saved becomes true only for a successful response. Exceptions are logged and
                // reported as false.
                questionnaireApi.saveAnswersAsync(current.idForm, body).await().isSuccessful
            } catch (e: Exception) {
                ErrorLogger.logException(e, null)
                false
            }
        }
    }

    private fun updateCanSave() {
        val questions = form.value?.pages?.flatMap { it.questions }
        // The result is false before the form loads. With no required questions, all() on an empty
        // list gives true. Example: a required question answered "  " keeps it false.
        canSave.value = questions != null &&
            questions.filter { it.required }.all { answerOf(it.idQuestion).isNotBlank() }
    }
}
