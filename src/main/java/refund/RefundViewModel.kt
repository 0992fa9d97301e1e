package refund

/** The refund help's view model, as its restart lambda names it. */
typealias RefundViewModel = app.support2.SupportEventHandler
