package remote

import retrofit2.Retrofit

/** Remote data source of the detail screens and the Api classes, over the app's Retrofit. */
class RemoteDataSource(private val retrofit: Retrofit)
