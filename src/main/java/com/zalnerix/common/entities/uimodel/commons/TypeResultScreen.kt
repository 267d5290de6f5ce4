/*
 * Result screen layout type; DOUBLE_BUTTON_TEXT is the only value.
 */
package com.zalnerix.common.entities.uimodel.commons

enum class TypeResultScreen {
    DOUBLE_BUTTON_TEXT
}
