/*
 * Routes drag-and-drop events through a tree of nodes. Each node keeps the target that
 * onDragTarget gave it for itself when the session began, plus at most one hovered child, which is
 * found by testing the drag point. updateDragTarget picks the hovered child again on each call and
 * sends enter and exit notices when it changes. Containment checks prefer the hovered child, while
 * enter notices and drops prefer the node's own target. F0 clears both references.
 */
package app.dragdrop

import app.ui.a_2
import j3.v1_2
import k2.n_2
import kotlin.jvm.internal.Ref

/**
 * A node that handles [DragTarget] logic and lets the dropping nodes traverse its subtree to find
 * the final [DragTarget].
 */
class DragDropNode(val onDragTarget: (DragEventData) -> DragTarget?) :
    n_2(),
    v1_2,
    DragTarget {
    /**
     * The child node currently under the drag point; updateDragTarget replaces it and notifyExited
     * clears it.
     */
    var hoveredTarget: DragTarget? = null
    /**
     * What onDragTarget returned for this node at session start; DragStartVisitor writes it and F0
     * resets it.
     */
    var dragTarget: DragTarget? = null

    /**
     * Both references must be null again before the next session, since DragStartVisitor complains
     * if dragTarget is still set.
     */
    override fun F0() {
        dragTarget = null
        hoveredTarget = null
    }

    /**
     * Asks the hovered child when there is one, otherwise the node's own target; with neither set,
     * the answer is false.
     */
    fun containsDragTarget(event: DragEventData): Boolean {
        return if (hoveredTarget == null) {
            dragTarget != null && (dragTarget as DragDropNode).containsDragTarget(event)
        } else {
            (hoveredTarget as DragDropNode).containsDragTarget(event)
        }
    }

    /**
     * Prefers the node's own target; the notice goes to the hovered child only when that target is
     * null.
     */
    fun notifyEntered(event: DragEventData) {
        if (dragTarget == null) {
            if (hoveredTarget != null) {
                (hoveredTarget as DragDropNode).notifyEntered(event)
            }
        } else {
            (dragTarget as DragDropNode).notifyEntered(event)
        }
    }

    /**
     * Unlike the enter path, both the own target and the hovered child are told.
     */
    fun notifyExited(event: DragEventData) {
        if (dragTarget != null) {
            (dragTarget as DragDropNode).notifyExited(event)
        }

        if (hoveredTarget != null) {
            (hoveredTarget as DragDropNode).notifyExited(event)
        }

        // Dropping the hovered child means the next update treats any child it finds as newly
        // entered.
        hoveredTarget = null
    }

    /**
     * Example: if the hovered child still contains the point, it stays current; if the point has
     * left it, a subtree search returns the first registered node containing the point, or null.
     */
    fun updateDragTarget(event: DragEventData) {
        var currentTarget = hoveredTarget
        val isInside =
            if (currentTarget == null) {
                false
            } else {
                containsPoint(
                    currentTarget,
                    h0.e_2.p(event.dragEvent.x, event.dragEvent.y),
                )
            }
        // The search runs only when the previous hovered child no longer holds the point and
        // a_4.h0_3 is true; otherwise the new candidate is null.
        if (!isInside) {
            currentTarget =
                if (a_4.h0_3) {
                    val resultRef = Ref.ObjectRef<v1_2?>()
                    // DropTargetVisitor writes the first registered node that contains the point
                    // into resultRef and stops the walk there.
                    a_2.k0(
                        this,
                        DropTargetVisitor(
                            resultRef,
                            this,
                            event,
                        ),
                    )
                    resultRef.element as DragTarget?
                } else {
                    null
                }
        }
        // Five cases: entering a child from none exits the own target; leaving every child
        // re-enters the own target; switching children exits the old one; the same child only gets
        // the update; with no child at all, the own target gets it.
        if (currentTarget != null && hoveredTarget == null) {
            (currentTarget as DragDropNode).notifyEntered(event)
            currentTarget.updateDragTarget(event)
            (dragTarget as DragDropNode?)?.notifyExited(event)
        } else if (currentTarget == null && hoveredTarget != null) {
            (dragTarget as DragDropNode?)?.notifyEntered(event)
            (dragTarget as DragDropNode?)?.updateDragTarget(event)
            (hoveredTarget as DragDropNode?)?.notifyExited(event)
        } else if (currentTarget != hoveredTarget) {
            (currentTarget as DragDropNode?)?.notifyEntered(event)
            (currentTarget as DragDropNode?)?.updateDragTarget(event)
            (hoveredTarget as DragDropNode?)?.notifyExited(event)
        } else if (currentTarget != null) {
            (currentTarget as DragDropNode).updateDragTarget(event)
        } else {
            (dragTarget as DragDropNode?)?.updateDragTarget(event)
        }

        // This is saved last, so every branch above compares against the previous hovered child.
        hoveredTarget = currentTarget
    }

    /**
     * Like notifyEntered, the drop goes to the node's own target if it is set, else to the hovered
     * child, never to both.
     */
    fun dispatchDrop(event: DragEventData) {
        if (dragTarget == null) {
            if (hoveredTarget != null) {
                (hoveredTarget as DragDropNode).dispatchDrop(event)
            }
        } else {
            (dragTarget as DragDropNode).dispatchDrop(event)
        }
    }

    override fun m(): Any = DragDropKey
}
