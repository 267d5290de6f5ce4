package gk

/** Where the new profile picture comes from. */
interface ProfileImageSourceListener {
    fun takePicture()
    fun openGallery()
}
