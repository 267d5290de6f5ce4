/*
 * Dialog that renders a ResultData: title, subtitle and text, a level bar colored by severity, and
 * one or two buttons that each close the dialog.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen

class ResultDialogFragment : DialogFragment() {
    /**
     * Must be set before the view is created; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultData: ResultData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_result, container, false)
        view.findViewById<TextView>(R.id.tv_result_title).text = resultData.title
        view.findViewById<TextView>(R.id.tv_result_subtitle).text = resultData.subtitle
        view.findViewById<TextView>(R.id.tv_result_text1).text = resultData.text1
        // Only WARNING gets the warning color; every other level uses the info color.
        view.findViewById<View>(R.id.view_result_level).setBackgroundColor(
            ContextCompat.getColor(view.context,
                if (resultData.level == LevelResultScreen.WARNING) R.color.result_level_warning
                else R.color.result_level_info))
        with(view.findViewById<Button>(R.id.btn_result_1)) {
            text = resultData.textButton1
            // The first button runs the optional listener and then dismisses, so the dialog closes
            // even when no listener is set.
            setOnClickListener {
                resultData.listener1?.onClick(it)
                dismiss()
            }
        }
        with(view.findViewById<Button>(R.id.btn_result_2)) {
            text = resultData.textButton2
            // The second button is shown only for DOUBLE_BUTTON_TEXT, and its click only
            // dismisses.
            visibility = if (resultData.type == TypeResultScreen.DOUBLE_BUTTON_TEXT) View.VISIBLE else View.GONE
            setOnClickListener { dismiss() }
        }
        return view
    }
}
