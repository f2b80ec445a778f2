// Stand-in for Gradle's Kotlin DSL and the accessors it generates for a project's configurations.
package org.gradle.kotlin.dsl

import org.gradle.api.artifacts.dsl.DependencyHandler

class DependencyHandlerScope(dependencies: DependencyHandler) : DependencyHandler by dependencies

fun DependencyHandler.implementation(dependencyNotation: Any) = add("implementation", dependencyNotation)

fun DependencyHandler.testImplementation(dependencyNotation: Any) = add("testImplementation", dependencyNotation)

fun DependencyHandler.androidTestImplementation(dependencyNotation: Any) = add("androidTestImplementation", dependencyNotation)

fun DependencyHandler.ksp(dependencyNotation: Any) = add("ksp", dependencyNotation)
