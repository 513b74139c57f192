/*
 * BaseEvent that carries a single integer code, fixed at construction.
 */
package unnamed;

public final class CodeEvent extends BaseEvent {

    public final int code;

    public CodeEvent(int code) {
        this.code = code;
    }
}
