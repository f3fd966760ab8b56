// Stand-in for the report API of the maker's ad library (its report server), which no registry serves and
// whose endpoint paths appear nowhere: the three reports that app/report sends. Nothing in the app creates
// a reporter, so nothing here is called.
package network

interface ReportApi {
    suspend fun reportBlackStatus(params: Map<String, String>)

    suspend fun reportEvent(params: Map<String, String>)

    suspend fun reportDeviceInfo(params: Map<String, Any>)
}
