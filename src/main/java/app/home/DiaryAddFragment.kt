package app.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.adapters.ItemAdapter
import app.ads.loadBanner
import app.databinding.DialogImageSourceBinding
import app.databinding.FragmentDiaryBinding
import app.extensions.dp
import app.extensions.setupInput
import app.health.Note
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.ItemSpacingDecoration
import app.pregnancy.helpers.safeParcelable
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import java.util.Date

/**
 * Screen for writing a diary note; when a "note" argument is present it edits that note instead of
 * creating one.
 */
class DiaryAddFragment : BaseBindingFragment<FragmentDiaryBinding>() {

    // region Adapter & args
    var photoUri: Uri? = null
    var imageSourceBinding: DialogImageSourceBinding? = null
    private val viewModel : MainActivityViewModel by activityViewModels()
    private val adapter: ItemAdapter by lazy { ItemAdapter() }
    // endregion

    // region Launchers
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                adapter.addImage(uri)
            }
        }
    }

    /**
     * Camera results carry no data URI, so the image is taken from photoUri, which must be set
     * before launching.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            photoUri?.let { uri ->
                adapter.addImage(uri)
            }
        }
    }
    // endregion

    // region Permissions
    fun captureWithStoragePermission() {
        // The callback is stored before any check so the permission result path can run the same
        // capture step.
        permissionCallback = CameraCaptureCallback(this)
        val context = context
        // Stays false when the fragment is detached, which sends the flow to the permission
        // request.
        var granted = false
        if (context != null) {
            // On API 33 and later, and below 23, the storage permission counts as granted without
            // a check.
            val sdk = Build.VERSION.SDK_INT
            // Storage permission is only checked on API 23 to 32
            granted = !(sdk in 23 until 33 &&
                    context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        }
        if (granted) {
            permissionCallback?.invoke(true)
        } else {
            // The request result is handled elsewhere, so capture only continues if that handler
            // calls permissionCallback.
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    fun requestCameraPermission(callback: (Boolean) -> Unit) {
        val activity = activity ?: return
        val sdk = Build.VERSION.SDK_INT
        // Below API 23 permissions are granted at install time, so the callback runs straight
        // away.
        if (sdk < 23 || activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
        } else if (sdk >= 23) {
            // The callback is not kept here, so on this path it only runs if the request result is
            // routed back.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 0)
        }
    }
    // endregion

    // region Listeners
    override fun initListeners() {
        val editNote = arguments?.safeParcelable<Note>("note")
        binding.btnCamera.setOnClickListener {
            requestCameraPermission { granted ->
                if (granted) {
                    captureWithStoragePermission()
                }
            }
        }
        binding.btnSave.setOnClickListener {
            // An id of 0 marks a new diary; an existing note keeps its own id, so saving updates
            // it.
            viewModel.addDiary(
                diaryId = editNote?.id ?: 0,
                title = binding.edTitle.text.toString(),
                note =  binding.edStory.text.toString(),
                images = adapter.currentList,
                createdAt = Date()
            )
        }
        binding.btnGallery.setOnClickListener {
            // Only a result with a data URI adds an image; cancelling or an empty result adds
            // nothing.
            galleryLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }
        binding.edStory.setupInput()
        binding.edTitle.setupInput()
    }
    // endregion

    // region Setup
    override fun setupViews() {
        val editNote = arguments?.safeParcelable<Note>("note")
        binding.bannerLayout.loadBanner(adIndex = 0, screenName = screenTag())
        binding.rvImages.apply {
            adapter = this@DiaryAddFragment.adapter
            addItemDecoration(ItemSpacingDecoration(8.dp))
        }
        editNote?.let {
            binding.apply {
                edTitle.setText(it.title)
                edStory.setText(it.note)
                // Images of the edited note fill the list so that saving keeps them unless
                // removed.
                adapter.submit(it.listImage)
            }
        }
    }
    // endregion

    // region Inflate
    override fun inflateBinding(container: ViewGroup?): ViewDataBinding {
        return FragmentDiaryBinding.inflate(layoutInflater)
    }
    // endregion

    // region Basic info
    override fun getScreenName(): String = "DIARY_ADD"
    // endregion
}
