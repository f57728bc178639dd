package com.norrovia.pv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrovia.pv.newcode.home.di.NetworkModule;
import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew;
import com.norrovia.pv.newcode.home.repository.SearchRepository;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Rules of job 27: the advanced-search parameters that follow from the search kind, the chosen sections and sort. */
public class SearchQueryTest extends AppTest {

    private static final String FIELDS = "headline,url,hero-image-s3-key,sections,slug,story-template";

    private final List<HttpUrl> sent = new ArrayList<>();
    private SearchRepository repository;

    @Before
    public void recordRequests() {
        Retrofit retrofit = new NetworkModule().providesRetrofit(RuntimeEnvironment.getApplication());
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request().url());
                    return chain.proceed(chain.request());
                }).build();
        repository = new SearchRepository(retrofit.newBuilder().client(client).build().create(NetworkInterfaceNew.class));
    }

    @Test
    public void parametersFollowKindSectionsAndSort() throws InterruptedException {
        // typed text on the news tab: no type; any sort the screen sends but "DESC" sorts by publication
        HttpUrl url = search("rain", "text", "SEARCH_FROM_TEXT", "ASC", false, false, "rain");
        assertEquals("rain", url.queryParameter("q"));
        assertNull(url.queryParameter("type"));
        assertEquals("latest-published", url.queryParameter("sort"));

        // the videos tab with "DESC": the type, and stories of the last two years instead of the sort
        url = search("rain", "video", "SEARCH_FROM_TEXT", "DESC", false, false, "rain");
        assertEquals("video", url.queryParameter("type"));
        assertNull(url.queryParameter("sort"));
        long after = Long.parseLong(url.queryParameter("published-after"));
        long twoYears = 2L * 365 * 24 * 3600 * 1000;
        assertTrue(Math.abs(System.currentTimeMillis() - twoYears - after) < 3L * 24 * 3600 * 1000);

        // a trending tag
        url = search("Rain", "photo", "SEARCH_FROM_TAG", "ASC", false, false, "Rain");
        assertEquals("Rain", url.queryParameter("tag-name"));
        assertEquals("photo", url.queryParameter("type"));
        assertNull(url.queryParameter("q"));

        // chosen sections narrow a tag or a text search; the box text stays the tag or the words
        url = search("State,Sports", "text", "SEARCH_FROM_TAG", "ASC", true, false, "Rain");
        assertEquals("State,Sports", url.queryParameter("section-name"));
        assertEquals("Rain", url.queryParameter("tag-name"));
        url = search("State", "text", "SEARCH_FROM_TEXT", "ASC", false, true, "rain");
        assertEquals("State", url.queryParameter("section-name"));
        assertEquals("rain", url.queryParameter("q"));
    }

    private HttpUrl search(String keyword, String type, String searchType, String sort, boolean sectionsForTag,
                           boolean sectionsForText, String boxText) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.getSearchData(
                keyword, 20, 0, FIELDS, type, searchType, sort, sectionsForTag, sectionsForText, boxText, continuation));
        HttpUrl url = sent.get(sent.size() - 1);
        assertEquals("/api/v1/advanced-search", url.encodedPath());
        assertEquals(FIELDS, url.queryParameter("fields"));
        return url;
    }
}
