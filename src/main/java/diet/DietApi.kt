/*
 * Declares an empty interface with no methods.
 */
package diet

interface DietApi
