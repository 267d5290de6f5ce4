/*
 * Carries a notification message's title, body, sender and origin identities and optional media
 * between Android components as a Parcelable. writeToParcel and CREATOR must agree field by field,
 * because a parcel is read back in the order it was written.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcel
import android.os.Parcelable

data class NewMessage(
    val title: String,
    val body: String,
    val identitySender: String,
    val identityOrigin: String,
    val media: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(identitySender)
        parcel.writeString(identityOrigin)
        parcel.writeString(media)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewMessage> {
            // Reads the fields in the same order writeToParcel wrote them. A null read for any of
            // the first four becomes "", while media stays null.
            override fun createFromParcel(parcel: Parcel) = NewMessage(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString()
            )

            override fun newArray(size: Int): Array<NewMessage?> = arrayOfNulls(size)
        }
    }
}
