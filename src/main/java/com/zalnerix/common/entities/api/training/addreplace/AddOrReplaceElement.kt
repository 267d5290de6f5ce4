/*
 * Common type for add-or-replace choices, exposing only an integer id.
 */
package com.zalnerix.common.entities.api.training.addreplace

interface AddOrReplaceElement {
    val id: Int
}
