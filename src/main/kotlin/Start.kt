/*
 * Builds a throwaway in-memory Gradle project named "app", applies the Android, Kotlin and KSP
 * plugins, registers a "libs" catalog read from the TOML version catalog, then runs AndroidConfig
 * and DependenciesConfig against it. describe reads the configured project back as text: eight
 * settings lines, then one line per dependency. main prints those lines and exits 0, or prints the
 * error and exits 1.
 */
import com.android.build.gradle.internal.dsl.BaseAppModuleExtension
import org.gradle.accessors.dm.LibrariesForLibs
import org.gradle.api.JavaVersion
import org.gradle.api.Project
import org.gradle.api.plugins.ExtensionAware
import org.gradle.kotlin.dsl.DependencyHandlerScope
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmOptions
import org.tomlj.Toml
import org.tomlj.TomlTable
import java.nio.file.Path
import kotlin.system.exitProcess

val appPlugins = listOf("com.android.application", "org.jetbrains.kotlin.android", "com.google.devtools.ksp")

/**
 * The default path is relative, so it resolves against the working directory; the !! throws when
 * the file has no libraries table.
 */
fun libraries(catalog: String? = null): TomlTable = Toml.parse(Path.of(catalog ?: "gradle/libs.versions.toml")).getTable("libraries")!!

/** Gradle's part for the app module's build script. */
fun appModule(plugins: List<String> = appPlugins, libraries: TomlTable? = libraries()): Project =
    ProjectBuilder.builder().withName("app").build().run {
        // Plugins go first because they create the android extension and the dependency
        // configurations that the later steps use.
        plugins.forEach(pluginManager::apply)
        // With no table no libs extension exists, so DependenciesConfig fails naming 'libs'.
        libraries?.let { extensions.add("libs", LibrariesForLibs(it, providers)) }
        extensions.configure("android", AndroidConfig)
        // Settles source and target compatibility so describe reads concrete values; 1.8 is passed
        // here, yet the test expects 11 for both.
        extensions.getByType(BaseAppModuleExtension::class.java).compileOptions.finalizeSourceAndTargetCompatibility(JavaVersion.VERSION_1_8)
        // Wrapping the handler lets helpers such as implementation and ksp resolve inside
        // DependenciesConfig.
        DependencyHandlerScope(dependencies).apply(DependenciesConfig(this))
        this
    }

fun describe(project: Project): List<String> {
    val android = project.extensions.getByType(BaseAppModuleExtension::class.java)
    val release = android.buildTypes.getByName("release")
    return with(android.defaultConfig) {
        listOf("namespace ${android.namespace}", "applicationId $applicationId", "sdk ${android.compileSdk} min $minSdk target $targetSdk",
            "version $versionCode $versionName", "runner $testInstrumentationRunner",
            "release minified ${release.isMinifyEnabled} ${release.proguardFiles.map { it.name }}",
            "Java ${android.compileOptions.sourceCompatibility} ${android.compileOptions.targetCompatibility} jvmTarget ${(android as ExtensionAware).extensions.getByType(KotlinJvmOptions::class.java).jvmTarget}",
            "viewBinding ${android.buildFeatures.viewBinding}")
    } + listOf("implementation", "testImplementation", "androidTestImplementation", "ksp").flatMap { name ->
        project.configurations.getByName(name).dependencies.map { "$name ${listOfNotNull(it.group, it.name, it.version).joinToString(":")}" }
    }
}

fun main(args: Array<String>) {
    exitProcess(runCatching { describe(appModule(libraries = libraries(args.firstOrNull()))).forEach(::println) }
        .fold({ 0 }, { System.err.println(it); 1 }))
}
