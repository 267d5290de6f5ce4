package com.zalnerix.common.entities.api.training.addreplace

/**
 * An activity or sport that can be added to a workout or replace one of its exercises.
 */
interface AddOrReplaceElement {
    val id: Int
}
