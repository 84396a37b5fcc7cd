/*
 * Uses Robolectric to check module results in an environment without Health Connect.
 */
package dev.jaltalin.healthconnect

import androidx.health.connect.client.HealthConnectClient
import com.facebook.react.bridge.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthConnectModuleTest {
  /**
   * Takes the package's single module.
   */
  private val module = HealthConnectPackage().createNativeModules(BridgeReactContext(getApplication()))[0]

  /**
   * Stores whatever the resolve callback receives in a one-slot array. The result is null if the
   * promise is never resolved.
   */
  private fun resolved(call: (PromiseImpl) -> Unit) = arrayOfNulls<Any>(1).also { value -> call(PromiseImpl({ value[0] = it[0] }, null)) }[0]

  @Test
  fun reportsHealthConnectMissing() {
    // Expects status code 2.
    assertEquals(2, resolved { module.getSdkStatus("com.google.android.apps.healthdata", it) })
    // Client creation is expected to fail here, so initialize resolves false.
    assertEquals(false, resolved { module.initialize("com.google.android.apps.healthdata", it) })
  }

  @Test
  fun opensBothScreens() {
    module.openHealthConnectSettings()
    module.openHealthConnectDataManagement(null)
    // Both started activities are expected to carry the settings action.
    repeat(2) { assertEquals(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS, shadowOf(getApplication()).nextStartedActivity.action) }
  }
}
