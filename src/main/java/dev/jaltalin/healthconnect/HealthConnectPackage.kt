/*
 * Registers the Health Connect module with React Native and supplies no view managers.
 */
package dev.jaltalin.healthconnect

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext

class HealthConnectPackage : ReactPackage {
  /**
   * Returns a list of exactly one module.
   */
  override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(HealthConnectModule(reactContext))

  override fun createViewManagers(reactContext: ReactApplicationContext) = emptyList<Nothing>()
}
