/*
 * Holds an Android Context and declares no members or behaviour.
 */
package app.pregnancy.helpers

import android.content.Context

class NetworkHelper(val context: Context) {

}
