package remote

import retrofit2.Retrofit

class RemoteSource(private val retrofit: Retrofit)
