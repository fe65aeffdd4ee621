package com.onesignal;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;

/**
 * Stand-in for OneSignal's JobIntentService, which the registry does not serve. Only the job
 * engine type is kept, so that its binder can be read; this stand-in schedules no work.
 */
public abstract class JobIntentService extends Service {

    public static final class JobServiceEngineImpl extends JobServiceEngine {
        public JobServiceEngineImpl(Service service) {
            super(service);
        }

        /** Returns false: there is no queued work, so the job is finished at once. */
        @Override
        public boolean onStartJob(JobParameters params) {
            return false;
        }

        /** Returns false: nothing was running, so the job need not be rescheduled. */
        @Override
        public boolean onStopJob(JobParameters params) {
            return false;
        }
    }
}
