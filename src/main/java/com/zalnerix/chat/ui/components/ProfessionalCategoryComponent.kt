/*
 * Shows a professional category's name and staff count; the layout is inflated into this view at
 * construction, so setData can find the text views, and a null name shows as empty.
 */
package com.zalnerix.chat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

class ProfessionalCategoryComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.component_professional_category, this, true)
    }

    fun setData(professionalCategory: ProfessionalCategory) {
        findViewById<TextView>(R.id.tv_professional_category_name).text = professionalCategory.name ?: ""
        // A null staff list counts as 0, and a list of three entries formats the count string with
        // 3.
        findViewById<TextView>(R.id.tv_professional_category_count).text =
            context.getString(R.string.txt_professional_category_count, professionalCategory.staff?.size ?: 0)
    }
}
