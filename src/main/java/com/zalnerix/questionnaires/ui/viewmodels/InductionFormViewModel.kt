/*
 * Loads the induction configuration once when created and publishes it as a Result. Any exception
 * is wrapped as an error carrying its message, and retryInduction reruns the same load.
 */
package com.zalnerix.questionnaires.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import kotlinx.coroutines.launch
import questionnaire.InductionQuestionnaireApi

class InductionFormViewModel(private val inductionApi: InductionQuestionnaireApi) : ViewModel() {
    private val induction = MutableLiveData<Result<InductionAssistantConfigData>>()
    val inductionLiveData: LiveData<Result<InductionAssistantConfigData>> = induction

    init {
        viewModelScope.launch { loadInduction() }
    }

    /**
     * This function suspends, so the caller must supply a coroutine scope. The outcome replaces
     * the previous LiveData value.
     */
    suspend fun retryInduction() = loadInduction()

    private suspend fun loadInduction() {
        induction.value = try {
            Result.Success(inductionApi.getInductionAsync().await())
        } catch (e: Exception) {
            Result.Error(e, e.message)
        }
    }
}
