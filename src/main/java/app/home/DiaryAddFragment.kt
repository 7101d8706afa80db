/*
 * Screen for adding or editing a diary entry with a title, a text and a list of images taken by
 * camera or picked from the gallery. When a "note" argument is present, its title, text and images
 * prefill the inputs, and the same note goes to the save listener. Capture runs as a chain.
 * StoragePermissionListener turns a granted camera permission into captureWithStoragePermission.
 * That method leads to CameraCaptureCallback, which stores a new MediaStore URI in photoUri and
 * launches cameraLauncher. On RESULT_OK, cameraLauncher adds that URI to the adapter. Gallery
 * results go to ImagePickResultHandler instead.
 */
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.adapter.DiaryImageAdapter as ItemAdapter
import app.ads.loadBanner
import app.databinding.AvatarItemBinding as DialogImageSourceBinding
import app.databinding.FragmentDiaryBinding
import app.ui.util.dpToPx
import app.ui.util.setupEditText as setupInput
import app.health.Note
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.ItemSpacingDecoration
import app.pregnancy.helpers.safeParcelable
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import java.util.Date

class DiaryAddFragment : BaseBindingFragment<FragmentDiaryBinding>() {

    // region Adapter & args
    var photoUri: Uri? = null
    var imageSourceBinding: DialogImageSourceBinding? = null
    val viewModel : MainActivityViewModel by activityViewModels()
    /**
     * Created lazily once and shared by the image list, the camera result handler and the edit
     * prefill, so all of them work on the same list.
     */
    val adapter: ItemAdapter by lazy { ItemAdapter() }
    // endregion

    // region Launchers
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickResultHandler(this))

    /**
     * A cancelled capture adds nothing, and neither does a null photoUri.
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
        // Kept in the inherited resultCallback field, so the same callback object serves both the
        // immediate grant below and a later permission result.
        resultCallback = CameraCaptureCallback(this)
        val context = context
        // Stays false when the fragment is detached, which falls through to the permission
        // request.
        var granted = false
        if (context != null) {
            // Example: on SDK 22 or SDK 33 and above, granted becomes true without any check. On
            // SDK 28 it is true only if WRITE_EXTERNAL_STORAGE is already held.
            val sdk = Build.VERSION.SDK_INT
            // Storage permission is only checked on API 23 to 32
            granted = !(sdk in 23 until 33 &&
                    context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        }
        if (granted) {
            resultCallback?.invoke(true)
        } else {
            // The request result is handled elsewhere, so capture only continues if that handler
            // calls resultCallback.
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Calls callback(true) at once when the SDK is below 23 or CAMERA is already held. Otherwise
     * it asks the system with request code 0. The request does not reference callback, and this
     * method never calls callback with false.
     */
    fun requestCameraPermission(callback: (Boolean) -> Unit) {
        // A detached fragment returns without calling callback at all.
        val activity = activity ?: return
        val sdk = Build.VERSION.SDK_INT
        if (sdk < 23 || activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
        } else if (sdk >= 23) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 0)
        }
    }
    // endregion

    // region Listeners
    override fun bindListeners() {
        // Passed to PostDiaryClickListener. It is null when the "note" argument is absent.
        val editNote = arguments?.safeParcelable<Note>("note")
        // The add-image icon opens the camera/gallery popup; saving posts the diary and opens it.
        binding.ivAddImage.setOnClickListener(ImageChooserClickListener(this, 0, binding))
        binding.btnSave.setOnClickListener(PostDiaryClickListener(this, binding, editNote))
        binding.btnBack.setOnClickListener(MultiActionClickListener(this, 0))
        binding.etContent.setupInput()
        binding.etTitle.setupInput()
    }
    // endregion

    // region Setup
    override fun initViews() {
        // Read again here rather than shared with bindListeners. When present, the note prefills
        // the title, the text and the images.
        val editNote = arguments?.safeParcelable<Note>("note")
        binding.bannerLayout.loadBanner(adIndex = 0, screenName = screenName)
        binding.rvImages.apply {
            adapter = this@DiaryAddFragment.adapter
            // The 8 dp gap is converted to pixels for the current display.
            addItemDecoration(ItemSpacingDecoration(8.dpToPx()))
        }
        editNote?.let {
            binding.apply {
                etTitle.setText(it.title)
                etContent.setText(it.note)
                adapter.setImages(it.listImage)
            }
        }
    }
    // endregion

    // region Inflate
    override fun inflateBinding(container: ViewGroup?): FragmentDiaryBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_diary, container, false)
    }
    // endregion

    // region Basic info
    override fun provideScreenName(): String = "DIARY_ADD"
    // endregion

    /**
     * Camera permission result: a grant goes on to the storage permission and the capture.
     */
    class StoragePermissionListener(private val fragment: DiaryAddFragment) : (Boolean) -> Unit {
        /**
         * A denial ends the chain silently. A grant moves on to the storage step, which may itself
         * request WRITE_EXTERNAL_STORAGE.
         */
        override fun invoke(granted: Boolean) {
            if (granted) fragment.captureWithStoragePermission()
        }
    }
}
