package newsapi

/**
 * The news module's service: opening a news detail page. Implemented by NewsServiceImp and reached
 * through NewsServiceImpWarp.
 */
interface NewsService {
    fun openNewsDetail(id: Long?, source: String?)
    fun openNewsDetailCommon(id: Long?)
}
