/*
 * Gives full-screen dialog fragments a fixed setup order: onPreCreate then provideScreenName in
 * onCreate, and inflateBinding in onCreateView. In onViewCreated, a screen log comes first,
 * followed by onPostViewCreated, initViews and bindListeners. A permission launcher registered at
 * construction forwards each grant result to whatever resultCallback holds at that moment.
 * trackAction logs actions under the same screen name, but only while the fragment is resumed.
 */
package app.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsLogger
import com.babymon.pregnancy.tracker.apps.R
import logging.Logger

abstract class BaseBindingFragment<VB : ViewDataBinding> : DialogFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned in onCreateView; because it is lateinit, any read before that throws.
     */
    lateinit var binding: VB
    var screenName: String? = null
    var resultCallback: ((Boolean) -> Unit)? = null
    /**
     * Registered in a property initializer so that it happens during construction, as the Activity
     * Result API requires before the fragment is created; a null resultCallback drops the result.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { resultCallback?.invoke(it) }

    override fun getTheme(): Int = R.style.FullScreenDialog

    open fun onPreCreate() {}

    abstract fun inflateBinding(container: ViewGroup?): VB
    abstract fun initViews()
    abstract fun bindListeners()
    abstract fun provideScreenName(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        screenName = provideScreenName()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(container)
        Logger.forest.logInfo("onCreateView")
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.forest.logInfo("onViewCreated")
        context?.let { AnalyticsLogger.logScreen(it, screenName) }
        onPostViewCreated()
        initViews()
        bindListeners()
    }

    open fun onPostViewCreated() {}

    fun setDimmed(dimmed: Boolean) {
        val window = dialog?.window ?: return
        if (dimmed) window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun trackAction(action: String) {
        if (isResumed) {
            context?.let { AnalyticsLogger.logAction(it, screenName, action) }
        }
    }
}
