package remote

import retrofit2.Retrofit

class ActiveRemoteSource(private val retrofit: Retrofit)
