/*
 * Requests each URL of a PageTitleResult and publishes a map of URL to HTML title into the
 * repository's pageTitles state.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

internal class PageTitleFetcher(
    private val repository: SPayApiHolder,
    private val stateHolder: Repository2,
) : ContextualAction() {

    override suspend fun execute(value: Any?, dispatcher: CoroutineDispatcher) {
        fetchPageTitles(value as PageTitleResult)
    }

    suspend fun fetchPageTitles(result: PageTitleResult) {
        val titles: MutableMap<String, String> = mutableMapOf()

        // Requests run one after another; an unsuccessful response leaves its URL out, and a
        // missing title maps to an empty string.
        result.urls.forEach { pageUrl: String ->
            val response = repository.pageTitleApi.getPage(pageUrl)
            if (response.isSuccessful) {
                titles[pageUrl] = (response.body() as HtmlPage?)?.document?.title().orEmpty()
            }
        }

        (stateHolder as Repository2Impl).pageTitles.value = titles
    }
}
