/*
 * Configures the Android application module as a Gradle Action that mutates the passed extension
 * in place. It sets the namespace and SDK levels, the default app configuration, the release build
 * type, Java 11 compatibility for both Java and Kotlin, and view binding.
 */
import com.android.build.gradle.internal.dsl.BaseAppModuleExtension

import org.gradle.api.Action
import org.gradle.api.JavaVersion
import org.gradle.api.plugins.ExtensionAware
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmOptions

object AndroidConfig : Action<BaseAppModuleExtension> {
    override fun execute(android: BaseAppModuleExtension) {
        android.apply {
            namespace = "com.example.melautapp"
            // compileSdk only picks the API level compiled against, so it can sit above the
            // targetSdk below.
            compileSdk = 35

            defaultConfig {
                applicationId = "com.example.melautapp"
                // Devices below API 24 cannot install the app.
                minSdk = 24
                targetSdk = 34
                versionCode = 1
                versionName = "1.0"
                testInstrumentationRunner = "androidx.test.runner.AndroidJUnitRunner"
            }
            buildTypes {
                getByName("release") {
                    // With shrinking off, the ProGuard files listed next take effect only if
                    // minification is enabled.
                    isMinifyEnabled = false
                    proguardFiles(
                        getDefaultProguardFile("proguard-android-optimize.txt"),
                        "proguard-rules.pro"
                    )
                }
            }
            compileOptions {
                sourceCompatibility = JavaVersion.VERSION_11
                targetCompatibility = JavaVersion.VERSION_11
            }
            // The Kotlin plugin registers its options as the "kotlinOptions" extension
            (this as ExtensionAware).extensions.configure<KotlinJvmOptions>("kotlinOptions") {
                // Kept equal to the Java source and target compatibility set above.
                jvmTarget = "11"
            }
            buildFeatures {
                // Generates a binding class for each layout file.
                viewBinding = true
            }
        }
    }
}
