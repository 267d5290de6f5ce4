/*
 * Shows the member's profile data as one formatted text line that redraws whenever the shared
 * profile changes.
 */
package hk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.proyecto.egofit.R
import ik.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileDataFragment : Fragment() {
    /**
     * The view model is scoped to the parent fragment, so this tab shares the profile the parent
     * loads. requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val viewModel: ProfileViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = view.findViewById<TextView>(R.id.tv_profile_data)
        // Observing with the view lifecycle drops the observer when the view is destroyed. A null
        // email is formatted as an empty string.
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            data.text = getString(R.string.txt_profile_data, profile.name, profile.surname, profile.email ?: "")
        }
    }
}
