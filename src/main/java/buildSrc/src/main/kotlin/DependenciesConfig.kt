/*
 * Declares the app module's dependencies as a function object over DependencyHandlerScope, so a
 * build script can pass an instance to its dependencies block. Most coordinates come from the
 * "libs" version catalog: each line looks the extension up on the project by name and casts it to
 * the generated LibrariesForLibs accessor type. A few entries are literal coordinate strings
 * instead. The entries are spread across the implementation, testImplementation,
 * androidTestImplementation and ksp configurations.
 */
import org.gradle.accessors.dm.LibrariesForLibs
import org.gradle.api.Project
import org.gradle.kotlin.dsl.androidTestImplementation
import org.gradle.kotlin.dsl.implementation
import org.gradle.kotlin.dsl.ksp
import org.gradle.kotlin.dsl.testImplementation
import org.gradle.kotlin.dsl.DependencyHandlerScope
import org.gradle.kotlin.dsl.accessors.runtime.extensionOf

/**
 * The project is kept only for the repeated catalog lookup, which needs an extension named "libs"
 * of the LibrariesForLibs type to exist.
 */
class DependenciesConfig(private val project: Project) : (DependencyHandlerScope) -> Unit {
    override fun invoke(dependencies: DependencyHandlerScope) {
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).androidx.core.ktx)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).androidx.appcompat)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).material)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).androidx.constraintlayout)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).androidx.lifecycle.livedata.ktx)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).androidx.lifecycle.viewmodel.ktx)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).androidx.navigation.fragment.ktx)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).androidx.navigation.ui.ktx)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).play.services.maps)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).firebase.auth)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).googleid)
            // testImplementation puts this only on the local JVM unit test classpath.
            dependencies.testImplementation((extensionOf(project, "libs") as LibrariesForLibs).junit)
            // androidTestImplementation entries reach only the instrumented test APK, not the app.
            dependencies.androidTestImplementation((extensionOf(project, "libs") as LibrariesForLibs).androidx.junit)
            dependencies.androidTestImplementation((extensionOf(project, "libs") as LibrariesForLibs).androidx.espresso.core)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).circleimageview)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).glide)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).retrofit)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).converter.gson)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).squareup.okhttp)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).logging.interceptor)
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).play.services.location)
            // Pinned by a literal version string outside the catalog, so catalog version changes
            // do not affect it.
            dependencies.implementation("androidx.datastore:datastore-preferences:1.0.0")
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).androidx.constraintlayout.v214)
            // platform() imports the Firebase BOM as version constraints, which is why the next
            // line can omit a version.
            dependencies.implementation(dependencies.platform("com.google.firebase:firebase-bom:33.7.0"))
            dependencies.implementation("com.google.firebase:firebase-auth")
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).androidx.room.runtime)
            // The ksp configuration needs the KSP plugin applied to the module; Room's compiler
            // generates the database and DAO code at build time rather than shipping in the app.
            dependencies.ksp((extensionOf(project, "libs") as LibrariesForLibs).room.compiler)
            // Catalog-provided osmdroid Android library, added to the implementation configuration
            // like most entries above.
            dependencies.implementation((extensionOf(project, "libs") as LibrariesForLibs).osmdroid.android)
        }
    }
