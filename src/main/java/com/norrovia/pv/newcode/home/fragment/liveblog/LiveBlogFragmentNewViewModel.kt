/*
 * Loads a story through the repository and turns its cards into a flat list of component mappings
 * for the screen. getStory starts the fetch in viewModelScope, and the story and connectivity
 * results come back through the repository's own LiveData, which storyModal and errorInternet
 * expose unchanged. setStoryLogic takes the story data, gathers the story elements of each card in
 * card order, keeps the text components and posts them to storyComponent.
 */
package com.norrovia.pv.newcode.home.fragment.liveblog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrovia.pv.newcode.home.component.StoryComponent
import com.norrovia.pv.newcode.home.component.StoryComponentMapping
import com.norrovia.pv.newcode.home.model.StoryData
import com.norrovia.pv.newcode.home.model.StoryDetailsByIDResponseNew
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.home.repository.StoryDetailsRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class LiveBlogFragmentNewViewModel @Inject constructor(private val repository: StoryDetailsRepository):
    ViewModel() {

    /**
     * Backing list for storyComponent, written only by setStoryLogic.
     */
    private  val _storyComponent=MutableLiveData<List<StoryComponentMapping>>()

    val storyModal: LiveData<StoryDetailsByIDResponseNew>
        get() = repository.storyModal

    val errorInternet:LiveData<Boolean>
        get() = repository.errorInternet

    val storyComponent: LiveData<List<StoryComponentMapping>>
        get() = _storyComponent

    fun getStory(slug:String)
    {
        viewModelScope.launch {
            repository.getStoryDataById(slug)
        }
    }


    /**
     * Each card in data.cards must have non-null storyElements; a null cards list yields an empty
     * component list.
     */
    fun setStoryLogic(data: StoryData) {
        val cardList: ArrayList<StoryElementsItem> = ArrayList()
        data.cards?.forEach {
            cardList.addAll(it?.storyElements!!)
        }

        // postValue lets this be called off the main thread; observers get the list on the main
        // thread.
        _storyComponent.postValue( segregateComponentAndReceivedList(cardList))

    }

    fun segregateComponentAndReceivedList(elements: List<StoryElementsItem?>): ArrayList<StoryComponentMapping> {

        // Keeps only the elements that satisfy the text component condition.

        var list = ArrayList<StoryComponentMapping>()

        elements.forEach {

            // Every element and its type must be non-null here; a null subtype is passed on as the
            // string "null".
            if (StoryComponent.TextComponent.getTextComponentCondition(
                    it!!.type!!,
                    it.subtype.toString()
                )
            ) {
                list.add(StoryComponentMapping(StoryComponent.TextComponent, it))
            }


        }

        return list

    }
}
