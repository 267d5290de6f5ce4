package remote

import retrofit2.Retrofit

/** Remote data source of the screens' view models, over the app's Retrofit. */
class RemoteSource(private val retrofit: Retrofit)
