/*
 * Parcelable list of shop categories, written with writeTypedList and rebuilt through
 * ShopCategoryItemDto.CREATOR; a null list read back becomes empty.
 */
package com.zalnerix.common.entities.api.shop.categories

import android.os.Parcel
import android.os.Parcelable

data class ShopCategoriesDto(val categories: List<ShopCategoryItemDto>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeTypedList(categories)

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ShopCategoriesDto> {
        override fun createFromParcel(parcel: Parcel) =
            ShopCategoriesDto(parcel.createTypedArrayList(ShopCategoryItemDto.CREATOR) ?: emptyList())
        override fun newArray(size: Int) = arrayOfNulls<ShopCategoriesDto>(size)
    }
}
