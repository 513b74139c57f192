/*
 * get picks its result by $id$: 0 gives a new EmptyImplementation2 on each call, and any other id
 * gives the process Runtime; the first constructor argument is ignored.
 */
package unnamed;

public final class IndexedProvider2 implements Provider5 {
    public final int $id$;

    public IndexedProvider2(Object obj, int i) {
        this.$id$ = i;
    }

    @Override
    public final Object get() {
        switch (this.$id$) {
            case 0:
                return new EmptyImplementation2();
            default:
                Runtime runtime = Runtime.getRuntime();
                Preconditions2.checkNotNull(runtime);
                return runtime;
        }
    }
}
