/*
 * Exposes saved posts, categories and a flat post list, and stores posts through the repository.
 * savePost, updatePost and updatePostSaved all go through savePostsSrc. That method ignores null
 * and otherwise runs insertPostsSrc on Dispatchers.IO. The three event properties return
 * selectedPost itself, so they are one shared stream.
 */
package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.content.CategoryPosts
import app.content.Post
import app.pregnancy.helpers.getWeekNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.LiveValue
import livedata.Resource
import app.repository.KegelRepository

class PostScreenViewModel(private val repository: KegelRepository) :
        ViewModel() {

        /**
         * Taken from the repository once, at construction.
         */
        val savedPosts: LiveValue<List<CategoryPosts>> = repository.getAllSavedPosts()
        val postSources = LiveValue<List<Post>>()
        val selectedPost = LiveValue<Post>()
        /** Save changes made on one screen, for the others sharing this view model. */
        val savedPostEvent get() = selectedPost
        /**
         * Like savedPostEvent, this and postChanged return the same selectedPost object, so an
         * observer of any of them sees each post set by updatePostSaved.
         */
        val postSavedState get() = selectedPost
        val postChanged get() = selectedPost
        /** The categories the repository loads from posts_homepage.json. */
        val categoriesState: LiveValue<List<CategoryPosts>> get() = repository.databaseHelper.categoryPostsFlow
        /** Every post: the first category also lists the others' posts. */
        val postsData: LiveData<Resource<List<Post>>> =
            categoriesState.map { Resource(it.status, it.data?.firstOrNull()?.listPosts?.toList(), it.message) }
        var pregnancyWeek: Int = 1
            private set

        init {

            // Calculate the pregnancy week from the start date
            viewModelScope.launch(Dispatchers.IO) {
                // pregnancyWeek stays 1 until this coroutine has finished.
                pregnancyWeek = getWeekNumber(
                    repository.getPregnancyInfo().startDate, null
                )
            }
        }


    fun savePostsSrc(post: Post?) {
        post ?: return
        viewModelScope.launch(Dispatchers.IO) { repository.insertPostsSrc(post) }
    }

    fun savePost(post: Post?) = savePostsSrc(post)

    fun updatePost(post: Post?) = savePostsSrc(post)

    fun updatePostSaved(post: Post) {
        savePostsSrc(post)
        // This posts right away, while the save runs later on Dispatchers.IO, so observers can see
        // the post before it is stored.
        selectedPost.value = Resource.success(post)
    }

    fun loadSavedPosts() {
        viewModelScope.launch(Dispatchers.IO) { repository.loadSavedPosts() }
    }
}
