#!/usr/bin/env python3
"""prune.py CANDIDATES BASELIST [--no-rev] : compile BASELIST+CANDIDATES repeatedly, dropping candidate files
with errors (and candidates that reference them), until the build is green. Writes the kept
candidates to CANDIDATES.kept. With --no-rev only the failing files are dropped each round
(slower, keeps more). Run from the worktree root."""
import re, subprocess, sys, os
cand = [l.strip() for l in open(sys.argv[1]) if l.strip()]
baselist = open(sys.argv[2]).read()
exec(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'closure.py')).read().split("seen = set(); stack")[0])
keep = set(cand)
rev = {}
for f in keep:
    for d in deps('src/main/java/' + f):
        rev.setdefault(d[len('src/main/java/'):], set()).add(f)
for it in range(30):
    open('compile-list.txt', 'w').write(baselist + ''.join(x + '\n' for x in sorted(keep)))
    subprocess.run('rm -rf target/selected-sources target/classes', shell=True)
    p = subprocess.run('mvn -q -o compile -Dkotlin.compiler.daemon=false', shell=True, capture_output=True, text=True,
                       env=dict(os.environ, MAVEN_OPTS='-Xmx6g'))
    out = p.stdout + p.stderr
    if p.returncode == 0:
        print('green with', len(keep)); break
    bad = set()
    for m in re.finditer(r'selected-sources/([^\s:\]]+\.(?:kt|java))', out):
        bad.add(m.group(1))
    bad &= keep
    if not bad:
        print(out[-3000:]); break
    if '--no-rev' in sys.argv:
        keep -= bad
        print('iteration', it, 'dropped to', len(keep), flush=True)
        continue
    stack = list(bad)
    while stack:
        f = stack.pop()
        if f in keep:
            keep.discard(f); stack.extend(rev.get(f, ()))
    print('iteration', it, 'dropped to', len(keep), flush=True)
open(sys.argv[1] + '.kept', 'w').write(''.join(x + '\n' for x in sorted(keep)))
