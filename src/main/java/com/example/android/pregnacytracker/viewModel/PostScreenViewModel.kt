package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.CategoryPosts
import app.content.Post
import app.pregnancy.helpers.getWeekNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.LiveValue
import app.repository.KegelRepository

class PostScreenViewModel(private val repository: KegelRepository) :
        ViewModel() {

        /**
         * Taken from the repository once, when the ViewModel is built.
         */
        val savedPosts: LiveValue<List<CategoryPosts>> = repository.getAllSavedPosts()
        val postSources = LiveValue<List<Post>>()
        val selectedPost = LiveValue<Post>()
        var pregnancyWeek: Int = 1
            private set

        init {

            // Calculate the pregnancy week from the start date
            viewModelScope.launch(Dispatchers.IO) {
                // pregnancyWeek reads 1 until this coroutine finishes.
                pregnancyWeek = getWeekNumber(
                    repository.getPregnancyInfo().startDate, null
                )
            }
        }


    fun savePostsSrc(post: Post?) {
        // A null post is dropped and nothing is inserted.
        post ?: return
        viewModelScope.launch(Dispatchers.IO) { repository.insertPostsSrc(post) }
    }

    fun loadSavedPosts() {
        viewModelScope.launch(Dispatchers.IO) { repository.loadSavedPosts() }
    }
}
