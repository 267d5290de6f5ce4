package remote

import retrofit2.Retrofit

/** Remote data source of the workout session in progress, over the app's Retrofit. */
class ActiveRemoteSource(private val retrofit: Retrofit)
