package extensions

/** The value stored under [key], or [default] when the map has none. */
fun Map<String, String>.getValueOrDefault(key: String, default: String): String = this[key] ?: default
