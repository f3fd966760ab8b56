package com.ralterix.mail.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralterix.mail.database.MailDatabase
import entity.SearchHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The search history of the search screen. The writes block, so callers run them on IO; after
 * each one the history is published again through results.
 */
class SearchViewModel : ViewModel(), KoinComponent {

    private val database: MailDatabase by inject()

    @JvmField
    val results = MutableLiveData<List<SearchHistoryEntity>>()

    fun loadHistory() {
        // On IO because the dao calls must not run on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            results.postValue(database.dao.all)
        }
    }

    fun saveHistory(history: SearchHistoryEntity) {
        database.dao.insert(history)
        // postValue because callers are off the main thread; posts close together may reach
        // observers as only the last one.
        results.postValue(database.dao.all)
    }

    fun deleteHistory(id: Long) {
        // The delete matches on id alone, so keyword can stay unset.
        val history = SearchHistoryEntity()
        history.id = id
        database.dao.delete(history)
        results.postValue(database.dao.all)
    }

    fun clearHistory() {
        // This empties every table of MailDatabase, not only the search history.
        database.clearAllTables()
        results.postValue(database.dao.all)
    }
}
