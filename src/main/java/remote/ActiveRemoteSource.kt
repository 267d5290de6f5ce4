/*
 * A remote source constructed from a Retrofit instance, declaring no members.
 */
package remote

import retrofit2.Retrofit

class ActiveRemoteSource(retrofit: Retrofit)
