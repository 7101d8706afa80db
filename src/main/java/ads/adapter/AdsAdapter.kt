/*
 * Adapts a list in which null entries stand for inline native-ad rows and non-null entries are
 * songs. getOrCreateAdapter wraps it in a ConcatAdapter that can add a banner section above it,
 * one native ad and a progress row below it. View creation and binding cast this adapter to
 * SongAdapter and read its songs list. Each list position is mapped back to a song index by
 * skipping the null entries before it. The banner section shares adView and adShown with the outer
 * adapter, so a banner loaded once is reused on later binds.
 */
package ads.adapter

import adview.BannerView
import android.content.res.Resources
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SongAdapter
import app.adapter.SongPlayHandler
import app.adapter.SongTapHandler
import app.databinding.ItemSongBinding
import app.ui.util.ClickListenerWrapper
import banner.BannerAdLoader
import com.babymon.pregnancy.tracker.apps.R
import layouts.BannerLayout
import layouts.ItemNativeBinding

abstract class AdsAdapter<T, Y : RecyclerView.ViewHolder>(
    val config: AdsAdapterConfig,
    val adUnitId: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null entries mark native-ad rows (view type 3) and non-null entries mark song rows;
     * getItemCount counts both.
     */
    val items = arrayListOf<T?>()
    val progressAdapter = ProgressAdapter()
    val extraItems = arrayListOf<Any?>()
    lateinit var concatAdapter: ConcatAdapter

    var adView: BannerView? = null
    var adShown = false
    /**
     * Builds the ConcatAdapter once and returns the same instance after that, so config changes
     * made after the first call have no effect. Sections are added in display order: banner, this
     * list, one native ad, then the progress row. Isolation is off, so view types are shared
     * across sections and each number must stand for a single layout: 2 and 3 here, 4 for the
     * native section, 5 for the banner, and the progress adapter's default of 0.
     */
    fun getOrCreateAdapter(): ConcatAdapter {
        if (!::concatAdapter.isInitialized) {
            concatAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), *arrayOf())
            if (config.showBanner) concatAdapter.addAdapter(BannerAdapter())
            concatAdapter.addAdapter(this)
            if (config.showNative) concatAdapter.addAdapter(NativeAdAdapter())
            if (config.loadMore) concatAdapter.addAdapter(progressAdapter)
        }

        return concatAdapter
    }

    /**
     * index counts only non-null items. Example: for items = [a, null, b], index 1 picks b,
     * indexOf gives 2, so items[2] is replaced and row 2 is redrawn. If equal items exist, indexOf
     * returns the first match, and an index past the non-null count throws
     * IndexOutOfBoundsException.
     */
    fun replaceNonNullItem(index: Int, item: T) {
        items.indexOf(items.filterNotNull()[index]).also {
            items[it] = item
            notifyItemChanged(it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        in items.indices -> when (items[position] == null) {
            true -> 3
            else -> 2
        }
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            3 -> {
                val binding = ItemNativeBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_native, parent, false
                    )
                )

                return NativeAdViewHolder(binding)
            }
            else -> {
                val songAdapter = this as SongAdapter
                val binding = ItemSongBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_song, parent, false
                    )
                )
                return app.adapter.SongViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NativeAdViewHolder -> holder.bindNativeAd()
            else -> if (RecyclerView.ViewHolder::class == RecyclerView.ViewHolder::class) {
                // native ad placeholders (null items) before this position are not songs
                val itemPosition = position - items.subList(0, position).filter { it == null }.size
                // Example of the shift above: with items [s0, null, s1], position 2 has one null
                // before it, so itemPosition is 1 and songs[1] is shown. If the index is past the
                // end of songs, getOrNull leaves the row unbound.
                val songAdapter = this as SongAdapter
                val songHolder = holder as SongAdapter.SongViewHolder
                val song = songAdapter.songs.getOrNull(itemPosition)
                if (song != null) {
                    val binding = songHolder.binding
                    binding.tvName.text = song.name
                    // formatElapsedTime takes seconds, so the duration is divided by 1000 first:
                    // 125000 becomes 125 and shows as 02:05.
                    val duration = DateUtils.formatElapsedTime(song.duration / 1000)
                    binding.tvDuration.text = duration
                    val btnPlay = binding.btnPlay
                    btnPlay.setOnClickListener(ClickListenerWrapper(SongPlayHandler(songAdapter, song)))
                    binding.root.setOnClickListener(ClickListenerWrapper(SongTapHandler(songAdapter, song)))
                    // Only an isPlaying of exactly true shows the pause icon.
                    if (song.isPlaying == true) {
                        btnPlay.setImageResource(R.drawable.ic_pause)
                    } else {
                        btnPlay.setImageResource(R.drawable.ic_play)
                    }
                }
            }
        }
    }

    /**
     * Single-row section whose every bind asks NativeAdViewHolder for a fresh ad.
     */
    inner class NativeAdAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = 1
        override fun getItemViewType(position: Int): Int = 4
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NativeAdViewHolder).bindNativeAd()

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return NativeAdViewHolder(ItemNativeBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_native, parent, false
                )
            ))
        }
    }

    inner class ProgressViewHolder(bar: ProgressBar) : RecyclerView.ViewHolder(bar)

    inner class ProgressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val state = 1 // 1 and 2 hide the progress bar, 3 shows it

        override fun getItemCount(): Int = 1

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (state) {
                1 -> holder.itemView.visibility = View.GONE
                2 -> holder.itemView.visibility = View.GONE
                3 -> holder.itemView.visibility = View.VISIBLE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ProgressViewHolder(ProgressBar(parent.context).apply {
            })
        }
    }

    inner class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = 1
        override fun getItemViewType(position: Int): Int = 5
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val adViewHolder = (holder as BannerViewHolder).apply {
                binding.apply {
                    fragmentLayout.setPadding(0, 0, 0, 0)
                    (shimmer.layoutParams as FrameLayout.LayoutParams).setMargins(0, 0, 0, 0)

                    // adShown marks a load in flight, so rebinds during loading don't start a
                    // second request. On success the view is cached in adView and the flag is
                    // cleared. On failure the flag stays set, so later binds neither retry nor
                    // attach a banner.
                    if (!adShown && adView == null) {
                        adShown = true
                        // Converts 16 dp to pixels using the system density, for example 32 px at
                        // density 2.0.
                        setBottomMargin((16 * Resources.getSystem().displayMetrics.density).toInt(), binding.fragmentLayout)
                        BannerAdLoader.load(binding.root.context, {
                            adShown = false
                            adView = it
                            binding.shimmer.visibility = View.GONE
                            binding.fragmentLayout.apply {
                                removeAllViews()
                                addView(it, 0)
                            }
                        }, {
                            binding.shimmer.visibility = View.GONE
                            binding.shimmer.a()
                            binding.fragmentLayout.apply {
                                removeAllViews()
                                setBottomMargin(0, this)
                            }
                        }, 0, adUnitId)
                    } else if (adView != null) {
                        binding.shimmer.visibility = View.GONE
                        // A View can have only one parent, so the cached banner is detached from
                        // the holder it last appeared in before it is added here.
                        adView?.parent?.let {
                            (it as ViewGroup).removeView(adView)
                        }
                        binding.fragmentLayout.apply {
                            addView(adView, 0)
                        }
                        setBottomMargin((16 * Resources.getSystem().displayMetrics.density).toInt(), binding.fragmentLayout)

                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BannerViewHolder(BannerLayout.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_banner, parent, false
                )
            ))
        }

        inner class BannerViewHolder(val binding: BannerLayout) :
            RecyclerView.ViewHolder(binding.root)
    }
}
