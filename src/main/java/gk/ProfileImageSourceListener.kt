/*
 * Callbacks for the two profile image sources: taking a picture or opening the gallery.
 */
package gk

interface ProfileImageSourceListener {
    fun takePicture()
    fun openGallery()
}
