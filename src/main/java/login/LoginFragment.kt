/*
 * Login screen fragment that inflates the login layout and wires the recover-password button.
 */
package login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.click.ClickDispatcher
import com.proyecto.egofit.R

class LoginFragment : Fragment() {
    /**
     * This is set in onViewCreated, before the click listener exists. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        view.findViewById<View>(R.id.btn_recover_password).setOnClickListener(ClickDispatcher(this, 16))
    }
}
