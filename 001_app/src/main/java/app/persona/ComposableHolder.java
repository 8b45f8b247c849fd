package app.persona;

public abstract class ComposableHolder {
    /**
     * Built once on class load and shared by every user.
     */
    public static final F0.e_2 contentLambda;

    static {
        StatusContentLambda content = StatusContentLambda.content;
        contentLambda = new F0.e_2(-1445158258, content, false);
    }
}
