/*
 * Vertical search box built on a generated binding. Text, hint and legend are read and set through
 * the binding's edit text and legend view.
 */
package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.proyecto.egofit.databinding.ComponentSearchBinding

class SearchComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val binding: ComponentSearchBinding

    init {
        orientation = VERTICAL
        binding = ComponentSearchBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Returns "" rather than null when the edit text holds no text object.
     */
    fun getText(): String = binding.etSearch.text?.toString() ?: ""

    fun setText(text: String) {
        binding.etSearch.setText(text)
    }

    /**
     * Watchers accumulate, since each call adds one more. setText also triggers them.
     */
    fun addTextWatcher(textWatcher: TextWatcher) {
        binding.etSearch.addTextChangedListener(textWatcher)
    }

    fun setHint(hint: String) {
        binding.etSearch.hint = hint
    }

    fun setLegend(legend: String) {
        binding.tvSearchLegend.text = legend
    }
}
