/*
 * Holds a no-argument callback, exposed to Java as a plain field.
 */
package assistant

class HeaderAssistantConfig(@JvmField val callback: () -> Unit)
