/*
 * Stand-in for the job dispatcher's JobParameters, not served here: the job handed to a
 * JobService. The app reads nothing from it.
 */
package com.firebase.jobdispatcher;

public interface JobParameters {
}
