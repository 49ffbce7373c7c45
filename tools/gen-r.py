#!/usr/bin/env python3
"""Write compact R.java files from aapt's R.txt (aapt --output-text-symbols).

usage: gen-r.py APP_R_TXT OUT_DIR APP_PACKAGE PACKAGES_FILE [LIB_PACKAGE=LIB_R_TXT ...]
The app package, and each project package named in PACKAGES_FILE (one a line, # comments), get
every symbol as a constant (like aapt -J). Each library package gets only the symbols listed in its
own AAR R.txt, with the app's values (as AGP does), not final. A library styleable index whose
android: attribute the framework we link against lacks (android:lStar, ...) takes the index of the
same-named app attribute in that styleable when there is one.
"""
import os, sys
from collections import defaultdict

app_txt, out, app_pkg, pkg_file = sys.argv[1:5]
libs = [a.split('=', 1) for a in sys.argv[5:]]

def read(path):
    table = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            kind, rtype, name, value = parts
            table[(rtype, name)] = (kind, value.strip())
    return table

app = read(app_txt)

def write(pkg, entries, final):
    by_type = defaultdict(list)
    for (rtype, name), (kind, value) in sorted(entries.items()):
        by_type[rtype].append((kind, name, value))
    mod = 'public static final' if final else 'public static'
    lines = ['package %s;' % pkg, '', 'public final class R {', '  private R() {}']
    for rtype, fields in by_type.items():
        lines.append('  public static final class %s {' % rtype)
        lines.append('    private %s() {}' % rtype)
        for kind, name, value in fields:
            lines.append('    %s %s %s = %s;' % (mod, 'int[]' if kind == 'int[]' else 'int', name, value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')

write(app_pkg, app, True)
done = {app_pkg}
for line in open(pkg_file, encoding='utf-8'):
    pkg = line.split('#')[0].strip()
    if pkg and pkg not in done:
        write(pkg, app, True)
        done.add(pkg)

def lookup(key):
    if key in app:
        return app[key]
    rtype, name = key
    if rtype == 'styleable' and '_android_' in name:
        alt = (rtype, name.replace('_android_', '_', 1))
        if alt in app:
            return app[alt]
    return None

missing = 0
for pkg, txt in libs:
    if pkg in done:
        continue
    entries = {}
    for other_pkg, other_txt in libs:   # several AARs may share a package: merge their symbol sets
        if other_pkg == pkg:
            for key in read(other_txt):
                value = lookup(key)
                if value is None:
                    missing += 1
                else:
                    entries[key] = value
    done.add(pkg)
    write(pkg, entries, False)
if missing:
    print('gen-r: %d library symbols not in the app table (left out)' % missing)
