/*
 * Lets Retrofit interface methods return a coroutine Deferred. get chooses an adapter from the
 * declared return type. Deferred<Response<X>> completes with the raw Response whatever its status.
 * Deferred<X> completes with the body, or fails on an error status or a missing body. Both
 * adapters go through the deferred extension, which enqueues the call asynchronously and cancels
 * it when the Deferred is cancelled.
 */
package app.network.common

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

class ResponseCallAdapterFactory private constructor() : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so the next
        // registered factory is tried.
        if (getRawType(returnType) != Deferred::class.java) return null
        // The Deferred must declare its type argument. For Deferred<Response<DiaryData>> this
        // yields Response<DiaryData>, so the ResponseAdapter gets DiaryData as the type to decode.
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        return if (getRawType(resultType) == Response::class.java) {
            ResponseAdapter<Any>(getParameterUpperBound(0, resultType as ParameterizedType))
        } else {
            BodyAdapter<Any>(resultType)
        }
    }

    private class BodyAdapter<T : Any>(private val responseType: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = responseType

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<T>): Deferred<T> = call.deferred { deferred, response ->
            val body = response.body()
            when {
                // A non-2xx status fails with HttpException before the body is looked at.
                !response.isSuccessful -> deferred.completeExceptionally(HttpException(response))
                body != null -> deferred.complete(body)
                // An empty success body is accepted only for Unit, for example a 204 on
                // Deferred<Unit>. Any other type with no body fails with a NullPointerException
                // naming the URL.
                responseType == Unit::class.java -> deferred.complete(Unit as T)
                else -> deferred.completeExceptionally(
                    NullPointerException("Response from ${call.request().url} had no body")
                )
            }
        }
    }

    /**
     * Passes every Response through untouched, so status checks fall to the caller. Only transport
     * failures make the Deferred fail.
     */
    private class ResponseAdapter<T : Any>(private val responseType: Type) : CallAdapter<T, Deferred<Response<T>>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Deferred<Response<T>> = call.deferred { deferred, response ->
            deferred.complete(response)
        }
    }

    companion object {
        @JvmStatic
        fun create(): ResponseCallAdapterFactory = ResponseCallAdapterFactory()
    }
}

/**
 * Links one Retrofit call to a new CompletableDeferred. onResponse decides how a received response
 * completes it, and any transport failure completes it exceptionally.
 */
private fun <T, R> Call<T>.deferred(onResponse: (CompletableDeferred<R>, Response<T>) -> Unit): Deferred<R> {
    val deferred = CompletableDeferred<R>()
    // This runs on any completion, but only cancellation aborts the HTTP call. A coroutine
    // cancelled while awaiting therefore stops the request too.
    deferred.invokeOnCompletion {
        if (deferred.isCancelled) cancel()
    }
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = onResponse(deferred, response)
        override fun onFailure(call: Call<T>, t: Throwable) {
            deferred.completeExceptionally(t)
        }
    })
    return deferred
}
