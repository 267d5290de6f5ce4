/*
 * Activity choice identified through AddOrReplaceElement.id, with optional name and photo.
 */
package com.zalnerix.common.entities.api.training.addreplace

data class Activity(
    override val id: Int,
    val name: String?,
    val photo: String?
) : AddOrReplaceElement
