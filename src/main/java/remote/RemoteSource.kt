/*
 * Constructed from a Retrofit instance; declares no members of its own.
 */
package remote

import retrofit2.Retrofit

class RemoteSource(retrofit: Retrofit)
