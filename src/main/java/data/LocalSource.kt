/*
 * Declares a class built from a LocalStore, with no members of its own.
 */
package data

class LocalSource(localStore: LocalStore)
