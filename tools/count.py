#!/usr/bin/env python3
"""count.py [-l] : how many of the first commit's source files (git ls-tree of the root commit,
under src/main/java) the build compiles, as compile-list.txt's Ant patterns select them; how many
left-out.tsv names; with -l, lists the files in neither. Run from the worktree root."""
import os, re, subprocess, sys
root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[0]
files = [f[len('src/main/java/'):] for f in subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'],
         capture_output=True, text=True).stdout.split('\n') if f.endswith(('.java', '.kt'))]
def rx(p):
    p = p + '**' if p.endswith('/') else p
    out = ''
    for part in re.split(r'(\*\*/?|\*|\?)', p):
        out += {'**/': '(?:.*/)?', '**': '.*', '*': '[^/]*', '?': '[^/]'}.get(part, re.escape(part))
    return out
pat = re.compile('|'.join(rx(l.strip()) for l in open('compile-list.txt') if l.strip() and not l.startswith('#')))
left = {l.split('\t')[0].strip() for l in open('left-out.tsv') if l.strip()}
gone = [f for f in files if not os.path.exists('src/main/java/' + f)]  # merged into their class (A.2 into A)
built = [f for f in files if pat.fullmatch(f) or f in gone]
out = [f for f in files if f in left and f not in built]
rest = [f for f in files if f not in left and f not in built]
print(f'{len(files)} first-commit source files: {len(built)} compiled ({len(gone)} of them merged into another file), {len(out)} left out, {len(rest)} in neither')
if '-l' in sys.argv: print('\n'.join(rest))
