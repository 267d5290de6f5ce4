/*
 * Shows a bottom sheet with camera and gallery buttons for choosing where a profile image comes
 * from. Each button forwards its tap to the listener given in the constructor, and the picking
 * itself is left to that listener.
 */
package gk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.proyecto.egofit.R

class ProfileImageBottomSheet(private val listener: ProfileImageSourceListener) : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_profile_image, container, false)
        view.findViewById<View>(R.id.btn_profile_image_camera).setOnClickListener { listener.takePicture() }
        view.findViewById<View>(R.id.btn_profile_image_gallery).setOnClickListener { listener.openGallery() }
        return view
    }
}
