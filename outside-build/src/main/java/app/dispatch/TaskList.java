/*
 * Names the k_2 type specialised to Task2 elements, adding nothing else.
 */
package app.dispatch;

import qh.k_2;

public final class TaskList extends k_2<Task2> {
}
