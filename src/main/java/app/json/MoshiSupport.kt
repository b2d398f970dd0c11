package app.json

import com.squareup.moshi.Moshi

/**
 * The shared Moshi under the name String.parseJson uses, with the type-capture base it subclasses.
 */
object MoshiSupport {

    val moshi: Moshi
        get() = MoshiHolder.moshi

    abstract class TypeCapture<T>
}
