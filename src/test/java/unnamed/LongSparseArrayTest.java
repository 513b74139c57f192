package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LongSparseArrayTest {

    @Test
    public void aMissInAOneKeyArrayGivesMinusTheInsertionPointPlusOne() {
        LongSparseArray array = new LongSparseArray(0, new long[0], new Object[0]).put(5L, "five");

        assertEquals(0, array.indexOf(5L));
        assertEquals(-1, array.indexOf(3L));
        assertEquals(-2, array.indexOf(7L));

        LongSparseArray two = array.put(9L, "nine");
        assertEquals(-1, two.indexOf(3L));
        assertEquals(-2, two.indexOf(7L));
        assertEquals(-3, two.indexOf(11L));
    }

    @Test
    public void aKeyFarApartInSignFromTheOthersIsFound() {
        LongSparseArray array = new LongSparseArray(0, new long[0], new Object[0])
                .put(-2L, "negative").put(Long.MAX_VALUE, "max");

        assertEquals(1, array.indexOf(Long.MAX_VALUE));
        assertEquals(0, array.indexOf(-2L));
    }
}
