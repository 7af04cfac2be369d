/*
 * Holds three shared composition blocks, each built once when the class loads from one
 * ComposableBodies body, a fixed integer key and a false flag.
 */
package app.startup;

public abstract class ComposableLambdas {
    public static final composition.ComposableBlock firstLambda = new composition.ComposableBlock(385490479, ComposableBodies.first, false);
    public static final composition.ComposableBlock secondLambda = new composition.ComposableBlock(-1868505512, ComposableBodies.second, false);
    public static final composition.ComposableBlock thirdLambda = new composition.ComposableBlock(-318002838, ComposableBodies.third, false);
}
