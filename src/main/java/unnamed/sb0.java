/*
 * A Serializable vy0 base whose accessors return fixed values. Each mf2 accessor wraps one nf2
 * constant with wf9.h. Each mt1 accessor combines one nt1 constant, through vf9.y, with the result
 * of one of those mf2 accessors.
 */
package unnamed;

import java.io.Serializable;

public abstract class sb0 extends vy0 implements Serializable {
    @Override
    public mf2 A() {
        return wf9.h(nf2.p);
    }

    @Override
    public mt1 B() {
        // B calls C rather than reading a constant, so a subclass that overrides C also changes B.
        return vf9.y(nt1.p, C());
    }

    @Override
    public mf2 C() {
        return wf9.h(nf2.k);
    }

    @Override
    public mt1 D() {
        // D and E both build on F.
        return vf9.y(nt1.o, F());
    }

    @Override
    public mt1 E() {
        return vf9.y(nt1.n, F());
    }

    @Override
    public mf2 F() {
        return wf9.h(nf2.h);
    }

    /**
     * I, J and K all build on L, so overriding L changes all three.
     */
    @Override
    public mt1 I() {
        return vf9.y(nt1.j, L());
    }

    @Override
    public mt1 J() {
        return vf9.y(nt1.i, L());
    }

    @Override
    public mt1 K() {
        return vf9.y(nt1.g, L());
    }

    @Override
    public mf2 L() {
        return wf9.h(nf2.i);
    }

    @Override
    public mf2 a() {
        return wf9.h(nf2.g);
    }

    @Override
    public mt1 b() {
        // b builds on a.
        return vf9.y(nt1.h, a());
    }

    @Override
    public mt1 c() {
        // c, d, n and o all build on p.
        return vf9.y(nt1.u, p());
    }

    @Override
    public mt1 d() {
        return vf9.y(nt1.t, p());
    }

    @Override
    public mt1 e() {
        // e, f and g all build on h.
        return vf9.y(nt1.m, h());
    }

    @Override
    public mt1 f() {
        return vf9.y(nt1.q, h());
    }

    @Override
    public mt1 g() {
        return vf9.y(nt1.k, h());
    }

    @Override
    public mf2 h() {
        return wf9.h(nf2.l);
    }

    @Override
    public mt1 i() {
        // i builds on j.
        return vf9.y(nt1.d, j());
    }

    @Override
    public mf2 j() {
        return wf9.h(nf2.d);
    }

    @Override
    public mt1 l() {
        // l builds on m.
        return vf9.y(nt1.r, m());
    }

    @Override
    public mf2 m() {
        return wf9.h(nf2.m);
    }

    @Override
    public mt1 n() {
        return vf9.y(nt1.v, p());
    }

    @Override
    public mt1 o() {
        return vf9.y(nt1.s, p());
    }

    @Override
    public mf2 p() {
        return wf9.h(nf2.n);
    }

    @Override
    public mf2 q() {
        return wf9.h(nf2.q);
    }

    @Override
    public mt1 r() {
        // r and s both build on q.
        return vf9.y(nt1.A, q());
    }

    @Override
    public mt1 s() {
        return vf9.y(nt1.B, q());
    }

    @Override
    public mt1 t() {
        // t and u both build on v.
        return vf9.y(nt1.w, v());
    }

    @Override
    public mt1 u() {
        return vf9.y(nt1.x, v());
    }

    @Override
    public mf2 v() {
        return wf9.h(nf2.o);
    }

    @Override
    public mt1 w() {
        // w builds on x.
        return vf9.y(nt1.l, x());
    }

    @Override
    public mf2 x() {
        return wf9.h(nf2.j);
    }

    @Override
    public mt1 y() {
        // y and z both build on A.
        return vf9.y(nt1.y, A());
    }

    @Override
    public mt1 z() {
        return vf9.y(nt1.z, A());
    }

    /**
     * Passes 0 to the vy0 constructor.
     */
    public sb0() {
        super(0);
    }
}
