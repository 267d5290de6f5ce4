/*
 * Level of a result screen; WARNING is the only value.
 */
package com.zalnerix.common.entities.uimodel.commons

enum class LevelResultScreen {
    WARNING
}
