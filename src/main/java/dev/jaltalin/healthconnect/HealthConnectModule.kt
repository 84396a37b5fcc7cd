/*
 * Connects a React Native module spec to the Health Connect client. initialize and getSdkStatus
 * resolve their promises with results from the client, and the two open methods launch system
 * screens from the application context. Every data, permission and aggregation method rejects at
 * once with an unsupported error. No state is kept apart from the context.
 */
package dev.jaltalin.healthconnect

import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import com.facebook.react.bridge.*

class HealthConnectModule(private val reactContext: ReactApplicationContext) : NativeHealthConnectSpec(reactContext) {
  // Builds a client only to see whether that works. Any exception becomes false, so the promise
  // resolves with a boolean and is never rejected.
  override fun initialize(providerPackageName: String, promise: Promise) =
    promise.resolve(runCatching { HealthConnectClient.getOrCreate(reactContext, providerPackageName) }.isSuccess)

  // Resolves the library's integer status code unchanged.
  override fun getSdkStatus(providerPackageName: String, promise: Promise) =
    promise.resolve(HealthConnectClient.getSdkStatus(reactContext, providerPackageName))

  override fun openHealthConnectSettings() = startActivity(Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS))

  // A null provider name falls back to a fixed package name.
  override fun openHealthConnectDataManagement(providerPackageName: String?) = startActivity(HealthConnectClient.getHealthConnectManageDataIntent(reactContext, providerPackageName ?: "com.google.android.apps.healthdata"))

  // NEW_TASK is needed because the start comes from the application context rather than an
  // Activity; without it Android throws.
  private fun startActivity(intent: Intent) = reactContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

  // Rejects with error code E_UNSUPPORTED, which callers can match on.
  private fun unsupported(promise: Promise) = promise.reject("E_UNSUPPORTED", "Not supported")

  // Each method from here to the end has the same unsupported rejection.
  override fun requestPermission(permissions: ReadableArray, promise: Promise) = unsupported(promise)
  override fun getGrantedPermissions(promise: Promise) = unsupported(promise)
  override fun revokeAllPermissions(promise: Promise) = unsupported(promise)
  override fun insertRecords(records: ReadableArray, promise: Promise) = unsupported(promise)
  override fun readRecords(type: String, options: ReadableMap, promise: Promise) = unsupported(promise)
  override fun readRecord(recordType: String, recordId: String, promise: Promise) = unsupported(promise)
  override fun deleteRecordsByUuids(recordType: String, uuidsList: ReadableArray, clientRecordIdsList: ReadableArray, promise: Promise) = unsupported(promise)
  override fun deleteRecordsByTimeRange(recordType: String, timeRangeFilterMap: ReadableMap, promise: Promise) = unsupported(promise)
  override fun aggregateRecord(optionsMap: ReadableMap, promise: Promise) = unsupported(promise)
  override fun aggregateGroupByDuration(optionsMap: ReadableMap, promise: Promise) = unsupported(promise)
  override fun aggregateGroupByPeriod(optionsMap: ReadableMap, promise: Promise) = unsupported(promise)
  override fun getChanges(changesTokenRequestMap: ReadableMap, promise: Promise) = unsupported(promise)
  override fun requestExerciseRoute(recordId: String, promise: Promise) = unsupported(promise)
}
