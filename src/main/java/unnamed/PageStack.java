package unnamed;

import at.favre.lib.hood.interfaces.Pages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageStack implements Pages {

    public final ArrayList pages;

    public final Settings2 config;

    public PageStack(Settings2 config) {
        this.pages = new ArrayList();
        this.config = config;
    }

    @Override
    public final Settings2 a() {
        return this.config;
    }

    @Override
    public final bi6 e() {
        // An empty stack throws, so pages must be added before the first page is read.
        if (this.pages.size() >= 1) return (bi6) this.pages.get(0);
        throw new IllegalStateException("no pages added - add with addNewPage() first");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        Class<?> clazz = PageStack.class;
        Class<?> clazz2 = object.getClass();
        if (clazz != clazz2) {
            return false;
        }
        PageStack pageStack = (PageStack) object;
        Settings2 otherConfig = pageStack.config;
        ArrayList otherPages = pageStack.pages;
        ArrayList pages = this.pages;
        // Equality uses the page list and config; the order of pages matters.
        if (pages != null ? pages.equals(otherPages) : otherPages == null) {
            Settings2 config = this.config;
            return config != null ? config.equals(otherConfig) : otherConfig == null;
        }
        return false;
    }

    @Override
    public final void c() {
        Iterator iterator = this.pages.iterator();
        while (iterator.hasNext()) {
            bi6 page = (bi6) iterator.next();
            page.c();
        }
    }

    @Override
    public final bi6 f(int n) {
        return (bi6) this.pages.get(n);
    }

    @Override
    public final void b(String string) {
        // The config tag is applied to every entry before the message is written.
        String tag = this.config.b;
        for (w19.b b2 : w19.a) {
            b2.a.set(tag);
        }
        w19.b.b(string);
    }

    @Override
    public final List<bi6> getAll() {
        // The live list is returned, so callers can change the stack.
        return this.pages;
    }

    @Override
    public final void d() {
        Iterator iterator = this.pages.iterator();
        while (iterator.hasNext()) {
            bi6 page = (bi6) iterator.next();
            page.i();
        }
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.pages;
        // Same fields as equals, combined with 31.
        int n = (arrayList != null ? arrayList.hashCode() : 0) * 31;
        Settings2 config = this.config;
        return n + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final int size() {
        return this.pages.size();
    }
}
