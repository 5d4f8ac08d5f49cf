package app.spay

import org.jsoup.nodes.Document

/**
 * HTML-страница в виде [Document] (Jsoup).
 *
 * @property content Распарсенный HTML-документ.
 */
data class HtmlPage(val content: Document)
