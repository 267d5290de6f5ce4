/*
 * Declares a Retrofit-style interface that has no endpoints yet.
 */
package app.network.api

interface ExternalAppsApi
