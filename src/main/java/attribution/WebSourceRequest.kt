/*
 * Empty request type, restricted to API 33 (Android 13) and above.
 */
package attribution

import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class WebSourceRequest {
}
