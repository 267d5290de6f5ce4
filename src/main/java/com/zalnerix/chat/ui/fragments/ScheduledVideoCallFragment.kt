/*
 * Scheduled video call screen that inflates its layout and sends back-button clicks to a
 * ClickDispatcher built with this fragment and 3.
 */
package com.zalnerix.chat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.proyecto.egofit.R

class ScheduledVideoCallFragment : Fragment() {
    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_scheduled_video_call, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btn_back_scheduled_video_call).setOnClickListener(ClickDispatcher(this, 3))
    }
}
