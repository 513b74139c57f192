package unnamed;

// Shared callback; the type of the target depends on which interface method is used. The roles
// nothing builds (text layout break strategy, value handler, remote-config continuation) stand
// unchanged in CallbackAdapter2Roles, left out of the build.
public final class CallbackAdapter2 implements StreamPredicate {
    /**
     * Each method casts this to a different type, so an instance only works for the interface its
     * target matches.
     */
    public final Object target;

    public CallbackAdapter2(Object target) {
        this.target = target;
    }

    @Override
    public boolean test(Object s) {
        // Throws ClassCastException for non-String input and NullPointerException for null.
        return ((String) s).equals(((LoginUserInfo) this.target).id);
    }
}
