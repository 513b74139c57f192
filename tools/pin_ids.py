#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that res/ defines and whose numeric id
the code holds (name = 0x7f.. / 2131.. in src/main/java), to that id. Run from the repo root."""
import os, re, glob, xml.etree.ElementTree as ET
TYPES = {0x05: 'bool', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id',
         0x0d: 'layout', 0x0f: 'menu', 0x11: 'plurals', 0x12: 'raw', 0x13: 'string'}
held = {}
for path in glob.glob('src/main/java/**/*.*', recursive=True):
    if not path.endswith(('.java', '.kt')):
        continue
    for name, value in re.findall(r'\b([A-Za-z_]\w*)\s*=\s*(0x7f[0-9a-fA-F]{6}|2131\d{6})\b', open(path, errors='replace').read()):
        v = int(value, 0)
        t = TYPES.get((v >> 16) & 0xff)
        if t:
            held[(t, name)] = v
defined = set()
res = 'src/main/res'
for d in os.listdir(res):
    base = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        p = os.path.join(res, d, f)
        if base != 'values':
            defined.add((base, f.split('.')[0]))
        if f.endswith('.xml'):
            text = open(p, errors='replace').read()
            for i in re.findall(r'@\+id/(\w+)', text):
                defined.add(('id', i))
            if base == 'values' and f != 'public.xml':
                for el in ET.parse(p).getroot():
                    n = el.get('name')
                    if n is None:
                        continue
                    t = el.get('type') if el.tag == 'item' else el.tag
                    if t == 'integer-array' or t == 'string-array':
                        t = 'array'
                    defined.add((t, n))
lines = ['<?xml version="1.0" encoding="utf-8"?>',
         '<!-- Made by the build tools from the numeric ids in the code: each defined resource keeps its id. -->',
         '<resources>']
for (t, n), v in sorted(held.items(), key=lambda kv: kv[1]):
    if (t, n) in defined:
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, n, v))
lines.append('</resources>')
open(os.path.join(res, 'values', 'public.xml'), 'w').write('\n'.join(lines) + '\n')
print(len(lines) - 4, 'pinned of', len(held), 'held')
