/*
 * States of the tracing screen: loading, traces keyed by string, general and no-connection errors,
 * and a single-image download error, each error carrying its message.
 */
package viewmodels

import com.zalnerix.common.entities.api.healthtest.tracing.HealthTrace

sealed class TracingState {
    object Loading : TracingState()
    class LoadedData(val data: HashMap<String, HealthTrace>) : TracingState()
    class ErrorGettingTracingData(val error: String) : TracingState()
    class ErrorNoInternetConnection(val error: String) : TracingState()
    class SingleImageDownloadError(val message: String) : TracingState()
}
