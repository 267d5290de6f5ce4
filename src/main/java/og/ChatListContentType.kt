package og

/** The chat home's two tabs: the member's conversations and the centre's professional categories. */
enum class ChatListContentType {
    INBOX,
    PROFESSIONALS
}
