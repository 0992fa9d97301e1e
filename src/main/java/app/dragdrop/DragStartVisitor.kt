/*
 * Visits nodes at the start of a drag session, asking each one for a target through onDragTarget
 * and storing the answer on the node. Nodes that give a target are added to the root's drag
 * manager collection, which DropTargetVisitor later searches.
 */
package app.dragdrop

import j3.n_2
import j3.u1_2
import k3.t_2
import kotlin.jvm.internal.Ref

class DragStartVisitor(
    private val dragEventData: DragEventData,
    private val rootNode: DragDropNode,
    private val targetFound: Ref.BooleanRef,
) : Function1<DragDropNode, u1_2> {
    override fun invoke(node: DragDropNode): u1_2 {
        // Returning skip here leaves this node's whole subtree unvisited.
        if (!node.h0_3) {
            return u1_2.SkipSubtreeAndContinueTraversal
        }
        if (node.dragTarget != null) {
            h0.e_2.b0("DragAndDropTarget self reference must be null at the start of a drag and drop session")
        }
        val onDragTarget =
            node.onDragTarget(dragEventData)
                .also { node.dragTarget = it }
        val hasTarget = onDragTarget != null
        if (hasTarget) {
            val registeredNodes =
                ((n_2.g(rootNode) as t_2).dragAndDropManager as k3.u1_2).b
            registeredNodes.add(node)
        }
        // This is an OR across nodes, so once any node gives a target, it stays true.
        targetFound.element = targetFound.element || hasTarget
        return u1_2.ContinueTraversal
    }
}
