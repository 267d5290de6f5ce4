/*
 * Shows a five-star rating poll, starts with its button disabled, and routes each star's click
 * through ClickDispatcher with this fragment.
 */
package poll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import bindings.RatingPollBinding

class RatingPollFragment : Fragment() {
    lateinit var binding: RatingPollBinding

    @JvmField
    var selectedIndex = -1

    /**
     * The list is rebuilt from binding on every read, so it must not be read before onCreateView
     * assigns binding.
     */
    val stars: List<ImageView>
        get() = with(binding) { listOf(star1, star2, star3, star4, star5) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RatingPollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button.isEnabled = false
        stars.forEach { it.setOnClickListener(ClickDispatcher(this, 12)) }
    }
}
