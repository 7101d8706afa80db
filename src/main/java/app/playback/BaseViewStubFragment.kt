/*
 * Shows a placeholder layout first and inflates the real one, layoutResId, through a ViewStub. The
 * inflation happens on the first onResume after the view is created, or right away in onCreateView
 * if the fragment is already resumed. After inflating, it binds the view into binding and calls
 * onBindingInflated, setupViews and setupListeners in that order. The bindingInflated flag stops a
 * second inflation of the same view and is reset when the view is destroyed.
 */
package app.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.FragmentViewstubBinding
import com.babymon.pregnancy.tracker.apps.R
import androidx.activity.result.contract.ActivityResultContracts

abstract class BaseViewStubFragment<T : ViewDataBinding> : BaseFragment() {

    /**
     * Taken from each newly created placeholder view. A null value in onResume means no view
     * exists yet, so nothing is inflated.
     */
    private var viewStub: ViewStub? = null
    /**
     * Only usable after inflation; all three hooks run after it is assigned.
     */
    lateinit var binding: T

    private lateinit var stubBinding: FragmentViewstubBinding
    private var bindingInflated = false
    /**
     * Lets onCreateView tell whether onResume has already run for a view that is being recreated.
     */
    private var resumed = false

    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    abstract val layoutResId: Int

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment returns this root and the framework
        // attaches it.
        stubBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_viewstub, container, false)
        viewStub = stubBinding.fragmentViewStub.viewStub
        viewStub?.layoutResource = layoutResId

        // Inflate right away if the fragment is already resumed
        if (resumed && bindingInflated.not()) {
            viewStub?.inflate()?.let {
                // The bind call returns null if the inflated layout has no data binding. In that
                // case the hooks are skipped and bindingInflated stays false.
                val nullableBinding = DataBindingUtil.bind<T>(it)
                if (nullableBinding != null) {
                    binding = nullableBinding
                    onBindingInflated()
                    setupViews()
                    setupListeners()
                    // Set last, only after all hooks have run.
                    bindingInflated = true
                }
            }
        }
        return stubBinding.root
    }

    open fun onBindingInflated() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the view from the next onCreateView inflates its stub again.
        bindingInflated = false
    }

    override fun onDetach() {
        super.onDetach()
        bindingInflated = false
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // The usual path: the view exists before the first resume, so the real layout is inflated
        // here.
        if (viewStub != null && bindingInflated.not()) {
            viewStub?.inflate()?.let {
                val nullableBinding = DataBindingUtil.bind<T>(it)
                if (nullableBinding != null) {
                    binding = nullableBinding
                    onBindingInflated()
                    setupViews()
                    setupListeners()
                    bindingInflated = true
                }
            }
        }
    }

    /**
     * Called once for each inflated view, after binding is assigned and onBindingInflated has run.
     */
    abstract fun setupViews()

    /**
     * Called right after setupViews for the same inflated view.
     */
    abstract fun setupListeners()

}
