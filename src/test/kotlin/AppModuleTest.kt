/*
 * Checks the app module built from the repository's real version catalog by comparing describe's
 * lines with expected values. Other tests leave out the Kotlin plugin, the KSP plugin or the
 * catalog and check that configuration then fails with a message naming what is missing.
 */
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AppModuleTest {
    /**
     * Any Exception subtype passes; the !! fails the test when that exception carries no message.
     */
    private fun failure(module: () -> Unit) = assertThrows<Exception>(module).message!!

    @Test
    fun androidConfigConfiguresTheModule() {
        assertEquals(listOf("namespace com.example.melautapp", "applicationId com.example.melautapp", "sdk 35 min 24 target 34", "version 1 1.0",
            "runner androidx.test.runner.AndroidJUnitRunner", "release minified false [proguard-android-optimize.txt-8.7.3, proguard-rules.pro]",
            "Java 11 11 jvmTarget 11", "viewBinding true"), describe(appModule()).take(8))
    }

    @Test
    fun androidConfigFailsWithoutTheKotlinPlugin() {
        assertTrue("'kotlinOptions'" in failure { appModule(listOf("com.android.application")) })
    }

    @Test
    fun dependenciesConfigDeclaresTheCatalogsLibraries() {
        val libraries = libraries()
        // Aliases declared under a configuration other than implementation; every other catalog
        // alias is expected as an implementation line.
        val elsewhere = mapOf("junit" to "testImplementation", "androidx-junit" to "androidTestImplementation",
            "androidx-espresso-core" to "androidTestImplementation", "room-compiler" to "ksp")
        // Notations declared without the catalog; firebase-auth has no version because the BOM
        // supplies it.
        val fixed = listOf("androidx.datastore:datastore-preferences:1.0.0", "com.google.firebase:firebase-bom:33.7.0", "com.google.firebase:firebase-auth")
        // getString needs each catalog entry written as one "group:name:version" string; sorting
        // both sides makes declaration order irrelevant.
        assertEquals((libraries.keySet().map { "${elsewhere[it] ?: "implementation"} ${libraries.getString(it)}" } + fixed.map { "implementation $it" }).sorted(),
            describe(appModule()).drop(8).sorted())
    }

    @Test
    fun dependenciesConfigFailsWithoutTheCatalogOrTheKspPlugin() {
        assertTrue("'libs'" in failure { appModule(libraries = null) })
        assertTrue("'ksp'" in failure { appModule(appPlugins - "com.google.devtools.ksp") })
    }
}
