package com.elrefen.storage;

/**
 * A repository whose reads and writes can be held while the session is torn down: pause blocks
 * them until resume.
 */
public interface PausableRepository {
    void pause();

    void resume();
}
