// Stand-in for the runtime of Gradle's generated Kotlin DSL accessors.
package org.gradle.kotlin.dsl.accessors.runtime

import org.gradle.api.plugins.ExtensionAware

fun extensionOf(target: Any, extensionName: String): Any = (target as ExtensionAware).extensions.getByName(extensionName)
