/*
 * Maps one input value to a further future; Futures.transform chains through it.
 */
package futures;

import tasks.ExecutorFuture;

public interface AsyncFunction {
    ExecutorFuture apply(Object obj);
}
