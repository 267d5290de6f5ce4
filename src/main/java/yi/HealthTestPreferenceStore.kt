/*
 * Opens the private health_test_preferences file and pairs it with the key names of one
 * show-advice flag per health test, so callers read and write those flags through
 * keys.preferences.
 */
package yi

import android.content.Context
import android.content.SharedPreferences

class HealthTestPreferenceStore(context: Context) {
    val keys = HealthTestPreferenceKeys(
        context.getSharedPreferences("health_test_preferences", Context.MODE_PRIVATE)
    )
}

class HealthTestPreferenceKeys(val preferences: SharedPreferences) {
    val measurementsKey = "show_advice_measurements"
    val flexibilityKey = "show_advice_flexibility"
    val cooperKey = "show_advice_cooper"
    val rockportKey = "show_advice_rockport"
    val vo2Key = "show_advice_vo2"
    val strengthKey = "show_advice_strength"
    val bloodPressureKey = "show_advice_blood_pressure"
    val fqScoreKey = "show_advice_fq_score"
}
