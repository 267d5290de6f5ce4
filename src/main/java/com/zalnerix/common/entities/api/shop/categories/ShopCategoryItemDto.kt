/*
 * Parcelable shop category made of an id and a name, written int then string and read back in that
 * order.
 */
package com.zalnerix.common.entities.api.shop.categories

import android.os.Parcel
import android.os.Parcelable

data class ShopCategoryItemDto(val id: Int, val name: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ShopCategoryItemDto> {
        /**
         * A null name read from the parcel becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel) = ShopCategoryItemDto(parcel.readInt(), parcel.readString() ?: "")
        override fun newArray(size: Int) = arrayOfNulls<ShopCategoryItemDto>(size)
    }
}
