/*
 * Holds only the signup type as an Int, taken from the login repository.
 */
package viewmodel

class UserProfileData(val signupType: Int)
