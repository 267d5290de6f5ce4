/*
 * A class constructed from an Android Context, declaring no members.
 */
package health

import android.content.Context

class HealthProviderService(context: Context)
