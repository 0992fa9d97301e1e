/*
 * Finds the drop target under the drag point. The first node that both sits in the root's drag
 * manager collection, filled by DragStartVisitor, and passes containsPoint is stored in resultRef,
 * and traversal then stops.
 */
package app.dragdrop

import j3.n_2
import j3.u1_2
import j3.v1_2
import k3.t_2
import kotlin.jvm.internal.Ref

class DropTargetVisitor(
    private val resultRef: Ref.ObjectRef<v1_2?>,
    private val rootNode: DragDropNode,
    private val dragEventData: DragEventData,
) : Function1<v1_2, u1_2> {
    override fun invoke(node: v1_2): u1_2 {
        node as DragDropNode
        val uniqueNodes =
            ((n_2.g(rootNode) as t_2).dragAndDropManager as k3.u1_2).b
        if (uniqueNodes.contains(node)) {
            val dragEvent = dragEventData.dragEvent
            if (containsPoint(node, h0.e_2.p(dragEvent.x, dragEvent.y))) {
                resultRef.element = node
                return u1_2.CancelTraversal
            }
        }
        return u1_2.ContinueTraversal
    }
}
