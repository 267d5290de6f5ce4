package com.zalnerix.common.entities.uimodel.commons

/** Layout of a result dialog. DOUBLE_BUTTON_TEXT: texts with an accept and a cancel button. */
enum class TypeResultScreen {
    DOUBLE_BUTTON_TEXT
}
