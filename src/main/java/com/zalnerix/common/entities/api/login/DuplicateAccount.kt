/*
 * Parcelable account record with four nullable strings, written and read by hand.
 */
package com.zalnerix.common.entities.api.login

import android.os.Parcel
import android.os.Parcelable

data class DuplicateAccount(
    val token: String?,
    val codeAccount: String?,
    val name: String?,
    val center: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in constructor order and CREATOR reads them back in the same order;
        // changing one side without the other swaps values between fields.
        dest.writeString(token)
        dest.writeString(codeAccount)
        dest.writeString(name)
        dest.writeString(center)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DuplicateAccount> {
            override fun createFromParcel(source: Parcel): DuplicateAccount =
                DuplicateAccount(source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<DuplicateAccount?> = arrayOfNulls(size)
        }
    }
}
