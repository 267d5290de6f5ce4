/*
 * Enumerates thirteen kinds of profile progress option, covering scores, history, tests,
 * measurements and blood pressure.
 */
package com.zalnerix.common.entities.uimodel.profile

enum class ProgressProfileOptionsType {
    FQ_SCORE,
    WEIGING_HISTORY,
    PARQ,
    TRACING,
    NUTRITIONAL_ANALYSIS,
    MICROFIT_TEST,
    MEASUREMENTS,
    ROCKPORT_TEST,
    COOPER_TEST,
    FLEXIBILITY_TEST,
    VO2_TEST,
    STRENGTH_TEST,
    BLOOD_PRESSURE
}
