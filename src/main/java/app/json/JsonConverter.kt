package app.json

import io.ktor.client.features.json.JsonSerializer
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.readText
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

class JsonConverter(
    val json: Json
) : JsonSerializer {

    /**
     * The no-argument constructor uses the shared DEFAULT_JSON instance.
     */
    constructor() : this(DEFAULT_JSON)

    override fun read(type: io.ktor.client.call.TypeInfo, body: Input): Any =
        decodeFrom(type, body)

    override fun read(type: TypeInfo, body: Input): Any =
        decodeFrom(type, body)

    override fun write(data: Any, contentType: ContentType): OutgoingContent {
        val serializer = buildSerializer(data, json.serializersModule)
        val text = json.encodeToString(serializer, data)
        return TextContent(text, contentType)
    }

    @OptIn(InternalSerializationApi::class)
    fun decodeFrom(type: TypeInfo, body: Input): Any {
        val text = body.readText()

        // The serializer is looked up from json.serializersModule first, then from
        // type.kotlinType, then from type.type. If all three give nothing, decoding throws.
        val serializer = json.serializersModule.getContextual(type.type)
            ?: type.kotlinType?.let { serializer(it) }
            ?: type.type.serializer()

        // Any content left after the decoded value fails the decode instead of being ignored:
        // decodeFromString checks that the input ends there ("Expected EOF after parsing, ...").
        val result = json.decodeFromString(serializer, text)
        // A decoded null throws NullPointerException here.
        return result!!
    }

    private object JsonConfigPrimary : Function1<JsonBuilder, Unit> {
        override fun invoke(jsonConfig: JsonBuilder) {
            jsonConfig.isLenient = false
            jsonConfig.ignoreUnknownKeys = false
            jsonConfig.allowSpecialFloatingPointValues = true
            jsonConfig.useArrayPolymorphism = false
        }
    }

    private object JsonConfigSecondary : Function1<JsonBuilder, Unit> {
        override fun invoke(jsonConfig: JsonBuilder) {
            jsonConfig.isLenient = false
            jsonConfig.ignoreUnknownKeys = false
            jsonConfig.allowSpecialFloatingPointValues = true
            jsonConfig.useArrayPolymorphism = false
        }
    }

    companion object {

        /**
         * This init runs before DEFAULT_JSON is assigned, because companion initializers run in
         * the order they are written.
         */
        init {
            Json(builderAction = JsonConfigSecondary)
        }

        @JvmField
        val DEFAULT_JSON: Json =
            Json(builderAction = JsonConfigPrimary)
    }
}

/**
 * The serializer for a value to write: JSON elements, lists, arrays, sets and maps by their
 * elements, anything else by the module's contextual serializer or its class's own.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
private fun buildSerializer(value: Any, module: SerializersModule): KSerializer<Any> = when (value) {
    is JsonElement -> JsonElement.serializer()
    is List<*> -> ListSerializer(value.elementSerializer(module))
    is Array<*> -> value.firstOrNull()?.let { buildSerializer(it, module) } ?: ListSerializer(String.serializer())
    is Set<*> -> SetSerializer(value.elementSerializer(module))
    is Map<*, *> -> {
        val keySerializer = value.keys.elementSerializer(module)
        val valueSerializer = value.values.elementSerializer(module)
        MapSerializer(keySerializer, valueSerializer)
    }
    else -> module.getContextual(value::class) ?: value::class.serializer()
} as KSerializer<Any>

@OptIn(ExperimentalSerializationApi::class)
private fun Collection<*>.elementSerializer(module: SerializersModule): KSerializer<*> {
    val serializers: List<KSerializer<*>> =
        filterNotNull().map { buildSerializer(it, module) }.distinctBy { it.descriptor.serialName }

    if (serializers.size > 1) {
        error(
            "Serializing collections of different element types is not yet supported. " +
                "Selected serializers: ${serializers.map { it.descriptor.serialName }}"
        )
    }

    val selected = serializers.singleOrNull() ?: String.serializer()

    if (selected.descriptor.isNullable) return selected

    @Suppress("UNCHECKED_CAST")
    selected as KSerializer<Any>

    if (any { it == null }) return selected.nullable
    return selected
}
