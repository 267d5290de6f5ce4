package uihelpers

import androidx.fragment.app.FragmentManager

/** Holds the fragment manager a screen's dialogs are shown with. */
class DialogManager(private val fragmentManager: FragmentManager)
