// Plain stand-in for the query that app.data.sync.LocalSourceContinuation keeps (its library is not shown).
package analytics

class AnalyticsQuery
