package viewmodel

/** The signed-in member's profile as settings read it: signupType 2 is registered in the app. */
class UserProfileData(val signupType: Int)
