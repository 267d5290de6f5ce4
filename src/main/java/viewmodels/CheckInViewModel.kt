/*
 * ViewModel with no constructor parameters and no members of its own.
 */
package viewmodels

import androidx.lifecycle.ViewModel

class CheckInViewModel : ViewModel()
