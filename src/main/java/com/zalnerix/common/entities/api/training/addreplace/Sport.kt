/*
 * Sport choice with its id, an optional name and an image URL wrapper.
 */
package com.zalnerix.common.entities.api.training.addreplace

data class Sport(
    override val id: Int,
    val name: String?,
    val image: SportImage
) : AddOrReplaceElement

data class SportImage(
    val url: String?
)
