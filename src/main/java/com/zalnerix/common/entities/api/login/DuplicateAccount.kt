package com.zalnerix.common.entities.api.login

import android.os.Parcel
import android.os.Parcelable

/**
 * One of several accounts that share a login: the token to sign in with, the account's code, and
 * what the list shows of it (member name and centre). Parcelable, as it travels in navigation args.
 */
data class DuplicateAccount(
    val token: String?,
    val codeAccount: String?,
    val name: String?,
    val center: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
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
