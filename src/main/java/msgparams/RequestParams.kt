package msgparams

/**
 * One message-list load: the tab, how it was started (1 = load more, 2 = refresh) and the page.
 */
class RequestParams(var tabType: Int = 0, var refreshType: Int = 0, var pageNumber: Int = 1)
