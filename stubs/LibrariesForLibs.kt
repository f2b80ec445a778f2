// Stand-in for the accessors Gradle generates from gradle/libs.versions.toml: each alias path, dotted, as a notation.
package org.gradle.accessors.dm

import org.gradle.api.provider.Provider
import org.gradle.api.provider.ProviderConvertible
import org.gradle.api.provider.ProviderFactory
import org.tomlj.TomlTable
import kotlin.reflect.KProperty

/**
 * Unlike Gradle's generated accessors, any chain of these names compiles and yields a plain string
 * notation; a chain that is no catalog alias fails only in asProvider.
 */
class LibrariesForLibs(private val libraries: TomlTable, private val providers: ProviderFactory, private val alias: String = "") :
    ProviderConvertible<String> {
    operator fun getValue(parent: LibrariesForLibs, property: KProperty<*>) =
        LibrariesForLibs(libraries, providers, "$alias-${property.name}".removePrefix("-"))

    override fun asProvider(): Provider<String> {
        val notation = libraries.getString(alias) ?: error("The libs catalog has no library '$alias'")
        return providers.provider { notation }
    }

    val android by this
    val androidx by this
    val appcompat by this
    val auth by this
    val circleimageview by this
    val compiler by this
    val constraintlayout by this
    val converter by this
    val core by this
    val espresso by this
    val firebase by this
    val fragment by this
    val glide by this
    val googleid by this
    val gson by this
    val interceptor by this
    val junit by this
    val ktx by this
    val lifecycle by this
    val livedata by this
    val location by this
    val logging by this
    val maps by this
    val material by this
    val navigation by this
    val okhttp by this
    val osmdroid by this
    val play by this
    val retrofit by this
    val room by this
    val runtime by this
    val services by this
    val squareup by this
    val ui by this
    val v214 by this
    val viewmodel by this
}
