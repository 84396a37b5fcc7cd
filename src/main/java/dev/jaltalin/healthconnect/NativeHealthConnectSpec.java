/*
 * Declares the JavaScript-facing contract of a React Native native module whose method bodies come
 * from a concrete subclass. The bridge exposes each method marked @ReactMethod to JavaScript.
 * Every method except the two settings openers reports its outcome through the trailing Promise,
 * so JavaScript callers await a result. The two openers return nothing to JavaScript.
 */
package dev.jaltalin.healthconnect;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeHealthConnectSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * The module is registered under this string, so JavaScript must look it up by exactly this
   * value, and changing it breaks existing lookups.
   */
  public static final String NAME = "HealthConnect";

  public NativeHealthConnectSpec(ReactApplicationContext reactContext) {
      super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    // Returning the shared constant keeps the registered name and NAME from drifting apart.
    return NAME;
  }

  @ReactMethod
  public abstract void initialize(String providerPackageName, Promise promise);

  @ReactMethod
  public abstract void getSdkStatus(String providerPackageName, Promise promise);

  @ReactMethod
  public abstract void requestPermission(ReadableArray permissions, Promise promise);

  @ReactMethod
  public abstract void getGrantedPermissions(Promise promise);

  @ReactMethod
  public abstract void revokeAllPermissions(Promise promise);

  @ReactMethod
  public abstract void insertRecords(ReadableArray records, Promise promise);

  @ReactMethod
  public abstract void readRecords(String type, ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void readRecord(String recordType, String recordId, Promise promise);

  /**
   * Records to delete are identified by two separate lists, one per identifier kind, both given
   * alongside the single record type.
   */
  @ReactMethod
  public abstract void deleteRecordsByUuids(String recordType, ReadableArray uuidsList, ReadableArray clientRecordIdsList, Promise promise);

  @ReactMethod
  public abstract void deleteRecordsByTimeRange(String recordType, ReadableMap timeRangeFilterMap, Promise promise);

  @ReactMethod
  public abstract void aggregateRecord(ReadableMap optionsMap, Promise promise);

  @ReactMethod
  public abstract void aggregateGroupByDuration(ReadableMap optionsMap, Promise promise);

  @ReactMethod
  public abstract void aggregateGroupByPeriod(ReadableMap optionsMap, Promise promise);

  @ReactMethod
  public abstract void getChanges(ReadableMap changesTokenRequestMap, Promise promise);

  @ReactMethod
  public abstract void requestExerciseRoute(String recordId, Promise promise);

  @ReactMethod
  public abstract void openHealthConnectSettings();

  /**
   * The Nullable mark means JavaScript may pass no provider package, so an implementation has to
   * accept null here.
   */
  @ReactMethod
  public abstract void openHealthConnectDataManagement(@Nullable String providerPackageName);
}
