#!/usr/bin/env python3
"""closure.py ROOT_FILE... : prints the files of src/main/java reachable by simple-name references
(same package, imports, and unnamed's flat package). Rough: counts any identifier that names a class."""
import os, re, sys
base = 'src/main/java'
files = []
for d, _, fs in os.walk(base):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            files.append(os.path.join(d, f))
pkg_of = {}
by_fqn = {}
by_pkg = {}
text = {}
for f in files:
    s = open(f, encoding='utf-8', errors='replace').read()
    text[f] = s
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    p = m.group(1) if m else ''
    pkg_of[f] = p
    name = os.path.basename(f).split('.')[0]
    # top-level declared classes
    names = set(re.findall(r'^(?:public |internal |private |abstract |final |open |data |sealed |enum |annotation |inline |value |fun )*(?:class|interface|object|enum class|enum)\s+(\w+)', s, re.M)) | {name}
    for n in names:
        by_fqn.setdefault(p + '.' + n, set()).add(f)
        by_pkg.setdefault(p, {}).setdefault(n, set()).add(f)
ident = re.compile(r'\b[A-Z]\w*')
def deps(f):
    s = text[f]
    out = set()
    imports = re.findall(r'^\s*import\s+([\w.]+)', s, re.M)
    for imp in imports:
        if imp in by_fqn: out |= by_fqn[imp]
        # import of a member: a.b.C.member
        parent = imp.rsplit('.', 1)[0]
        if parent in by_fqn: out |= by_fqn[parent]
    local = by_pkg.get(pkg_of[f], {})
    for w in set(ident.findall(s)):
        if w in local: out |= local[w]
    out.discard(f)
    return out
seen = set(); stack = [a for a in sys.argv[1:]]
while stack:
    f = stack.pop()
    if f in seen: continue
    seen.add(f)
    stack.extend(deps(f) - seen)
for f in sorted(seen): print(f)
