/*
 * Declares a class built from an Android Context, with no members of its own.
 */
package data

import android.content.Context

class LocalStore(context: Context)
