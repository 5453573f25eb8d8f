/*
 * Runs a fixed array of steps in order, keeping the next step's index in state. Once state reaches
 * the length, advance does nothing.
 */
package tasks;

/**
 * A task in steps; its state is the step that it runs next.
 */
public final class StatefulTask {
    public final Runnable[] steps;
    public int state;

    public StatefulTask(Runnable... steps) {
        this.steps = steps;
    }

    /** Runs the steps from the current state on. */
    public void advance() {
        while (this.state < this.steps.length) {
            // state is increased before the step runs, so a step that throws is skipped, not
            // retried, by the next advance.
            this.steps[this.state++].run();
        }
    }
}
