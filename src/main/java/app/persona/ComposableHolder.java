/*
 * Builds one untracked composable lambda from StatusContentLambda's content when the class is
 * first initialized, and shares it through a static field.
 */
package app.persona;

public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;

    static {
        Object content = StatusContentLambda.INSTANCE.getContent();
        contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1445158258, false, content);
    }
}
