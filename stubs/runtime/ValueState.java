// Stand-in for Compose's read-only state: what readers of a state holder see.
package runtime;

public interface ValueState {
    Object getValue();
}
