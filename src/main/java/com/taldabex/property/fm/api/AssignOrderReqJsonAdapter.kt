package com.taldabex.property.fm.api

import f.c0.a.b0
import f.c0.a.e0.c_2
import f.c0.a.h_2
import f.c0.a.m_2
import f.c0.a.t
import f.c0.a.x

class AssignOrderReqJsonAdapter(moshi: x) : h_2<AssignOrderReq>() {
    /**
     * The order of these names defines the indices matched in fromJson.
     */
    private val options: m_2.b = m_2.b.a("id", "ids", "receiver", "receiverName")

    private val nullableStringAdapter: h_2<String?> = moshi.g(
        String::class.java, emptySet(), "id")

    private val nullableArrayListOfStringAdapter: h_2<ArrayList<String>?> =
        moshi.g(b0.m(ArrayList::class.java, String::class.java), emptySet(), "ids")

    private val stringAdapter: h_2<String> = moshi.g(
        String::class.java, emptySet(), "receiver")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AssignOrderReq").append(')')
    }

    override fun fromJson(reader: m_2): AssignOrderReq {
        var id: String? = null
        var ids: ArrayList<String>? = null
        var receiver: String? = null
        var receiverName: String? = null
        reader.c()
        while (reader.j()) {
            // Indices follow the order in options. Any other name yields -1, which sets no field.
            when (reader.G(options)) {
                -1 -> {
                    reader.P()
                    reader.R()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> ids = nullableArrayListOfStringAdapter.fromJson(reader)
                // A JSON null for receiver or receiverName throws here. A missing key throws when
                // the object is built after the loop. id and ids may be null or absent.
                2 -> receiver = stringAdapter.fromJson(reader)
                    ?: throw c_2.B("receiver_", "receiver", reader)
                3 -> receiverName = stringAdapter.fromJson(reader)
                    ?: throw c_2.B("receiverName", "receiverName", reader)
            }
        }
        reader.f()
        return AssignOrderReq(
            id = id,
            ids = ids,
            receiver = receiver ?: throw c_2.s("receiver_", "receiver", reader),
            receiverName = receiverName ?: throw c_2.s("receiverName", "receiverName", reader)
        )
    }

    override fun toJson(writer: t, value_: AssignOrderReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        // All four keys are written on every call, including when id or ids is null.
        writer.p("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.p("ids")
        nullableArrayListOfStringAdapter.toJson(writer, value_.ids)
        writer.p("receiver")
        stringAdapter.toJson(writer, value_.receiver)
        writer.p("receiverName")
        stringAdapter.toJson(writer, value_.receiverName)
        writer.j()
    }
}
