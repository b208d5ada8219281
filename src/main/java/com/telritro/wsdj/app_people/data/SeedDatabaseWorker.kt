/*
 * Declares a worker class built from a Context and WorkManager WorkerParameters.
 */
package com.telritro.wsdj.app_people.data

import android.content.Context

import androidx.work.WorkerParameters

class SeedDatabaseWorker(context: Context, workerParams: WorkerParameters)
