/*
 * Implements the brand interface with fixed values. One method returns a theme style resource id,
 * and every other override returns a static field of the brand package's c class or a value
 * derived from one. Each override is final, so subclasses cannot change these values. The class is
 * abstract, so it is used through a concrete subclass.
 */
package unnamed;

import com.lordalin.mistica.compose.theme.brand.Brand;

public abstract class MisticaBrandAdapter implements Brand {
    @Override
    public final int s() {
        // This is the only value not taken from c: a style resource id, returned unchanged on
        // every call.
        return ResStyles.MisticaTheme_MovistarNew;
    }

    @Override
    public final ColorStateHolder b() {
        return com.lordalin.mistica.compose.theme.brand.c.e;
    }

    /**
     * c() and q() both return RegisterBank values and differ only in the field read (c.b versus
     * c.c). The same split applies to b() and j() for ColorStateHolder.
     */
    @Override
    public final RegisterBank c() {
        return com.lordalin.mistica.compose.theme.brand.c.b;
    }

    @Override
    public final ColorStateHolder j() {
        return com.lordalin.mistica.compose.theme.brand.c.d;
    }

    /**
     * r() and f() return primitive long fields, so callers get copies rather than a shared object.
     */
    @Override
    public final long r() {
        return com.lordalin.mistica.compose.theme.brand.c.s;
    }

    @Override
    public final FontWeight a() {
        return com.lordalin.mistica.compose.theme.brand.c.q;
    }

    @Override
    public final FontWeight t() {
        return com.lordalin.mistica.compose.theme.brand.c.o;
    }

    @Override
    public final FontWeight u() {
        return com.lordalin.mistica.compose.theme.brand.c.f;
    }

    @Override
    public final long f() {
        return com.lordalin.mistica.compose.theme.brand.c.v;
    }

    @Override
    public final FontWeight x() {
        return com.lordalin.mistica.compose.theme.brand.c.h;
    }

    @Override
    public final FontWeight g() {
        return com.lordalin.mistica.compose.theme.brand.c.i;
    }

    @Override
    public final FontWeight h() {
        return com.lordalin.mistica.compose.theme.brand.c.k;
    }

    @Override
    public final RegisterBank q() {
        return com.lordalin.mistica.compose.theme.brand.c.c;
    }

    @Override
    public final FontWeight y() {
        return com.lordalin.mistica.compose.theme.brand.c.p;
    }

    @Override
    public final FontWeight v() {
        return com.lordalin.mistica.compose.theme.brand.c.r;
    }

    @Override
    public final FontWeight m() {
        return com.lordalin.mistica.compose.theme.brand.c.t;
    }

    @Override
    public final FontWeight k() {
        return com.lordalin.mistica.compose.theme.brand.c.j;
    }

    @Override
    public final FontWeight d() {
        return com.lordalin.mistica.compose.theme.brand.c.n;
    }

    @Override
    public final FontWeight n() {
        return com.lordalin.mistica.compose.theme.brand.c.u;
    }

    @Override
    public final FontWeight o() {
        return com.lordalin.mistica.compose.theme.brand.c.g;
    }

    @Override
    public final FontWeight p() {
        return com.lordalin.mistica.compose.theme.brand.c.m;
    }

    @Override
    public final FontWeight z() {
        return com.lordalin.mistica.compose.theme.brand.c.l;
    }

    @Override
    public final DualSpringConfig l() {
        return com.lordalin.mistica.compose.theme.brand.c.x;
    }

    /**
     * Unlike the other overrides, this calls i() on c.a_3 on each call. Whether the same ShapeSpec
     * instance comes back therefore depends on that method.
     */
    @Override
    public final ShapeSpec i() {
        return com.lordalin.mistica.compose.theme.brand.c.a_3.i();
    }

    @Override
    public final SizeTokens w() {
        return com.lordalin.mistica.compose.theme.brand.c.w;
    }
}
