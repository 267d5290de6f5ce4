/*
 * Returns the mapped value, or default when the key is absent.
 */
package extensions

fun Map<String, String>.getValueOrDefault(key: String, default: String): String = this[key] ?: default
