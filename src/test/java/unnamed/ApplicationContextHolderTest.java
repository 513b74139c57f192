package unnamed;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Moshi;

import java.io.UncheckedIOException;
import java.util.List;

import org.junit.Test;

/**
 * The app's JSON reads: a stored text reads back as its type, and a text that is not JSON of the
 * type throws, so the storage reading it can drop it (see MaintenanceStorageHolder).
 */
public class ApplicationContextHolderTest {

    private final ApplicationContextHolder json = new ApplicationContextHolder(new Moshi.Builder().build());

    @Test
    public void aStoredTextReadsBackAsItsType() {
        List<String> domains = json.fromJsonWithType("[\"a.example\",\"b.example\"]",
                com.squareup.moshi.Types.newParameterizedType(List.class, String.class));
        assertEquals(List.of("a.example", "b.example"), domains);
    }

    @Test(expected = UncheckedIOException.class)
    public void aTextThatIsNotJsonThrows() {
        json.fromJson(List.class, "[\"a.example\"");
    }
}
