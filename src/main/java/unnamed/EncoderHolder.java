package unnamed;

import com.elrefen.storage.PausableRepository;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The repositories that a logout pauses while the session data is cleared and resumes after.
 */
public final class EncoderHolder {
    public final List<PausableRepository> repositories;

    public EncoderHolder(List<PausableRepository> repositories) {
        Intrinsics.checkNotNullParameter(repositories, "repositories");
        this.repositories = repositories;
    }
}
