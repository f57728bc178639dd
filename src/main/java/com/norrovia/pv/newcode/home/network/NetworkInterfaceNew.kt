/*
 * Retrofit service for the content API calls of the newer screens. Each method is a suspend GET
 * returning a Response, so a non-2xx status comes back with a null body instead of throwing, while
 * a connection failure throws. Relative paths resolve against the Retrofit base URL. Any @Query
 * value passed as null is left out of the URL, which is how the nullable sort, type and section
 * filters drop away. Paging uses limit and offset throughout. getNewsPreferenceData takes offset
 * before limit, the reverse of its neighbours, and since both are Int a swapped call still
 * compiles.
 */
package com.norrovia.pv.newcode.home.network

import com.norrovia.pv.newcode.home.model.AdvanceSearchResponse
import com.norrovia.pv.newcode.home.model.DistrictResponse
import com.norrovia.pv.newcode.home.model.HomeResponse
import com.norrovia.pv.newcode.home.model.HoroscopeDetailsResponse
import com.norrovia.pv.newcode.home.model.MenuGroupResponse
import com.norrovia.pv.newcode.home.model.NewRelatedStoryResponse
import com.norrovia.pv.newcode.home.model.StoryDetailsByIDResponseNew
import com.norrovia.pv.newcode.home.model.TrendingTagsResponse
import com.norrovia.pv.newcode.home.model.viewmore.ViewMoreCategoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Content API of the new screens (base https://content-api.example/, see NetworkModule).
 * Methods taking a @Url get absolute URLs built by the repositories.
 */
interface NetworkInterfaceNew {

    // Default home page
    @GET("mobile-data.json?path=/")
    suspend fun getHomeResponse(): Response<HomeResponse>

    /**
     * The whole URL comes from the caller, so this parses any page in the HomeResponse shape, not
     * just the default home path above.
     */
    @GET
    suspend fun getHomeResponseByUrl(@Url url: String): Response<HomeResponse>

    @GET("api/v1/menu-groups")
    suspend fun getMenuGroupsResponse(): Response<MenuGroupResponse>

    // path is "section/<id>"
    @GET("api/v1/{path}")
    suspend fun getMaajaMaadiResponse(
        @Path("path", encoded = true) path: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<DistrictResponse>

    // Stories of one section (viewType is the section id)
    @GET("api/v1/search")
    suspend fun getDistrictResponse(
        @Query("section-id") sectionId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String?
    ): Response<DistrictResponse>

    /**
     * This sends the same query as getDistrictResponse with a required type added. A null sort is
     * still dropped, but type is always sent.
     */
    @GET("api/v1/search")
    suspend fun getDistrictPhotoVideoResponse(
        @Query("section-id") sectionId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String?,
        @Query("type") type: String
    ): Response<DistrictResponse>

    /**
     * The caller supplies the whole URL, query included, and the reply is parsed as a
     * DistrictResponse.
     */
    @GET
    suspend fun getNewsShotsResponse(@Url url: String): Response<DistrictResponse>

    // My-news stories of the chosen sections (comma-separated section ids)
    @GET("api/v1/search")
    suspend fun getNewsPreferenceData(
        @Query("section-id") sectionIds: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("fields") fields: String?,
        @Query("type") type: String?
    ): Response<DistrictResponse>

    /**
     * slug fills a single path segment and is encoded, so a slash inside it becomes %2F rather
     * than a new segment. This differs from the encoded path of getMaajaMaadiResponse.
     */
    @GET("api/v1/collections/{slug}")
    suspend fun getViewMoreData(
        @Path("slug") slug: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<ViewMoreCategoryResponse>

    /**
     * This uses the same collection endpoint as getViewMoreData, plus item-type and
     * exclude-story-ids, both always sent. The excluded ids travel as one string value.
     */
    @GET("api/v1/collections/{slug}")
    suspend fun getRelatedStoriesVideo(
        @Path("slug") slug: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("item-type") itemType: String,
        @Query("exclude-story-ids") excludeStoryIds: String
    ): Response<ViewMoreCategoryResponse>

    /**
     * The caller builds the full story URL, and the reply parses as StoryDetailsByIDResponseNew. A
     * non-2xx status leaves body() null, with the error in errorBody().
     */
    @GET
    suspend fun getStoryDetailsById(@Url url: String): Response<StoryDetailsByIDResponseNew>

    @GET
    suspend fun getRelatedStoriesDetails(@Url url: String): Response<NewRelatedStoryResponse>

    @GET
    suspend fun getHoroscopeDetails(@Url url: String): Response<HoroscopeDetailsResponse>

    @GET
    suspend fun getTrendingTagsResponse(@Url url: String): Response<TrendingTagsResponse>

    /**
     * AdvanceSearchResponse.convertToAggregationList turns the parsed reply's section counts into
     * filter entries. It yields an empty list when aggregations or its section-name key is
     * missing.
     */
    @GET
    suspend fun getAdvanceSearchFiltersResponse(@Url url: String): Response<AdvanceSearchResponse>

    // Advanced search. map carries sort=latest-published or published-after=<ms>.
    @GET("api/v1/advanced-search")
    suspend fun searchTagWithoutType(
        @Query("tag-name") tagName: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("fields") fields: String,
        @QueryMap map: Map<String, String>
    ): Response<AdvanceSearchResponse>

    /**
     * This is searchTagWithoutType with type sent as well. For example, tag "rain", limit 10,
     * offset 20, fields "f", type "video" and a map of sort=latest-published give
     * advanced-search?tag-name=rain&limit=10&offset=20&fields=f&type=video&sort=latest-published,
     * with the map entries coming last.
     */
    @GET("api/v1/advanced-search")
    suspend fun searchWithTag(
        @Query("tag-name") tagName: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("fields") fields: String,
        @Query("type") type: String,
        @QueryMap map: Map<String, String>
    ): Response<AdvanceSearchResponse>

    // Filtered calls: the callers pass the chosen section names first, then the tag or text.
    @GET("api/v1/advanced-search")
    suspend fun searchTagWithFilterWithoutType(
        @Query("section-name") sectionName: String?,
        @Query("tag-name") tagName: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("fields") fields: String,
        @QueryMap map: Map<String, String>
    ): Response<AdvanceSearchResponse>

    /**
     * With a null sectionName the section-name key is dropped, and this sends exactly what
     * searchWithTag sends.
     */
    @GET("api/v1/advanced-search")
    suspend fun searchWithTagWithFilter(
        @Query("section-name") sectionName: String?,
        @Query("tag-name") tagName: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("fields") fields: String,
        @Query("type") type: String,
        @QueryMap map: Map<String, String>
    ): Response<AdvanceSearchResponse>

    /**
     * This is the text twin of searchTagWithoutType: q replaces tag-name and everything else stays
     * the same. A null text drops q entirely.
     */
    @GET("api/v1/advanced-search")
    suspend fun searchTextWithoutType(
        @Query("q") text: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("fields") fields: String,
        @QueryMap map: Map<String, String>
    ): Response<AdvanceSearchResponse>

    @GET("api/v1/advanced-search")
    suspend fun searchWithText(
        @Query("q") text: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("fields") fields: String,
        @Query("type") type: String,
        @QueryMap map: Map<String, String>
    ): Response<AdvanceSearchResponse>

    @GET("api/v1/advanced-search")
    suspend fun searchTextFilterWithoutType(
        @Query("section-name") sectionName: String?,
        @Query("q") text: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("fields") fields: String,
        @QueryMap map: Map<String, String>
    ): Response<AdvanceSearchResponse>

    /**
     * This is the fullest variant: section filter, text, paging, fields, type and the extra map,
     * each sent unless its value is null.
     */
    @GET("api/v1/advanced-search")
    suspend fun searchWithTextWithFilter(
        @Query("section-name") sectionName: String?,
        @Query("q") text: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("fields") fields: String,
        @Query("type") type: String,
        @QueryMap map: Map<String, String>
    ): Response<AdvanceSearchResponse>
}
