#!/usr/bin/env python3
"""Make AAR res/ folders (written for aapt2) acceptable to Debian's aapt (v1).

usage: fix-aar-res.py FRAMEWORK_APK OUT_ROOT NAME=RES_DIR ...   (highest precedence first, as aapt's -S order)
Writes OUT_ROOT/NAME/res for each input and prints the new res dirs, one a line, in the same order.
All changes are textual, so strings keep their exact whitespace:
  * <macro name="m">body</macro> (aapt2 only) is removed and every @macro/m is replaced by its body
  * <id name="x"/> (aapt2 only) becomes <item type="id" name="x"/>
  * <dimen>30%</dimen> becomes <item type="dimen" format="fraction">30%</item>
  * "@id/x" in layouts and other XML becomes "@+id/x" (aapt v1 rejects forward references)
  * in a <declare-styleable> an attr listed twice is kept once, android:x attrs lose any format
  * each attr keeps one definition (format / enum / flag), the one of the folder with the highest
    precedence; aapt v1 refuses a second one ("already defined with incompatible format") even when
    identical, as in androidx.core and support-compat 28. Elsewhere a definition inside a
    styleable becomes a plain reference, a top-level one is removed, and so is a top-level
    format-less <attr name="x"/> when x is defined somewhere.
  * FRAMEWORK_APK is Debian's framework-res.apk (API 29): folders qualified for a newer API
    (-v30 and up) are left out, and android: attributes it lacks (android:lStar, ...) are dropped
    from styleables, styles and XML files.
"""
import os, re, shutil, subprocess, sys

framework, out_root, pairs = sys.argv[1], sys.argv[2], [a.split('=', 1) for a in sys.argv[3:]]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
KNOWN = set(re.findall(r'android:attr/(\w+)', dump))
NEWER_API = re.compile(r'-v(\d+)(?:$|-)')
UNKNOWN_ITEM = re.compile(r'\s*<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', re.S)
UNKNOWN_XML_ATTR = re.compile(r'\s+android:(\w+)="[^"]*"')

def too_new(folder):
    m = NEWER_API.search(folder)
    return bool(m) and int(m.group(1)) >= 30

def drop_unknown(text):
    text = UNKNOWN_ITEM.sub(lambda m: m.group(0) if m.group(1) in KNOWN else '', text)
    return re.sub(r'<attr\s+name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in KNOWN else '', text)

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\b([^>]*?)(?:/>|>(.*?)</attr>)', re.S)
NAME = re.compile(r'\bname="([^"]+)"')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>')

def is_definition(a):
    return 'format=' in a.group(1) or bool(re.search(r'<(enum|flag)\b', a.group(2) or ''))

def values_files(res):
    for d in sorted(os.listdir(res)):
        if d.startswith('values') and not too_new(d):
            for f in sorted(os.listdir(os.path.join(res, d))):
                if f.endswith('.xml'):
                    yield os.path.join(res, d, f)

def split_styleables(text):
    """[(is_styleable, chunk)] so that top-level attrs and styleable attrs can be told apart"""
    out, pos = [], 0
    for m in STYLEABLE.finditer(text):
        out.append((False, text[pos:m.start()]))
        out.append((True, m.group(0)))
        pos = m.end()
    out.append((False, text[pos:]))
    return out

# pass 1: macros, and the folder whose definition of each attr wins
macros, winner = {}, {}
for name, res in pairs:
    for path in values_files(res):
        text = open(path, encoding='utf-8').read()
        for n, body in MACRO.findall(text):
            macros[n] = body.strip()
        for a in ATTR.finditer(text):
            n = NAME.search(a.group(1)).group(1)
            if not n.startswith('android:') and is_definition(a):
                winner.setdefault(n, (name, path))

def expand(text):
    for _ in range(10):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            return new
        text = new
    return text

def fix_values(text, name, path):
    text = MACRO.sub('', text)
    text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
    text = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    kept_here = set()
    def attr(a, in_styleable):
        n = NAME.search(a.group(1)).group(1)
        if n.startswith('android:'):
            return '<attr name="%s"/>' % n if in_styleable else a.group(0)
        if is_definition(a):
            if winner.get(n) == (name, path) and n not in kept_here:
                kept_here.add(n)
                return a.group(0)
            return '<attr name="%s"/>' % n if in_styleable else ''
        if not in_styleable and n in winner:
            return ''
        return a.group(0)
    out = []
    for in_styleable, chunk in split_styleables(text):
        if in_styleable:
            m = STYLEABLE.match(chunk)
            seen, body = set(), []
            pos = 0
            for a in ATTR.finditer(m.group(2)):
                body.append(m.group(2)[pos:a.start()])
                pos = a.end()
                n = NAME.search(a.group(1)).group(1)
                if n in seen:
                    continue
                seen.add(n)
                body.append(attr(a, True))
            body.append(m.group(2)[pos:])
            out.append(m.group(1) + ''.join(body) + m.group(3))
        else:
            out.append(ATTR.sub(lambda a: attr(a, False), chunk))
    return ''.join(out)

for name, res in pairs:
    dst = os.path.join(out_root, name, 'res')
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    for dirpath, _, files in os.walk(res):
        rel = os.path.relpath(dirpath, res)
        if too_new(rel):
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            src, out = os.path.join(dirpath, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(src, out)
                continue
            text = open(src, encoding='utf-8').read()
            if '@macro/' in text:
                text = expand(text)
            if rel.startswith('values'):
                text = drop_unknown(fix_values(text, name, src))
            else:
                text = text.replace('"@id/', '"@+id/')
                text = UNKNOWN_XML_ATTR.sub(lambda m: m.group(0) if m.group(1) in KNOWN else '', text)
            open(out, 'w', encoding='utf-8').write(text)
    print(dst)
