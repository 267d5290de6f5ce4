/*
 * Names the two kinds of content a chat list can show.
 */
package og

enum class ChatListContentType {
    INBOX,
    PROFESSIONALS
}
