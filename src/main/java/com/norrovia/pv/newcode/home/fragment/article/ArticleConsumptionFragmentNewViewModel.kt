/*
 * Connects the article screen to StoryDetailsRepository: fetch calls launch coroutines in
 * viewModelScope, and results reach observers through the repository's LiveData, which this class
 * exposes again. Once a StoryData is available, setStoryLogic flattens every card's story elements
 * into one list, inserts an ad placeholder after the first element and posts the mapped list to
 * storyComponent. segregateComponentAndReceivedList turns each element into a
 * StoryComponentMapping by testing component conditions in a fixed order.
 */
package com.norrovia.pv.newcode.home.fragment.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrovia.pv.newcode.home.component.StoryComponent
import com.norrovia.pv.newcode.home.component.StoryComponentMapping
import com.norrovia.pv.newcode.home.model.NewRelatedStoryResponse
import com.norrovia.pv.newcode.home.model.StoryData
import com.norrovia.pv.newcode.home.model.StoryDetailsByIDResponseNew
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.home.repository.StoryDetailsRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and supplies the repository through the injected constructor.
 */
@HiltViewModel
class ArticleConsumptionFragmentNewViewModel @Inject constructor(private val repository: StoryDetailsRepository) : ViewModel() {
    /**
     * Holds the mapped component list; only setStoryLogic writes it, and callers observe it
     * read-only through storyComponent.
     */
    private val _storyComponent = MutableLiveData<List<StoryComponentMapping>>()


    /**
     * These getters read the repository on every access, so observers attach directly to the
     * repository's own LiveData.
     */
    val storyModal: LiveData<StoryDetailsByIDResponseNew>
        get() = repository.storyModal

    val liveStoryModal: LiveData<StoryDetailsByIDResponseNew>
        get() = repository.liveStoryModal

    val storyType: LiveData<String>
        get() = repository.storyType

    val storyId: String?
        get() = repository.storyId

    val storyName: String?
        get() = repository.storyName

    val relatedStoriesModal: LiveData<NewRelatedStoryResponse>
        get() = repository.relatedStoriesModal

    val errorInternet: LiveData<Boolean>
        get() = repository.errorInternet

    val storyComponent: LiveData<List<StoryComponentMapping>>
        get() = _storyComponent

    /**
     * Runs the fetch in viewModelScope, so it is cancelled when the ViewModel is cleared; results
     * arrive only through the repository LiveData above, not as a return value.
     */
    fun getStory(slug: String, isFromSlug: Boolean = false, isIdFromAlsoRead: Boolean = false) {
        viewModelScope.launch {
            repository.getStoryDataById(slug, isFromSlug, isIdFromAlsoRead)
        }
    }

    /**
     * Same fire-and-forget pattern as getStory, passing the limit straight to the repository.
     */
    fun getRelatedStoriesDetails(collectionSlug: String, id: String, limit: Int) {
        viewModelScope.launch {
            repository.getRelatedStoriesDetails(collectionSlug, id, limit)
        }
    }

    fun setStoryLogic(data: StoryData) {
        // Flattens all cards into one list, keeping card order and the element order within each
        // card.
        val list = ArrayList<StoryElementsItem>()
        // Every card and its storyElements must be non-null; the !! throws otherwise.
        data.cards?.forEach { item ->
            list.addAll(item?.storyElements!!)

        }
        // Insert an ad slot after the first element
        if (data.cards?.size!! >= 1 && list.isNotEmpty()) {
            // Index 1 is always valid because the list is non-empty; elements [A, B, C] become [A,
            // ad, B, C], and a single element [A] becomes [A, ad].
            list.add(1, StoryElementsItem(type = "", subtype = "google-ads"))
        }
        // postValue lets this run off the main thread; if several posts happen before the main
        // thread dispatches, observers see only the last list.
        _storyComponent.postValue(segregateComponentAndReceivedList(list))
    }

    /**
     * The when stops at the first true condition, so each element gets at most one mapping,
     * reordering branches changes the component chosen, and elements matching nothing are left
     * out.
     */
    fun segregateComponentAndReceivedList(elements: List<StoryElementsItem?>): ArrayList<StoryComponentMapping> {
        val finalList = ArrayList<StoryComponentMapping>()

        // A null element, or a null type where !! forces it, throws instead of being skipped.
        for (item in elements) {

            //AlsoRead type
            when {
                StoryComponent.AlsoReadComponent.getCondition(item!!.type!!, item.subtype) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.AlsoReadComponent, item))
                }
                //Quote Type
                StoryComponent.BigFactComponent.getCondition(item.type!!, item.subtype) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.BigFactComponent, item))
                }

                StoryComponent.QuoteComponent.getCondition(item.type!!, item.subtype) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.QuoteComponent, item))
                }

                StoryComponent.BlockQuoteComponent.getCondition(item.type!!, item.subtype) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.BlockQuoteComponent, item))
                }
                //Embed Component
                StoryComponent.EmbedComponent.getCondition(item.type!!, item.subtype ?: "") -> {
                    finalList.add(StoryComponentMapping(StoryComponent.EmbedComponent, item))
                }
                //youtube video component
                StoryComponent.YoutubeVideoComponent.getCondition(item.type!!) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.YoutubeVideoComponent, item))
                }
                //Title Component
                StoryComponent.TitleComponent.getCondition(item.type) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.TitleComponent, item))
                }

                StoryComponent.QuestionComponent.getCondition(item.type, item.subtype) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.QuestionComponent, item))
                }

                StoryComponent.AnswerComponent.getCondition(item.type, item.subtype) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.AnswerComponent, item))
                }
                //Image Component
                StoryComponent.ImageComponent.getCondition(item.type) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.ImageComponent, item))
                }
                //Blurb Type
                StoryComponent.BlurbComponent.getCondition(item.type, item.subtype) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.BlurbComponent, item))
                }

                StoryComponent.QAComponent.getCondition(item.type, item.subtype) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.QAComponent, item))
                }

                StoryComponent.CTAComponent.getCondition(item.type, item.subtype) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.CTAComponent, item))
                }

                StoryComponent.SummaryComponent.getCondition(item.type, item.subtype) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.SummaryComponent, item))
                }

                // A gallery element becomes a slider only when its metadata type is exactly
                // "slideshow"; missing metadata falls to the gallery.
                StoryComponent.ImageGallarieComponent.getCondition(item.type, item.subtype) -> {
                    //Image Component and Image Slider Component
                    if (item.metadata?.type == "slideshow")
                        finalList.add(StoryComponentMapping(StoryComponent.ImageSliderComponent, item))
                    else
                        finalList.add(StoryComponentMapping(StoryComponent.ImageGallarieComponent, item))
                }

                // toString() passes a null subtype to the condition as the text "null".
                StoryComponent.TextComponent.getTextComponentCondition(item.type!!, item.subtype.toString()) -> {
                    // Text elements with a promotional message match this branch but are added
                    // nowhere, so they are dropped instead of falling through to later branches.
                    if (item.metadata?.promotionalMessage == null)
                        finalList.add(StoryComponentMapping(StoryComponent.TextComponent, item))
                }

                // Last branch; the ad placeholder from setStoryLogic reaches it only if no earlier
                // condition accepts its empty type and google-ads subtype.
                StoryComponent.GoogleAdsComponent.getCondition(item.type, item.subtype) -> {
                    finalList.add(StoryComponentMapping(StoryComponent.GoogleAdsComponent, item))
                }
            }
        }
        return finalList
    }
}
