/*
 * Lists songs with a play button and keeps two lists. listSong holds the songs alone, while items
 * is what the RecyclerView shows; when showAdsInCenter is on, items also has a null slot before
 * each song whose index is a positive multiple of seven. setPlayingSong tracks the playing song by
 * its index in listSong, then finds its row in items by url, so the null slots do not shift it.
 * Play and row taps both reach onSongClick through SongPlayHandler and SongTapHandler.
 */
package app.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads.adapter.AdsAdapterConfig
import app.databinding.ItemSongBinding
import app.health.Song
import app.playback.BaseListAdapter
import app.ui.util.ClickListenerWrapper
import com.babymon.pregnancy.tracker.apps.R

class SongAdapter(
    showAds: Boolean,
    adUnitId: String?,
    val onSongClick: (song: Song) -> Unit
) : BaseListAdapter<ItemSongBinding, Song?>() {
    // No ad is ever shown here: the ads adapter (ads.adapter.AdsAdapter) stays out of the build.
    val config = AdsAdapterConfig(
        itemThresholds = 7,
        showAdsInCenter = showAds,
        showBanner = showAds,
        showNative = false,
        loadMore = false
    )
    val extraItems = arrayListOf<Any?>()
    private val listSong = arrayListOf<Song>()
    /**
     * Index into listSong, not items, of the song last marked playing; -1 when there is none.
     */
    private var lastPos: Int = -1
    fun submitList(list: List<Song>?) {
        if (list == null) return
        lastPos = -1
        listSong.clear()
        listSong.addAll(list)
        extraItems.clear()
        extraItems.addAll(list)
        items.clear()
        val data = mutableListOf<Song?>()
        if (config.showAdsInCenter) {
            list.forEachIndexed { index, p ->
                if (index > 0 && index % config.itemThresholds == 0) data.add(null)
                data.add(p)
            }
        } else {
            data.addAll(list)
        }
        items.addAll(data)
        notifyDataSetChanged()

    }

    fun setPlayingSong(playSong: Song) {
        // Songs match by url. When playSong is absent this gives -1, which clears the previous
        // song and leaves none marked.
        val pos = listSong.indexOfFirst { // get pos playing song
            it.url == playSong.url
        }
        // Skipped when the same song is set again, so its row is not reset before the update
        // below.
        if (lastPos in 0 until listSong.size && pos != lastPos) {
            // update last song is stop playing
            listSong[lastPos].isPlaying = false
            updateItemAt(lastPos, listSong[lastPos])
        }
        if (pos in 0 until listSong.size) {
            // update playing song
            listSong[pos] = playSong
            updateItemAt(pos, listSong[pos])
        }
        lastPos = pos
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // With no animator, notifyItemChanged swaps the play icon without a change animation.
        recyclerView.itemAnimator = null
    }

    private fun updateItemAt(pos: Int, song: Song) {
        val index = items.indexOfFirst { it?.url == song.url }
        if (index >= 0) {
            items[index] = song
            notifyItemChanged(index)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSongBinding =
        ItemSongBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemSongBinding, position: Int) {
        // Null ad slots bind nothing.
        val song = items.getOrNull(position) ?: return
        binding.tvName.text = song.name
        // duration is in milliseconds and formatElapsedTime takes seconds, so 185000 shows as
        // 03:05.
        binding.tvDuration.text = DateUtils.formatElapsedTime(song.duration / 1000)
        binding.btnPlay.setOnClickListener(ClickListenerWrapper(SongPlayHandler(this, song)))
        binding.root.setOnClickListener(ClickListenerWrapper(SongTapHandler(this, song)))
        binding.btnPlay.setImageResource(if (song.isPlaying == true) R.drawable.ic_pause else R.drawable.ic_play)
    }
}
