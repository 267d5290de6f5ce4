package com.zalnerix.common.entities.uimodel.commons

/** Seriousness of a result dialog, shown by its colour. */
enum class LevelResultScreen {
    WARNING
}
