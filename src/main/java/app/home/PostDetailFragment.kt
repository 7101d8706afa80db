/*
 * Shows one info item chosen by the "EXTRA_TYPE" argument. The PLAYLIST, EXERCISES and WATER types
 * show fixed resource text with images. Any other type reads a parcelable from "EXTRA_DATA" and
 * shows its title and body as HTML. initViews builds the title, content and image list, fills
 * contentLayout through populateContent and reads the pin state on an IO coroutine into pinState.
 * onPostViewCreated observes pinState to swap the pin icon. The companion's togglePin reads the
 * same parcelable, writes through databaseHelper.postDao, re-reads the pin state and asks the
 * activity-scoped view model to refresh pinned posts.
 */
package app.home

import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ads.BannerAdLoader
import app.databinding.FragmentPostDetailBinding
import ads.AdsManager
import app.ui.util.ViewExtensions
import app.ui.util.populateContent
import livedata.LiveValue
import livedata.Resource
import app.pregnancy.helpers.isTiramisu
import app.pregnancy.helpers.AppRepository
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.data.model.Posts
import com.example.android.pregnacytracker.data.model.json.BabyJS
import com.example.android.pregnacytracker.data.model.json.FoodJS
import com.example.android.pregnacytracker.data.model.json.MomJS
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostDetailFragment : BaseHiltBindingFragment3<FragmentPostDetailBinding>() {
    
    /**
     * Scoped to the activity, so refreshPinnedPosts reaches the same view model instance that
     * other fragments of that activity use.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()
    /**
     * Read from IO coroutines in initViews and togglePin; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var databaseHelper: AppRepository
    /**
     * Written from background threads with postSuccess and read on the main thread by the observer
     * in onPostViewCreated.
     */
    private val pinState = LiveValue<Boolean>()
    /**
     * Set only in the MomJS, BabyJS and FoodJS branches, so for other items the share button sends
     * the title with an empty body.
     */
    private var shareText: String = ""

    companion object DetailMessageHelper {

        /**
         * Inserts title and content as they are, so any markup inside them reaches populateContent
         * unchanged.
         */
        private fun formatHtml(title: String, content: String): String {
             return "<big><b>$title</b></big> <br> <p>$content</p>"
        }

        /**
         * Private to the companion but still callable from the fragment's click listener, because
         * a class can reach its companion's private members.
         */
        private fun togglePin(fragment: PostDetailFragment) {
            fragment.arguments?.let { bundle ->
                // EXTRA_DATA is the Posts object
                val parcelable = try {
                    // On API 33 and above the typed getParcelable overload is used, and older
                    // versions fall back to the deprecated one; any exception becomes null, so an
                    // unreadable bundle skips the toggle silently.
                    if (isTiramisu) {
                        bundle.getParcelable("EXTRA_DATA", Parcelable::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("EXTRA_DATA")
                    }
                } catch (e: Exception) {
                    null
                }
                
                if (parcelable != null) {
                    // Keeps database work off the main thread; lifecycleScope cancels the job if
                    // the fragment is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        val post = parcelable as Posts
                        // The stored state picks the DAO call: updatePost when the post is already
                        // pinned, insertPosts when it is not.
                        val isPinned = fragment.databaseHelper.isPinned(post)
                        if (isPinned) {
                            fragment.databaseHelper.postDao.updatePost(post)
                        } else {
                            fragment.databaseHelper.postDao.insertPosts(post)
                        }

                        // Reads the state back instead of inverting isPinned, so the icon shows
                        // what storage now holds.
                        val newState = fragment.databaseHelper.isPinned(post)
                        fragment.pinState.postSuccess(newState)
                        fragment.viewModel.refreshPinnedPosts()
                    }
                }
            }
        }

        fun show(activity: FragmentActivity?, type: Int, message: String) {
            // Returns early once the fragment manager has saved its state, when fragment
            // transactions can no longer be committed normally.
            if (activity == null || activity.supportFragmentManager.isStateSaved) return

            // The interstitial call carries an OpenDialogFragmentAction built from type and
            // activity, and the message is passed alongside it.
            AdsManager.showInterstitial(
                activity,
                message,
                OpenDialogFragmentAction(type, null, activity)
            )
        }
    }

    override fun bindListeners() {
        with(binding) {
            btnBack.setOnClickListener { trackAction("BACK_CLICKED"); dismiss() }
            btnPin.setOnClickListener { togglePin(fragment = this@PostDetailFragment) }

            // Shares the title currently on screen together with shareText, tagged with this
            // screen's name.
            btnShare.setOnClickListener {
                com.example.android.pregnacytracker.AnalyticsHelper.shareText(
                    requireContext(),
                    tvTitle.text.toString(),
                    shareText,
                    "Share Info",
                    provideScreenName()
                )
            }
        }
    }

    override fun initViews() {
        BannerAdLoader.loadBanner(binding.bannerLayout, screenName)

        // The "PLAYLIST" default applies only when a bundle exists without the key; with no bundle
        // at all, type is null and the else branch yields an empty screen.
        val type = arguments?.getString("EXTRA_TYPE", "PLAYLIST")
        
        // Retrieve data safely
        val extraData: Any? = arguments?.let { bundle ->
            try {
                if (isTiramisu) {
                     bundle.getParcelable("EXTRA_DATA", Parcelable::class.java)
                } else {
                     @Suppress("DEPRECATION")
                     bundle.getParcelable<Parcelable>("EXTRA_DATA")
                }
            } catch (e: Exception) {
                null
            }
        }

        // The three fixed types hide pin and share and use resource strings plus drawables; every
        // other type depends on extraData.
        val (title, content, images) = when(type) {
            "PLAYLIST" -> {
                hideActionButtons()
                Triple(
                    getString(R.string.information),
                    getString(R.string.playlist_info),
                    listOf(R.drawable.playlist_info_1, R.drawable.playlist_info_2, R.drawable.playlist_info_3)
                )
            }
            "EXERCISES" -> {
                hideActionButtons()
                Triple(
                    getString(R.string.information),
                    getString(R.string.exercises_info),
                    listOf(R.drawable.exercises_info_1, R.drawable.exercises_info_2, R.drawable.exercises_info_3)
                )
            }
            "WATER" -> {
                hideActionButtons()
                Triple(
                    getString(R.string.suggest),
                    getString(R.string.water_suggest),
                    listOf(R.drawable.water_suggest_1, R.drawable.water_suggest_2, R.drawable.water_suggest_3, R.drawable.water_suggest_4, R.drawable.water_suggest_5)
                )
            }
            else -> {
                if (extraData != null) {
                    // For example, a MomJS with title "Week 5" and content "Rest" gives
                    // "<big><b>Week 5</b></big> <br> <p>Rest</p>" as content and "Week 5\nRest" as
                    // shareText.
                    when (extraData) {
                        is MomJS -> {
                            val t = getString(R.string.about_mom)
                            shareText = "${extraData.title}\n${extraData.content}"
                            Triple(t, formatHtml(extraData.title, extraData.content), emptyList<Int>())
                        }
                        is BabyJS -> {
                            val t = getString(R.string.about_baby)
                            shareText = "${extraData.title}\n${extraData.content}"
                            Triple(t, formatHtml(extraData.title, extraData.content), emptyList<Int>())
                        }
                        is FoodJS -> {
                            val t = getString(R.string.nutrition)
                            shareText = "${extraData.title}\n${extraData.content}"
                            Triple(t, formatHtml(extraData.title, extraData.content), emptyList<Int>())
                        }
                        else -> Triple("", "", emptyList<Int>())
                    }
                } else {
                     Triple("", "", emptyList<Int>())
                }
            }
        }

        binding.tvTitle.text = title
        binding.contentLayout.apply {
            // The callback runs when populateContent requests a scroll to top; it logs the action
            // and then scrolls the outer scroll view to its start.
            populateContent(this, content, images) {
                trackAction("SCROLL_TO_TOP")
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }

        // Load the current pin state
        if (extraData != null) {
            // Runs whenever extraData is present, whatever the type; the result reaches the pin
            // icon only through the pinState observer.
            lifecycleScope.launch(Dispatchers.IO) {
                pinState.postSuccess(databaseHelper.isPinned(extraData as Posts))
            }
        }
    }

    /**
     * GONE rather than invisible, so the buttons take no layout space.
     */
    private fun hideActionButtons() {
        ViewExtensions.hideGone(binding.btnPin)
        ViewExtensions.hideGone(binding.btnShare)
    }

    override fun provideScreenName(): String {
        // Unmatched strings make valueOf throw and return "", while MOM falls to the else branch
        // and shares the playlist name.
        val type = arguments?.getString("EXTRA_TYPE", "PLAYLIST")
        return try {
            when (InfoType.valueOf(type ?: "PLAYLIST")) {
                InfoType.WATER -> "DINK_WATER_INFO"
                InfoType.EXERCISES -> "KEGEL_EXERCISE_INFO"
                InfoType.PLAYLIST -> "PLAYLIST_FOR_MOM_INFO"
                else -> "PLAYLIST_FOR_MOM_INFO"
            }
        } catch (e: Exception) {
            ""
        }
    }

    override fun onPostViewCreated() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; any status
        // other than SUCCESS leaves the icon unchanged.
        pinState.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                if (it.data == true) binding.btnPin.setImageResource(R.drawable.ic_unpin)
                else binding.btnPin.setImageResource(R.drawable.ic_pin)
            }
        }
    }

    override fun inflateBinding(container: ViewGroup?): FragmentPostDetailBinding {
        // attachToParent is false, so the container only supplies layout parameters and the view
        // is not added to it here.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_post_detail, container, false)
    }

    /**
     * Only provideScreenName uses this enum; initViews compares raw strings instead.
     */
    enum class InfoType {
        PLAYLIST, EXERCISES, MOM, WATER
    }
}
