package data

/** Local data source of the screens' view models, over the device store. */
class LocalSource(private val localStore: LocalStore)
