package remote

import retrofit2.Retrofit

class RemoteDataSource(private val retrofit: Retrofit)
