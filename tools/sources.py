#!/usr/bin/env python3
"""Build the source tree that Kotlin and javac compile: src/main/java and stubs/ as links, less
the files on left-out.txt.

usage: sources.py BASEDIR OUT_DIR
left-out.txt: one entry a line, "<path>  <reason>"; the path is relative to BASEDIR and names a
file, or a folder when it ends in "/". Blank lines and lines starting with # are skipped.
An entry that names nothing is an error, so the list can't go stale.
"""
import os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
entries = []
for n, line in enumerate(open(os.path.join(base, 'left-out.txt'), encoding='utf-8'), 1):
    line = line.strip()
    if not line or line.startswith('#'):
        continue
    path = line.split()[0]
    if not os.path.exists(os.path.join(base, path)):
        sys.exit('left-out.txt:%d: %s does not exist' % (n, path))
    entries.append(path)
files = set(e for e in entries if not e.endswith('/'))
folders = tuple(e for e in entries if e.endswith('/'))

if os.path.isdir(out):
    shutil.rmtree(out)
kept = left = 0
for root in ('src/main/java', 'stubs'):
    top = os.path.join(base, root)
    for dirpath, _, names in os.walk(top):
        for name in names:
            if not name.endswith(('.java', '.kt')):
                continue
            path = os.path.relpath(os.path.join(dirpath, name), base)
            if path in files or path.startswith(folders):
                left += 1
                continue
            dst = os.path.join(out, os.path.relpath(path, root))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(base, path), dst)
            kept += 1
print('sources.py: %d files in the build, %d left out' % (kept, left))
