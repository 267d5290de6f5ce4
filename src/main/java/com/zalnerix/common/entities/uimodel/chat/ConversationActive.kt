/*
 * Parcelable chat conversation summary; isNewMessage is derived as the opposite of read. Parceling
 * is written by hand, so writeToParcel and CREATOR must keep the same field order.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcel
import android.os.Parcelable

data class ConversationActive(
    val name: String,
    val surname: String,
    val read: Boolean,
    val idConversation: String,
    val timestamp: Long,
    val lastMessage: String,
    val urlImage: String? = null,
    val isOnline: Boolean? = null,
    val date: String? = null
) : Parcelable {
    val isNewMessage: Boolean
        get() = !read

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(surname)
        // The boolean is written as 1 or 0 and read back as true only when it is 1.
        parcel.writeInt(if (read) 1 else 0)
        parcel.writeString(idConversation)
        parcel.writeLong(timestamp)
        parcel.writeString(lastMessage)
        parcel.writeString(urlImage)
        // writeValue can encode null, which keeps the three-state isOnline intact; readValue reads
        // it back.
        parcel.writeValue(isOnline)
        parcel.writeString(date)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConversationActive> {
            // Null strings read for the non-null fields become empty strings instead of failing.
            override fun createFromParcel(parcel: Parcel) = ConversationActive(
                name = parcel.readString() ?: "",
                surname = parcel.readString() ?: "",
                read = parcel.readInt() == 1,
                idConversation = parcel.readString() ?: "",
                timestamp = parcel.readLong(),
                lastMessage = parcel.readString() ?: "",
                urlImage = parcel.readString(),
                isOnline = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                date = parcel.readString()
            )

            override fun newArray(size: Int): Array<ConversationActive?> = arrayOfNulls(size)
        }
    }
}
