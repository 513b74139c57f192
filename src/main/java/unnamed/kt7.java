/*
 * Wraps d and scales each second argument by a fixed g of 100 before handing it to d.c. The
 * constructor rejects any d for which d.g() is false. Equality compares d, the inherited a, and g.
 */
package unnamed;

public final class kt7 extends yb0 {
    public final mf2 d;
    public final int g;

    public kt7(mf2 d, nf2 nf) {
        super(nf);
        if (!d.g()) {
            throw new IllegalArgumentException("The field must be supported");
        }
        this.d = d;
        // g is always 100, so in c only the general multiply branch runs.
        g = 100;
    }

    @Override
    public final long a(int i, long l) {
        // Widening i to long first keeps i * 100 exact for every int.
        long l1 = (long) i * g;
        return d.c(l, l1);
    }

    @Override
    public final long c(long l, long l1) {
        int g = this.g;
        if (g != -1) {
            if (g != 0) {
                if (g != 1) {
                    // Example: l1 = 5 gives 500, while an l1 beyond Long.MAX_VALUE / 100 in
                    // magnitude throws.
                    long l2 = g;
                    long l3 = l1 * l2;
                    // Division check detects overflow of the multiplication.
                    if (l3 / l2 != l1) {
                        throw new ArithmeticException("Multiplication overflows a long: " + l1 + " * " + g);
                    }
                    l1 = l3;
                }
            } else {
                l1 = 0L;
            }
        } else {
            // Long.MIN_VALUE has no positive counterpart, so negating it would overflow.
            if (l1 == Long.MIN_VALUE) {
                throw new ArithmeticException("Multiplication overflows a long: " + l1 + " * " + g);
            }
            l1 = -l1;
        }
        return d.c(l, l1);
    }

    @Override
    public final long e() {
        // Multiplied without the overflow check that c applies.
        return d.e() * g;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof kt7) {
                kt7 kt = (kt7) o;
                if (d.equals(kt.d) && a == kt.a && g == kt.g) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean f() {
        return d.f();
    }

    @Override
    public final int hashCode() {
        long l = g;
        // Adds 100, the long hash of g, to 1 shifted left by r of a, where a is cast to nf2.a.
        int i = (int) (l ^ l >>> 32) + (1 << ((nf2.a) a).r);
        return d.hashCode() + i;
    }
}
