package com.zalnerix.common.entities.uimodel.diary

/** The sections of the diary home, one per controller. */
enum class DiaryComponentEnum {
    MAIN_DIARY_LIST,
    ENTRY_QR,
    CHECK_IN,
    ONBOARDING,
    DIET,
    CHAT,
    SHOP
}
