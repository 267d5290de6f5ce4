/*
 * Shows a questionnaire as swipeable pages, each with a numbered tab. The form is loaded from the
 * nav argument's questionnaire id unless it is already present. The view model supplies the form,
 * save eligibility and save outcome. On the last page, the next button's enabled state follows
 * save eligibility, and a successful save navigates back. saveListener and goToNextPage are public
 * entry points for other code.
 */
package com.zalnerix.questionnaires.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.click.ClickDispatcher
import app.questionnaire.nav.QuestionnaireFragmentArgs
import app.questionnaire.nav.QuestionnairePageChangeListener
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import com.zalnerix.questionnaires.ui.adapters.QuestionnairePagesAdapter
import com.zalnerix.questionnaires.ui.viewmodels.QuestionnaireViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import questionbinding.QuestionnaireBinding

class QuestionnaireFragment : Fragment() {
    lateinit var binding: QuestionnaireBinding

    private val viewModel: QuestionnaireViewModel by viewModel()

    fun questionnaireViewModel(): QuestionnaireViewModel = viewModel

    /**
     * Starts a save in the view model; the outcome arrives later through savedLiveData.
     */
    val saveListener = View.OnClickListener { viewModel.save() }

    private val pager: ViewPager2
        get() = binding.content.pager

    fun goToNextPage() {
        pager.setCurrentItem(pager.currentItem + 1, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QuestionnaireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = QuestionnaireFragmentArgs.fromBundle(requireArguments())
        binding.content.cropImage.visibility = View.GONE
        binding.backButton.setOnClickListener(ClickDispatcher(this, 27))
        viewModel.formLiveData.observe(viewLifecycleOwner) { form -> form?.let { showForm(it) } }
        viewModel.canSaveLiveData.observe(viewLifecycleOwner) { canSave ->
            val pages = viewModel.formLiveData.value?.pages?.size ?: 0
            // Example: with 3 pages, the button tracks canSave only while currentItem is 2. On
            // other pages, and with 0 pages before the form loads, it is left unchanged.
            if (pages > 0 && pager.currentItem == pages - 1) binding.nextButton.isEnabled = canSave
        }
        viewModel.savedLiveData.observe(viewLifecycleOwner) { saved ->
            if (saved) findNavController().navigateUp()
        }
        // The view model outlives view re-creation, so an already loaded form is reused instead of
        // fetched again.
        if (viewModel.formLiveData.value == null) {
            viewModel.loadForm(args.questionnaireSelected.idQuestionnaire)
        }
    }

    private fun showForm(form: FormMapper.CompleteForm) {
        // A repeated form emission keeps the existing adapter, tabs and page callback rather than
        // attaching them twice.
        if (pager.adapter != null) return
        pager.adapter = QuestionnairePagesAdapter(form.pages, viewModel)
        // Tabs are numbered from one: position 0 is labelled "1" and position 2 is labelled "3".
        TabLayoutMediator(binding.header.tabLayout, pager) { tab, position ->
            tab.text = (position + 1).toString()
        }.attach()
        pager.registerOnPageChangeCallback(QuestionnairePageChangeListener(this, form))
    }
}
