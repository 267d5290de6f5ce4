/*
 * Turns each questionnaire page into a column of question cards, each with one free-text answer,
 * and shows them as pages of a pager. Answers are read from and written back to the shared view
 * model, so they persist when a page's views are recycled or rebound.
 */
package com.zalnerix.questionnaires.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardBinding
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import com.zalnerix.questionnaires.ui.viewmodels.QuestionnaireViewModel

class QuestionnairePagesAdapter(
    private val pages: List<FormMapper.Page>,
    private val viewModel: QuestionnaireViewModel,
) : RecyclerView.Adapter<QuestionnairePagesAdapter.PageViewHolder>() {
    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val questions: LinearLayout = view.findViewById(R.id.page_questions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_questionnaire_page, parent, false)
    )

    override fun getItemCount() = pages.size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // A recycled holder still carries the cards of its previous page, so they are removed
        // before this page's questions are added.
        holder.questions.removeAllViews()
        val inflater = LayoutInflater.from(holder.itemView.context)
        for (question in pages[position].questions) {
            val card = CardBinding.inflate(inflater, holder.questions, true)
            card.primaryText.text = question.text
            card.secondaryText.setText(if (question.required) R.string.txt_question_required else R.string.txt_question_optional)
            // Inflated without attaching, so the result can be cast to EditText and then added to
            // the card's container below.
            val answer = inflater.inflate(R.layout.item_question_answer, card.container, false) as EditText
            // The stored answer is set before the watcher is added, so restoring it does not write
            // back to the view model.
            answer.setText(viewModel.answerOf(question.idQuestion))
            answer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Every edit stores the text under the question's id, which also recomputes
                // whether the form can be saved.
                override fun afterTextChanged(s: Editable?) = viewModel.answer(question.idQuestion, s.toString())
            })
            card.container.addView(answer)
        }
    }
}
