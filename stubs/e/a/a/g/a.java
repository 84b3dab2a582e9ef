// Stand-in for e.a.a.g.a (reactive observer of the request library, served by no registry): receives
// one answer, then completion, or the error.
package e.a.a.g;

public abstract class a<T> {
    /** Completed, after e(). */
    public abstract void a();

    /** The answer. */
    public abstract void e(T value);

    public abstract void onError(Throwable e);
}
