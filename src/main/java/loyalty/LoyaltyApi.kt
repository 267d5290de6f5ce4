/*
 * An empty interface declaring no methods.
 */
package loyalty

interface LoyaltyApi
