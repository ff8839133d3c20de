// An R8-merged Runnable under the name MyService posts it by; kind picks the body. Kind 8 is
// MyService's task, posted only for the first formula type: its body is not in the tree, so here it
// does nothing.
package tasks;

public final class HandlerTask implements Runnable {

    public final int kind;
    public final Object target;

    public HandlerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 8) {
            throw new IllegalStateException("Unknown runnable kind " + kind);
        }
    }
}
