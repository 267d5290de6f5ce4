package app.json

import androidx.fragment.app.s_2
import bb.i_2
import bo.e
import h0.i0_2
import hr.p
import ir.d_2
import ir.h_2
import ir.n_2
import ir.r_2
import po.b_2
import uo.o_2
import uq.f0_2
import wn.f_2

class JsonConverter(
    val json: hr.a_2
) : e {

    /**
     * The no-argument constructor uses the shared DEFAULT_JSON instance.
     */
    constructor() : this(DEFAULT_JSON)

    override fun a(type: f_2, body: o_2): Any =
        decodeFrom(type, body)

    override fun b(data: Any, contentType: io.e): jo.a_2 {
        val serializer = i_2.d(data, json.b)
        val output = i0_2(1)
        val text = try {
            val mode = r_2.OBJ
            val encoders = arrayOfNulls<hr.o_2>(r_2.values().size)
            val writer = d_2(output, json)
            ir.o_2(writer, json, mode, encoders).P(serializer, data)
            // The text is read inside the try, so it is taken before the finally block runs
            // output.h(). That call runs even when encoding throws.
            output.toString()
        } finally {
            output.h()
        }
        return jo.e(text, contentType)
    }

    fun decodeFrom(type: b_2, body: o_2): Any {
        val text = f0_2.L(body, null, 3)

        // The serializer is looked up from json.b first, then from type.b(), then from type.type.
        // If all three give nothing, decoding throws.
        val serializer = s_2.A0(json.b, type.type, null, 2, null)
            ?: type.b()?.let { f0_2.Q(jr.e.a, it) }
            ?: type.type.let { kClass ->
                f0_2.R(kClass) ?: run {
                    aq.b_2.v0(kClass)
                    throw NullPointerException()
                }
            }

        val reader = h_2(text)
        val result = ck.a_2.y(n_2(json, r_2.OBJ, reader), serializer)
        // 10 marks the end of the input
        if (reader.e().toInt() != 10) {
            // Any content left after the decoded value fails the decode instead of being ignored.
            // The message quotes the character just before reader.b.
            reader.k("Expected EOF, but had ${reader.a[reader.b - 1]} instead", reader.b)
            throw NullPointerException()
        }
        // A decoded null throws NullPointerException here.
        return result!!
    }

    private object JsonConfigPrimary : kotlin.jvm.functions.Function1<hr.d_2, Unit> {
        override fun invoke(jsonConfig: hr.d_2) {
            jsonConfig.c = false
            jsonConfig.b = false
            jsonConfig.j = true
            jsonConfig.h = false
        }
    }

    private object JsonConfigSecondary : kotlin.jvm.functions.Function1<hr.d_2, Unit> {
        override fun invoke(jsonConfig: hr.d_2) {
            jsonConfig.c = false
            jsonConfig.b = false
            jsonConfig.j = true
            jsonConfig.h = false
        }
    }

    companion object {

        /**
         * This init runs before DEFAULT_JSON is assigned, because companion initializers run in
         * the order they are written.
         */
        init {
            ar.a_2.e(JsonConfigSecondary)
        }

        @JvmField
        val DEFAULT_JSON: p =
            ar.a_2.e(JsonConfigPrimary) as p
    }
}
