package app.di

import org.koin.dsl.module

/** The view models, repositories and other classes that the screens get from Koin. */
val screensModule = module {
    includes(
        networkDepsModule, pushModule, loginModule, diaryModule, profileModule, shopModule,
        settingsModule, healthModule, questionnaireModule
    )
}
