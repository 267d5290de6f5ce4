/*
 * Video call screen that follows VideoCallViewModel.callActive: the state text reads active or
 * ended, and the end button is enabled only while the call is active. End clicks go to a
 * ClickDispatcher built with this fragment and 4.
 */
package com.zalnerix.chat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.proyecto.egofit.R
import com.zalnerix.chat.ui.viewmodels.VideoCallViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoCallFragment : Fragment() {
    /**
     * Obtained lazily through Koin and scoped to this fragment.
     */
    val viewModel: VideoCallViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_call, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val endButton = view.findViewById<View>(R.id.btn_end_video_call)
        endButton.setOnClickListener(ClickDispatcher(this, 4))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; the current
        // value arrives on start, so the view first shows active.
        viewModel.callActive.observe(viewLifecycleOwner) { active ->
            view.findViewById<TextView>(R.id.tv_video_call_state).text =
                getString(if (active) R.string.txt_video_call_active else R.string.txt_video_call_ended)
            endButton.isEnabled = active
        }
    }
}
