package data

class LocalSource(private val localStore: LocalStore)
