/*
 * Wraps a single label resource id, which callers read through labelRes.
 */
package app.actions

class ActionItem(val labelRes: Int)
