/*
 * Class constructed with a FragmentManager; it declares no members of its own.
 */
package uihelpers

import androidx.fragment.app.FragmentManager

class DialogManager(fragmentManager: FragmentManager)
