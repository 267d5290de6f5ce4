/*
 * Gathers the feature modules into one, so loading it registers every listed definition.
 */
package app.di

import org.koin.dsl.module

val screensModule = module {
    includes(
        networkDepsModule, pushModule, loginModule, diaryModule, profileModule, shopModule,
        settingsModule, healthModule, questionnaireModule
    )
}
