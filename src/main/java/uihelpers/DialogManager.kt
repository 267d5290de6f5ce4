package uihelpers

import androidx.fragment.app.FragmentManager

class DialogManager(private val fragmentManager: FragmentManager)
