/*
 * Seven kinds of diary component, from the main list to the shop.
 */
package com.zalnerix.common.entities.uimodel.diary

enum class DiaryComponentEnum {
    MAIN_DIARY_LIST,
    ENTRY_QR,
    CHECK_IN,
    ONBOARDING,
    DIET,
    CHAT,
    SHOP
}
