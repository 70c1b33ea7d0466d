/*
 * Starts at page 0 until setCurrentPage stores a loaded page number.
 */
package msgparams

/**
 * Paging state of the message list: the last page loaded.
 */
class ParamsManager {
    private var currentPage = 0

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    fun getCurrentPage() = currentPage
}
