/*
 * Declares the WorkoutResumeApi interface, which has no members of its own.
 */
package workout

interface WorkoutResumeApi
